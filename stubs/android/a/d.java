/*
 * Stand-in for the data binding library's binding component (android.databinding.DataBindingComponent
 * under its shortened name). The app's bindings only pass it on; they call none of its members.
 */
package android.a;

public interface d {
}
