/*
 * Shows the licence entry layout through data binding but keeps no reference to the binding, so
 * Start.enterLicence reads it back from the root view's tag.
 */
package com.lorbetix.licencevalidator;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

/**
 * The licence entry screen.
 */
public class LicenceActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DataBindingUtil.setContentView(this, R.layout.activity_licence);
	}
}
