/*
 * Asks an HTTP service whether a licence number matches a date of birth, and stores its JSON
 * answer in public fields. verify builds a GET query, reads the whole body and takes status,
 * message and an optional first issuance date from it. Any network, HTTP or JSON failure becomes
 * status 0 with a try-again message, so callers only read the fields and never catch.
 */
package com.lorbetix.licencevalidator;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * The answer of the licence-check service about one licence.
 */
public class VerificationResult {

	/** 0: try again (not checked, or the service unreachable or failing), 1: invalid, else valid. */
	public int status;
	public String message;
	/**
	 * Null when the answer has no such key. A failing verify sets only status and message, so
	 * values from an earlier call on the same object stay.
	 */
	public String firstIssuanceDate;

	/**
	 * Checks the licence number with the date of birth, given as formatDate writes its parts: day,
	 * month, year.
	 */
	public void verify(String licenceNumber, String day, String month, String year) {
		HttpURLConnection connection = null;
		try {
			// Both parts are URL-encoded, so 15, 01, 1990 goes out as dateOfBirth=15%2F01%2F1990.
			String query = "?licenceNumber=" + URLEncoder.encode(licenceNumber, "UTF-8")
					+ "&dateOfBirth=" + URLEncoder.encode(day + "/" + month + "/" + year, "UTF-8");
			// The service's address is a setting: the system property licence.check.url.
			String serviceUrl = System.getProperty("licence.check.url", "http://localhost:8089/check");
			connection = (HttpURLConnection) new URL(serviceUrl + query).openConnection();
			connection.setConnectTimeout(10000);
			connection.setReadTimeout(10000);
			// This call makes the connection, so an unreachable host throws IOException here,
			// which the catch below turns into status 0.
			int responseCode = connection.getResponseCode();
			if (responseCode != HttpURLConnection.HTTP_OK) {
				throw new IOException("the service answered " + responseCode);
			}
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			try (InputStream in = connection.getInputStream()) {
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1; ) {
					body.write(buffer, 0, n);
				}
			}
			JSONObject answer = new JSONObject(body.toString("UTF-8"));
			firstIssuanceDate = answer.optString("firstIssuanceDate", null);
			// getString and getInt throw JSONException when message or status is missing.
			// firstIssuanceDate has already been set by then, so it survives into the status-0
			// result.
			message = answer.getString("message");
			status = answer.getInt("status");
		} catch (IOException | JSONException e) {
			status = 0;
			message = "The licence could not be checked, try again (" + e.getMessage() + ")";
		} finally {
			if (connection != null) {
				connection.disconnect();
			}
		}
	}
}
