package com.lorbetix.licencevalidator;

import android.app.Application;

import com.google.android.gms.a.e;
import com.google.android.gms.a.i;

public class LicenceApplication extends Application {

	private static i tracker;

	private static e adsClient;

	private static LicenceApplication instance;

	public static synchronized LicenceApplication getInstance() {
		return instance;
	}

	/**
	 * Creates the tracker once, on first call. onCreate must already have set adsClient.
	 * Synchronization ensures concurrent callers share one instance.
	 */
	public final synchronized i getTracker() {
		if (tracker == null) {
			tracker = adsClient.b();
		}
		return tracker;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		adsClient = e.a(this);
		instance = this;
	}
}
