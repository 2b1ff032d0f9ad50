package com.lorbetix.licencevalidator;

import android.a.d;
import android.a.g;
import android.view.View;

import com.lorbetix.licencevalidator.databinding.ActivityBarcodeBinding;
import com.lorbetix.licencevalidator.databinding.ActivityLicenceBinding;

/**
 * Finds the binding class of a layout.
 */
public final class DataBinderMapper {

	private DataBinderMapper() {
	}

	public static g getDataBinder(d bindingComponent, View view, int layoutId) {
		switch (layoutId) {
		case R.layout.activity_barcode:
			return ActivityBarcodeBinding.bind(view, bindingComponent);
		case R.layout.activity_licence:
			return ActivityLicenceBinding.bind(view, bindingComponent);
		default:
			return null;
		}
	}
}
