/*
 * Reads the scanned card text from the launching intent, then, only when a network is connected,
 * runs a background task that parses licence fields and submits them for verification. On
 * completion the task fills the holder, birth date, licence number and first-issue views, flips
 * the gray card away to reveal the blue one, and colours the status labels by result. A banner ad
 * is attached and loaded during creation, and each resume sends a screen-view hit through the
 * application's shared tracker, which onCreate fetches before any onResume can run.
 */
package com.lorbetix.licencevalidator;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.lorbetix.licencevalidator.databinding.ActivityBarcodeBinding;
import com.lorbetix.licencevalidator.parser.DriverLicenseParser;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class BarCodeActivity extends AppCompatActivity {
	/**
	 * Read from the "card_data" extra in onCreate before the task starts, because the background
	 * task parses it.
	 */
	String cardData;
	public static String testDeviceId = "YOUR_TEST_DEVICE_ID";
	ActivityBarcodeBinding binding;
	private LicenceRequest licenceDetails;
	/**
	 * Stays true until the first flip begins, so the flip and its end listener are set up at most
	 * once for this activity instance.
	 */
	private boolean cardFlipPending = true;
	private AnimatorSet flipInAnimator;
	private AnimatorSet flipOutAnimator;
	private AdView adView;
	boolean showAds = true;
	private Tracker tracker;

	/**
	 * Scales a 12 dp elevation to pixels by dividing the screen density by the 160 dpi baseline;
	 * for example a 480 dpi screen gives 480 / 160 * 12 = 36 px.
	 */
	public static float getCardElevationPx(Context context) {
		return context.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT * 12.0f;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		cardData = getIntent().getStringExtra("card_data");
		// The binding must exist before the toolbar, icons or task touch any view.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_barcode);
		licenceDetails = new LicenceRequest();
		setSupportActionBar(binding.toolbar);
		View.OnClickListener onHelpClickListener = new View.OnClickListener() {
			public final void onClick(View view) {
				Toast.makeText(BarCodeActivity.this, R.string.status_info_text, Toast.LENGTH_LONG).show();
			}
		};
		binding.helpGrayIcon.setOnClickListener(onHelpClickListener);
		binding.helpBlueIcon.setOnClickListener(onHelpClickListener);

		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;
		int height = size.y;

		// Both animator sets are loaded once here and only get their targets in onPostExecute.
		flipInAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this,
				R.animator.card_flip_in);
		flipOutAnimator = (AnimatorSet) AnimatorInflater.loadAnimator(this,
				R.animator.card_flip_out);

		ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(
				Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		// getActiveNetworkInfo returns null when no network is active, so the null check comes
		// first; offline, the task never runs and the card views keep their layout defaults.
		boolean isConnected = networkInfo != null && networkInfo.isConnected();
		if (isConnected) {
			new LicenceCheckTask().execute();
		} else {
			Toast.makeText(this, R.string.no_internet_connection, Toast.LENGTH_LONG).show();
		}

		if (showAds) {
			//Banner Ad

			MobileAds.initialize(this,
					getResources().getString(R.string.admob_app_id));

			adView = new AdView(this);

			adView.setAdSize(AdSize.BANNER);

			adView.setAdUnitId(getResources().getString(R.string.banner_ad_unit_id));

			// The banner goes into the layout container with id ad, below the card content.
			final LinearLayout bottomAdLayout = findViewById(R.id.ad);
			bottomAdLayout.addView(adView);

			final AdRequest adRequest = new AdRequest.Builder()
					.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
					.addTestDevice(testDeviceId)
					.build();
			adView.loadAd(adRequest);
		}
		// Fetched last in onCreate; onResume always follows onCreate, so the tracker is set before
		// it is used there.
		tracker = ((LicenceApplication) getApplication()).getTracker();
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		super.onCreateOptionsMenu(menu);
		getMenuInflater().inflate(R.menu.menu_barcode, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// The toolbar's home button closes the screen instead of navigating up.
		switch (item.getItemId()) {
		case android.R.id.home:
			finish();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		tracker.set("&cd", "BarCode Screen");
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * onPreExecute shows the spinner on the UI thread, doInBackground fills the activity's
	 * licenceDetails and this task's result, and onPostExecute reads both back on the UI thread
	 * after the work ends.
	 */
	private final class LicenceCheckTask extends AsyncTask<Void, Void, Void> {

		/**
		 * One result per task; if parsing throws before verify, only its message is set and the
		 * other fields keep their defaults.
		 */
		VerificationResult result = new VerificationResult();

		private Void verifyLicence() {

			// Any failure, including null card data or a short date, ends with its message. The UI then
			// shows whatever fields were filled before the throw.
			try {
				DriverLicenseParser parser = new DriverLicenseParser(cardData);

				// Compute licence number
				String licenceNumber = parser.fields.get("DriverLicenseNumber");
				// Trims and strips every dot, so " D12.345 " becomes "D12345"; a missing or empty
				// field gives "".
				licenceDetails.licenceNumber = licenceNumber != null && !licenceNumber.isEmpty() ?
						licenceNumber.trim().replaceAll("[.]", "") : "";

				// Compute birth date
				licenceDetails.dateOfBirth = DriverLicenseParser.formatDate(parser.getDateOfBirth());

				// Compute issue date
				String issueDate = parser.fields.get("LicenseIssuedDate");
				String formattedIssueDate = null;
				if (issueDate != null && !issueDate.isEmpty())
					formattedIssueDate = DriverLicenseParser.formatDate(issueDate);
				licenceDetails.issueDate = DriverLicenseParser.formatDate(formattedIssueDate);

				// Compute birth date
				licenceDetails.dateOfBirth = DriverLicenseParser.formatDate(parser.getDateOfBirth());

				String lastName = parser.fields.get("LastName");
				// Falls back to the last space-separated word of Name: "JOHN A SMITH" gives
				// "SMITH", while a single word such as "SMITH" gives "".
				lastName = lastName != null && !lastName.isEmpty() ?
						lastName.trim() :
						parser.fields.get("Name") != null && !parser.fields.get("Name").isEmpty() ?
								parser.fields.get("Name").split(" ").length != 1 ? parser.fields.get("Name").split(" ")[parser.fields.get("Name").split(" ").length - 1].trim() : ""
								: "";
				licenceDetails.holderName = lastName + " " + parser.getFirstName();

				// The date must split into at least three slash-separated parts; fewer makes the
				// indexing throw, which the catch below turns into the failure message.
				final String dobParts[] = licenceDetails.dateOfBirth.split("/");
				result.verify(licenceDetails.licenceNumber, dobParts[0], dobParts[1], dobParts[2]);

			} catch (Exception e1) {
				result.message = "The licence could not be read, try again (" + e1 + ")";
			}
			return null;
		}

		@Override
		protected Void doInBackground(Void... params) {
			return verifyLicence();
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			binding.progressCircle.setVisibility(View.INVISIBLE);

			binding.cardHolderText.setText(licenceDetails.holderName);
			binding.dobText.setText(licenceDetails.dateOfBirth);
			binding.licenceNumberText.setText(licenceDetails.licenceNumber);
			binding.firstIssuanceValue.setText(this.result.firstIssuanceDate);

			// Checking both animators keeps a flip that is still running from being restarted or
			// retargeted.
			if (cardFlipPending && !flipOutAnimator.isRunning() && !flipInAnimator.isRunning()) {
				cardFlipPending = false;
				// Elevation is cleared on both cards so shadows don't show mid-rotation; only the
				// blue card gets it back, once the flip-in ends.
				binding.grayCard.setCardElevation(0);
				binding.blueCard.setCardElevation(0);
				flipOutAnimator.setTarget(binding.grayCard);
				flipOutAnimator.start();
				flipInAnimator.setTarget(binding.blueCard);
				flipInAnimator.addListener(new Animator.AnimatorListener() {
					@Override
					public final void onAnimationStart(final Animator animation) {}

					@Override
					public final void onAnimationRepeat(final Animator animation) {}

					@Override
					public final void onAnimationEnd(final Animator animation) {
						float elevation = getCardElevationPx(BarCodeActivity.this);
						binding.blueCard.setCardElevation(elevation);
					}

					@Override
					public final void onAnimationCancel(final Animator animation) {}
				});
				flipInAnimator.start();
			}

			// Status 0 only changes the submission label and leaves statusText as it was; 1 marks
			// both labels red; any other value counts as success.
			if (this.result.status == 0) {
				binding.secureSubmissionLabel.setBackgroundColor(
						ResourcesCompat.getColor(getResources(), R.color.red));
				binding.secureSubmissionLabel.setText(R.string.try_again);

			} else if (this.result.status == 1) {
				binding.secureSubmissionLabel.setBackgroundColor(
						ResourcesCompat.getColor(getResources(), R.color.red));
				binding.secureSubmissionLabel.setText(R.string.verification_failed);
				binding.statusText.setText(R.string.invalid);
				binding.statusText.setBackgroundColor(
						ResourcesCompat.getColor(getResources(), R.color.red));
			} else {
				binding.secureSubmissionLabel.setBackgroundColor(
						ResourcesCompat.getColor(getResources(), R.color.blue));
				binding.secureSubmissionLabel.setText(R.string.verification_successful);
				binding.statusText.setText(R.string.valid);
			}
			// The result message is shown for every outcome, including the read-failure text set
			// in the catch.
			Toast.makeText(BarCodeActivity.this, this.result.message, Toast.LENGTH_LONG).show();
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			binding.progressCircle.setVisibility(View.VISIBLE);
		}
	}
}
