/*
 * Stand-in for the data binding library's TextViewBindingAdapter under its shortened name.
 */
package android.a.a;

import android.a.f;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public final class b {

    private b() {
    }

    /** Sets the text when it differs from the shown one. */
    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }

    /** Calls listener.a() on every change of the text. */
    public static void a(TextView view, final f listener) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                listener.a();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
