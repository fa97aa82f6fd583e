// Google Mobile Ads stand-in (not served here): carries an app-open load callback and its ad unit.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

public final class kg {
    public final AdLoadCallback<AppOpenAd> a;
    public final String b;

    public kg(AdLoadCallback<AppOpenAd> callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
