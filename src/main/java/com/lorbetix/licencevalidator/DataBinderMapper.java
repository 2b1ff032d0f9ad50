/*
 * Maps a layout resource id to the binding class made for that layout and binds it to the given
 * root view. The stub DataBindingUtil calls it right after inflating an activity's layout. Any
 * other layout id gives null, so a caller that casts the result gets null, not a binding.
 */
package com.lorbetix.licencevalidator;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.lorbetix.licencevalidator.databinding.ActivityBarcodeBinding;
import com.lorbetix.licencevalidator.databinding.ActivityLicenceBinding;

/**
 * Finds the binding class of a layout.
 */
public final class DataBinderMapper {

	private DataBinderMapper() {
	}

	public static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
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
