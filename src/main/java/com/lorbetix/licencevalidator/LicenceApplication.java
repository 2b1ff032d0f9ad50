package com.lorbetix.licencevalidator;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class LicenceApplication extends Application {

	private static Tracker tracker;

	private static GoogleAnalytics analytics;

	private static LicenceApplication instance;

	public static synchronized LicenceApplication getInstance() {
		return instance;
	}

	/**
	 * Creates the tracker once, on first call. onCreate must already have set analytics.
	 * Synchronization ensures concurrent callers share one instance.
	 */
	public final synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = analytics.newTracker();
		}
		return tracker;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		analytics = GoogleAnalytics.getInstance(this);
		instance = this;
	}
}
