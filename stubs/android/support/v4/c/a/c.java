/*
 * Stand-in for the support library's ResourcesCompat under its shortened name.
 */
package android.support.v4.c.a;

import android.content.res.Resources;

public final class c {

    private c() {
    }

    /** The colour of a colour resource, handed on to the framework. */
    public static int a(Resources resources, int colourRes) {
        return resources.getColor(colourRes, null);
    }
}
