/*
 * Stand-in for the data binding library's ViewDataBinding: the base of the generated bindings. It
 * finds the bound views, runs the pending bindings when asked and looks up colours.
 */
package android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

public abstract class ViewDataBinding {

    /** Included layouts; the app's layouts have none. */
    public static final class IncludedLayouts {
    }

    /**
     * Both arguments are ignored in this stub, whereas the library's constructor keeps them and
     * holds root as the binding's root.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root) {
    }

    /**
     * Walks the views under root: slot 0 is the root (tag "layout/..."), slot N a view tagged
     * "binding_N", else the slot that viewsWithIds gives its id.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int count,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[count];
        mapBindings(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        String tag = view.getTag() instanceof String ? (String) view.getTag() : "";
        int slot;
        if (tag.startsWith("layout/")) {
            slot = 0;
        } else if (tag.startsWith("binding_")) {
            slot = Integer.parseInt(tag.substring("binding_".length()));
        } else {
            slot = viewsWithIds.get(view.getId(), -1);
        }
        if (slot >= 0) {
            bindings[slot] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds);
            }
        }
    }

    /** Marks the root as bound: its tag is this binding from now on. */
    protected final void setRootTag(View root) {
        root.setTag(this);
    }

    /** Runs the pending bindings at once. */
    protected final void requestRebind() {
        // The library's requestRebind instead schedules the bindings to run before the next frame.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Whether a binding is pending. */
    public abstract boolean hasPendingBindings();

    /** Applies the pending bindings. */
    protected abstract void executeBindings();

    protected static int getColorFromResource(View view, int colourRes) {
        return view.getContext().getColor(colourRes);
    }
}
