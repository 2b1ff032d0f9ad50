/*
 * Stand-in for the support library's ViewPager: a FrameLayout that shows its pages stacked, without
 * paging.
 */
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
