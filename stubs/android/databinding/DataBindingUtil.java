/*
 * Stand-in for the data binding library's DataBindingUtil: sets a layout as an activity's content
 * and returns the binding of its root, as the app's DataBinderMapper finds it.
 */
package android.databinding;

import android.app.Activity;
import android.view.ViewGroup;

import com.lorbetix.licencevalidator.DataBinderMapper;

public final class DataBindingUtil {

    private DataBindingUtil() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (T) DataBinderMapper.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}
