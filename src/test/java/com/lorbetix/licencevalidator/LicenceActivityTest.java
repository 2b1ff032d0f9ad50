/*
 * Checks that the card preview on the licence entry screen mirrors its two inputs. Typed text
 * shows in light gray, and clearing the inputs brings back the placeholder labels in translucent
 * white.
 */
package com.lorbetix.licencevalidator;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lorbetix.licencevalidator.databinding.ActivityLicenceBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenceActivityTest {

	@Test
	public void cardPreviewFollowsTheInputs() {
		ActivityLicenceBinding binding = Start.enterLicence("D1234-5678", "01/02/1990");
		Context context = binding.cardNumberLabel.getContext();
		assertEquals("D1234-5678", binding.cardNumberLabel.getText().toString());
		// The date shows as typed; the preview does not reformat it.
		assertEquals("01/02/1990", binding.expiredDateLabel.getText().toString());
		assertEquals(context.getColor(R.color.light_gray), binding.cardNumberLabel.getCurrentTextColor());
		assertEquals(context.getColor(R.color.light_gray), binding.expiredDateLabel.getCurrentTextColor());

		// No looper idle follows these calls. The stub TextViewBindingAdapter calls onChange on
		// each text change, and the stub requestRebind applies bindings at once, so the labels are
		// already updated.
		binding.licenceNumberInput.setText("");
		binding.dobInput.setText("");
		assertEquals(context.getString(R.string.label_card_number), binding.cardNumberLabel.getText().toString());
		assertEquals(context.getString(R.string.label_expired_date), binding.expiredDateLabel.getText().toString());
		assertEquals(context.getColor(R.color.translucent_white), binding.cardNumberLabel.getCurrentTextColor());
		assertEquals(context.getColor(R.color.translucent_white), binding.expiredDateLabel.getCurrentTextColor());
	}
}
