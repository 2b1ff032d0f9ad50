/*
 * Stand-in for the mobile ads SDK's AdSize under its shortened name: g is the banner, 320 x 50 dp.
 */
package com.google.android.gms.ads;

public final class d_2 {

    public static final d_2 g = new d_2(320, 50);

    public final int width;
    public final int height;

    private d_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
