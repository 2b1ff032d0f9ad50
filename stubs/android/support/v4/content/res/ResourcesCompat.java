/*
 * Stand-in for the support library's ResourcesCompat.
 */
package android.support.v4.content.res;

import android.content.res.Resources;

public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    /** The colour of a colour resource, handed on to the framework. */
    public static int getColor(Resources resources, int colourRes) {
        return resources.getColor(colourRes, null);
    }
}
