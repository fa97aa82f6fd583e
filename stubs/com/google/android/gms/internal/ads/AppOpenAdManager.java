// Google Mobile Ads stand-in (not served here): the app-open ad manager; a load answers its callback with an app-open ad or a failure.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenAdManager {
    final String adUnitId;
    private AppOpenOrientation orientation;
    private AppOpenLoadCallback callback;

    AppOpenAdManager(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setOrientation(AppOpenOrientation orientation) {
        this.orientation = orientation;
    }

    public void setLoadCallback(AppOpenLoadCallback callback) {
        this.callback = callback;
    }

    public void loadAd(RequestData request) {
        AppOpenLoadCallback target = callback;
        ClientApi.INSTANCE.broker.answer(() -> target.callback.onAdLoaded(new AppOpenAd()), target.callback::onAdFailedToLoad);
    }
}
