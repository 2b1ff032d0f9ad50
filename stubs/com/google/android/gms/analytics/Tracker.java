/*
 * Stand-in for the analytics SDK's Tracker. Nothing is sent anywhere: each hit, with the values set
 * before it, is logged and kept in hits.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {

    private final Map<String, String> values = new HashMap<>();
    /**
     * The SDK's Tracker has no such list; hits stay in send order.
     */
    public final List<Map<String, String>> hits = new ArrayList<>();

    Tracker() {
    }

    /** Sets a value that every later hit carries. */
    public void set(String key, String value) {
        values.put(key, value);
    }

    /** Sends a hit. */
    public void send(Map<String, String> hit) {
        Map<String, String> sent = new HashMap<>(values);
        sent.putAll(hit);
        hits.add(sent);
        Log.i("Tracker", "hit " + sent);
    }
}
