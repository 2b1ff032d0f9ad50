/*
 * Stand-in for the mobile ads SDK's entry point, MobileAds. Ads are not rebuilt here: it only keeps
 * the app id it is initialised with.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    public static String appId;

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        MobileAds.appId = appId;
    }
}
