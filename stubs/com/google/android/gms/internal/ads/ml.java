// Google Mobile Ads stand-in (not served here): creates the ad manager for an app-open ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ml {
    private final String adUnitId;

    public ml(ul.Broker broker, Context context, bl adSize, String adUnitId, hy adapterCreator, int version) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new om(adUnitId);
    }
}
