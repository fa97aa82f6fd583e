// Google Mobile Ads stand-in (not served here): creates the native ad-loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class pl {
    private final String adUnitId;

    public pl(ul.Broker broker, Context context, String adUnitId, hy adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new km(adUnitId);
    }
}
