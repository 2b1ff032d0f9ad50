/*
 * TextView that sets the platform monospace face in both constructors, after super, so views built
 * in code and from XML get it and any typeface given in XML is replaced.
 */
package com.lorbetix.licencevalidator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in a monospaced face.
 */
public class PTMonoTextView extends TextView {

	public PTMonoTextView(Context context) {
		super(context);
		setTypeface(Typeface.MONOSPACE);
	}

	public PTMonoTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setTypeface(Typeface.MONOSPACE);
	}
}
