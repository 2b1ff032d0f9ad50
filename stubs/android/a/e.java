/*
 * Stand-in for the data binding library's DataBindingUtil under its shortened name: sets a layout as
 * an activity's content and returns the binding of its root, as the app's DataBinderMapper finds it.
 */
package android.a;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorbetix.licencevalidator.DataBinderMapper;

public final class e {

    private e() {
    }

    public static g a(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return DataBinderMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
