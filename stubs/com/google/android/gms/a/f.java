/*
 * Stand-in for the analytics SDK's HitBuilders under its shortened name: d builds a screen-view hit.
 */
package com.google.android.gms.a;

import java.util.HashMap;
import java.util.Map;

public final class f {

    private f() {
    }

    public static final class d {

        public Map<String, String> a() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }
}
