/*
 * Stand-in for the analytics SDK's GoogleAnalytics: getInstance(Context) gives the client,
 * newTracker() a new tracker.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {

    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        // This stub makes a new client on each call, whereas the SDK's getInstance returns a
        // single shared one.
        return new GoogleAnalytics();
    }

    public Tracker newTracker() {
        return new Tracker();
    }
}
