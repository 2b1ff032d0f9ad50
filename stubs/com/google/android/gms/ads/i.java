/*
 * Stand-in for the mobile ads SDK's entry point (MobileAds under its shortened name). Ads are not
 * rebuilt here: it only keeps the app id it is initialised with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class i {

    public static String appId;

    private i() {
    }

    public static void a(Context context, String appId) {
        i.appId = appId;
    }
}
