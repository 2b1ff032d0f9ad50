/*
 * Stand-in for the mobile ads SDK's banner view (AdView under its shortened name). No ad is fetched
 * or drawn: the view shows a gray banner of its size and keeps its unit id and the request it loads.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class e extends View {

    private d_2 adSize;
    public String adUnitId;
    public c_2 request;

    public e(Context context) {
        super(context);
        setBackgroundColor(Color.GRAY);
    }

    public void setAdSize(d_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 request) {
        this.request = request;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
    }
}
