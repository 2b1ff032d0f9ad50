/*
 * The start (README): runs the app in its host, Robolectric, does the host's part (starting the
 * screen, running its looper, tapping and typing as a user) and prints what the screen shows, with a
 * PNG screenshot in target/. Not a test: `mvn test` does not run it.
 */
package com.lorbetix.licencevalidator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lorbetix.licencevalidator.databinding.ActivityLicenceBinding;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * Besides main and Screen, holds the helpers that the tests in src/test also call.
 */
public final class Start {

	/**
	 * Exits with 0 only when Screen's test passed, printing each failure's stack trace first.
	 */
	public static void main(String[] args) {
		// The app runs in Robolectric's sandbox, which JUnit starts; the arguments reach it as a property.
		System.setProperty("start.args", String.join("\n", args));
		Result result = JUnitCore.runClasses(Screen.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	/** Opens BarCodeActivity on this barcode text and waits until the check has shown its result. */
	public static BarCodeActivity showBarcode(String cardData) throws InterruptedException {
		Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("card_data", cardData);
		// setup() takes the activity through create, start, post-create, resume and visible, so
		// its onResume has run when this returns.
		BarCodeActivity activity = Robolectric.buildActivity(BarCodeActivity.class, intent).setup().get();
		// The check ends by showing a toast, so the first toast ends the wait. Otherwise the loop
		// gives up without failing after 400 rounds of 25 ms, about 10 s. Sleeping lets background
		// work go on in real time, and idling then runs what it posted to the main looper.
		for (int i = 0; i < 400 && ShadowToast.shownToastCount() == 0; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The card flip
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		return activity;
	}

	/** Opens the licence entry screen and types the licence number and the date of birth. */
	public static ActivityLicenceBinding enterLicence(String licenceNumber, String dateOfBirth) {
		Activity activity = Robolectric.buildActivity(LicenceActivity.class).setup().get();
		// LicenceActivity keeps no reference to its binding, so it is read back from the tag of
		// the layout root, the first child of android.R.id.content.
		ActivityLicenceBinding binding = (ActivityLicenceBinding) ((ViewGroup) activity.findViewById(
				android.R.id.content)).getChildAt(0).getTag();
		binding.licenceNumberInput.setText(licenceNumber);
		binding.dobInput.setText(dateOfBirth);
		// Runs anything the text changes posted to the main looper before the caller reads the
		// preview.
		shadowOf(Looper.getMainLooper()).idle();
		return binding;
	}

	/** The toolbar's navigation (Up) button. */
	public static View upButton(ViewGroup toolbar) {
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				return toolbar.getChildAt(i);
			}
		}
		return null;
	}

	/**
	 * The qualifiers fix a 360 x 640 dp screen at xhdpi, two pixels a dp, so the screenshots are
	 * 720 x 1280. NATIVE graphics makes drawing into a Bitmap produce real pixels.
	 */
	@RunWith(RobolectricTestRunner.class)
	@Config(qualifiers = "w360dp-h640dp-xhdpi")
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static final class Screen {

		@Test
		public void start() throws Exception {
			// The limit -1 keeps trailing empty strings. Arguments licence, D1 and an empty date
			// join to "licence\nD1\n", which splits back into three, not two.
			String[] args = System.getProperty("start.args").split("\n", -1);
			// A first argument of licence picks the entry screen, with an optional number and date
			// after it. Any other first argument is the path of a file of barcode text.
			if (args[0].equals("licence")) {
				ActivityLicenceBinding binding = enterLicence(args.length > 1 ? args[1] : "",
						args.length > 2 ? args[2] : "");
				print("Card number", binding.cardNumberLabel);
				print("Date of birth", binding.expiredDateLabel);
				screenshot(binding.cardNumberLabel.getRootView(), "target/licence.png");
				return;
			}
			BarCodeActivity activity = showBarcode(new String(Files.readAllBytes(Paths.get(args[0])), "UTF-8"));
			print("Holder", activity.binding.cardHolderText);
			print("Date of birth", activity.binding.dobText);
			print("Licence number", activity.binding.licenceNumberText);
			print("Status", activity.binding.statusText);
			print("Label", activity.binding.secureSubmissionLabel);
			print("First issuance", activity.binding.firstIssuanceValue);
			System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			AdView ad = (AdView) activity.binding.adContainer.getChildAt(0);
			System.out.println("Ad: unit " + ad.adUnitId + ", test devices " + ad.request.testDevices);
			System.out.println("Screen hits: " + ((LicenceApplication) activity.getApplication()).getTracker().hits);
			screenshot(activity.getWindow().getDecorView(), "target/barcode.png");

			activity.binding.helpBlueIcon.performClick();
			System.out.println("Help tapped, toast: " + ShadowToast.getTextOfLatestToast());
			upButton(activity.binding.toolbar).performClick();
			System.out.println("Up tapped, finishing: " + activity.isFinishing());
		}

		/**
		 * Prints the colour as unpadded hex ARGB, so opaque white prints ffffffff.
		 */
		private static void print(String name, TextView view) {
			String colour = Integer.toHexString(view.getCurrentTextColor());
			System.out.println(name + ": " + view.getText() + " (text #" + colour + ")");
		}

		/**
		 * The view must already be laid out, because a zero width or height makes createBitmap
		 * throw. PNG is lossless, so the quality of 100 changes nothing.
		 */
		private static void screenshot(View root, String file) throws Exception {
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			try (FileOutputStream out = new FileOutputStream(file)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: " + file);
		}
	}
}
