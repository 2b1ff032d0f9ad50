/*
 * Stand-in for the mobile ads SDK's banner view, AdView. No ad is fetched or drawn: the view shows a
 * gray banner of its size and keeps its unit id and the request it loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class AdView extends View {

    private AdSize adSize;
    public String adUnitId;
    public AdRequest request;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // This stub ignores the measure specs, so a parent cannot shrink the banner; the SDK's
        // view resolves its size against them.
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
