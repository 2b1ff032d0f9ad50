/*
 * Stand-in for the data binding library's InverseBindingListener under its shortened name:
 * a() is called when a bound text changes.
 */
package android.a;

public interface f {
    void a();
}
