// Google Mobile Ads stand-in (not served here): creates the native ad-loader builder for an ad unit.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdLoaderBuilderCreator {
    private final String adUnitId;

    public AdLoaderBuilderCreator(ClientApi.Broker broker, Context context, String adUnitId, AdapterCreator adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public Object create(Context context, boolean remote) {
        return new AdLoaderBuilder(adUnitId);
    }
}
