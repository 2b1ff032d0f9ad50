/*
 * Stand-in for the analytics SDK's GoogleAnalytics under its shortened name: a(Context) gives the
 * client, b() a new tracker.
 */
package com.google.android.gms.a;

import android.content.Context;

public final class e {

    private e() {
    }

    public static e a(Context context) {
        return new e();
    }

    public i b() {
        return new i();
    }
}
