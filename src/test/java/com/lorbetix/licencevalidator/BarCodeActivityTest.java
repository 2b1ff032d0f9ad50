/*
 * Drives BarCodeActivity in Robolectric against a local licence-check HTTP server. The server is
 * started once for the class on a free port and serves a CSV of records; the tests use the US
 * example barcode. Each test goes through Start.showBarcode, which waits for the check's toast,
 * and then inspects the bound views, the toasts, the tracker hits or the banner. The service
 * address reaches VerificationResult through the licence.check.url system property.
 */
package com.lorbetix.licencevalidator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import licencecheck.LicenceCheckServer;

@RunWith(RobolectricTestRunner.class)
public class BarCodeActivityTest {

	/**
	 * Set once in startService and shared by every test.
	 */
	private static String serviceUrl;
	private static String usCard;

	@BeforeClass
	public static void startService() throws Exception {
		// Port 0 lets the system pick a free port, and getAddress().getPort() reads back the one
		// chosen.
		HttpServer server = LicenceCheckServer.start(0, Paths.get("stubs/licencecheck/records.csv"));
		serviceUrl = "http://localhost:" + server.getAddress().getPort() + "/check";
		// Both paths are relative to the working directory.
		usCard = new String(Files.readAllBytes(Paths.get("examples/us-licence.txt")), "UTF-8");
	}

	@Before
	public void pointAtService() {
		// System properties outlive a test, so this reset before each test undoes the closed port
		// that unreachableServiceAsksToTryAgain sets.
		System.setProperty("licence.check.url", serviceUrl);
	}

	/**
	 * Checks the label's text and its background colour. The cast needs the background to be a
	 * plain ColorDrawable.
	 */
	private static void assertLabel(BarCodeActivity activity, String text, int colour) {
		TextView label = activity.binding.secureSubmissionLabel;
		assertEquals(text, label.getText().toString());
		assertEquals(activity.getColor(colour), ((ColorDrawable) label.getBackground()).getColor());
	}

	@Test
	public void scannedLicenceIsShown() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		assertEquals("PUBLIC JOHN", activity.binding.cardHolderText.getText().toString());
		// The card holds DBB01151990, and formatDate reads 01 as the month, giving 15/01/1990.
		assertEquals("15/01/1990", activity.binding.dobText.getText().toString());
		assertEquals("D12345", activity.binding.licenceNumberText.getText().toString());
	}

	@Test
	public void validLicenceIsConfirmed() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		assertLabel(activity, "Verification successful", R.color.blue);
		assertEquals("valid", activity.binding.statusText.getText().toString());
		assertEquals("20/03/2008", activity.binding.firstIssuanceValue.getText().toString());
		assertEquals("The licence is valid", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void otherDateOfBirthIsInvalid() throws Exception {
		// Only the date of birth changes, by one day, so the service no longer matches the licence
		// and answers invalid.
		BarCodeActivity activity = Start.showBarcode(usCard.replace("DBB01151990", "DBB01161990"));
		assertLabel(activity, "Verification failed", R.color.red);
		assertEquals("invalid", activity.binding.statusText.getText().toString());
	}

	@Test
	public void unreachableServiceAsksToTryAgain() throws Exception {
		// Nothing is expected to listen on port 1, so verify fails to connect and falls back to
		// status 0, shown as Try again.
		System.setProperty("licence.check.url", "http://localhost:1/check");
		assertLabel(Start.showBarcode(usCard), "Try again", R.color.red);
	}

	@Test
	public void barcodeWithoutDateOfBirthAsksToTryAgain() throws Exception {
		// Removing the whole DBB element leaves no date of birth. The toast then comes from
		// reading the barcode, not from the service's try-again message.
		assertLabel(Start.showBarcode(usCard.replace("DBB01151990", "")), "Try again", R.color.red);
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("The licence could not be read"));
	}

	@Test
	public void noConnectionStartsNoCheck() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// With no active network the activity reports no connection instead of checking.
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		BarCodeActivity activity = Start.showBarcode(usCard);
		assertEquals(context.getString(R.string.no_internet_connection), ShadowToast.getTextOfLatestToast());
		// Exactly one toast: the no-connection one, which also ends showBarcode's wait.
		assertEquals(1, ShadowToast.shownToastCount());
		// No licence fields were filled in, so the number stays empty.
		assertEquals("", activity.binding.licenceNumberText.getText().toString());
	}

	@Test
	public void blueCardGetsItsElevationBackAfterTheFlip() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		// After the flip the gray card lies flat, and the blue card is fully opaque at the
		// elevation from getCardElevationPx.
		assertEquals(0f, activity.binding.grayCard.getElevation(), 0f);
		assertEquals(BarCodeActivity.getCardElevationPx(activity), activity.binding.blueCard.getElevation(), 0f);
		assertEquals(1f, activity.binding.blueCard.getAlpha(), 0f);
	}

	@Test
	public void helpIconShowsStatusInfo() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		activity.binding.helpGrayIcon.performClick();
		assertEquals(activity.getString(R.string.status_info_text), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void upButtonClosesTheScreen() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		Start.upButton(activity.binding.toolbar).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeSendsScreenHit() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		List<Map<String, String>> hits = ((LicenceApplication) activity.getApplication()).getTracker().hits;
		// Only the last hit is checked, so earlier hits do not matter.
		assertEquals("BarCode Screen", hits.get(hits.size() - 1).get("&cd"));
	}

	@Test
	public void bannerAdSitsInItsContainer() throws Exception {
		BarCodeActivity activity = Start.showBarcode(usCard);
		AdView ad = (AdView) activity.binding.adContainer.getChildAt(0);
		assertEquals(activity.getString(R.string.banner_ad_unit_id), ad.adUnitId);
		// The banner's request carries two test device ids.
		assertEquals(2, ad.request.testDevices.size());
	}
}
