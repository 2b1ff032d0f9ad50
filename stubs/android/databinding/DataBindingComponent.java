/*
 * Stand-in for the data binding library's DataBindingComponent. The app's bindings only pass it on;
 * they call none of its members.
 */
package android.databinding;

public interface DataBindingComponent {
}
