// Google Mobile Ads stand-in (not served here): the app-open ad manager; a load answers its callback with an app-open ad or a failure.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.appopen.AppOpenAd;

public final class om {
    final String adUnitId;
    private hl orientation;
    private kg callback;

    om(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void m3(hl orientation) {
        this.orientation = orientation;
    }

    public void N3(kg callback) {
        this.callback = callback;
    }

    public void k3(do_ request) {
        kg target = callback;
        ul.f.b.answer(() -> target.a.onAdLoaded(new AppOpenAd()), target.a::onAdFailedToLoad);
    }
}
