// Google Mobile Ads stand-in (not served here): creates the ad manager for an app-open ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AppOpenAdManagerCreator {
    private final String adUnitId;

    public AppOpenAdManagerCreator(ClientApi.Broker broker, Context context, AdSizeParcel adSize, String adUnitId,
            AdapterCreator adapterCreator, int version) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AppOpenAdManager(adUnitId);
    }
}
