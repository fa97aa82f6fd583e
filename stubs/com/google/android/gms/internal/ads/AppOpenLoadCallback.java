// Google Mobile Ads stand-in (not served here): carries an app-open load callback and its ad unit.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class AppOpenLoadCallback {
    public final AdLoadCallback<AppOpenAd> callback;
    public final String adUnitId;

    public AppOpenLoadCallback(AdLoadCallback<AppOpenAd> callback, String adUnitId) {
        this.callback = callback;
        this.adUnitId = adUnitId;
    }
}
