/*
 * Stand-in for the data binding library's InverseBindingListener: onChange() is called when a bound
 * text changes.
 */
package android.databinding;

public interface InverseBindingListener {
    void onChange();
}
