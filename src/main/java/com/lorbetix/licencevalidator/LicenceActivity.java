package com.lorbetix.licencevalidator;

import android.app.Activity;
import android.os.Bundle;

/**
 * The licence entry screen.
 */
public class LicenceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		android.a.e.a(this, R.layout.activity_licence);
	}
}
