/*
 * Stand-in for the mobile ads SDK's AdRequest under its shortened name: it keeps the test device ids
 * that its builder a is given.
 */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class c_2 {

    public final List<String> testDevices;

    private c_2(List<String> testDevices) {
        this.testDevices = Collections.unmodifiableList(testDevices);
    }

    public static final class a {

        private final List<String> testDevices = new ArrayList<>();

        public a a(String testDevice) {
            testDevices.add(testDevice);
            return this;
        }

        public c_2 a() {
            return new c_2(new ArrayList<>(testDevices));
        }
    }
}
