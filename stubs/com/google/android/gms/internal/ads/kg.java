// Google Mobile Ads stand-in (not served here): carries an app-open load callback and its ad unit.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdLoadCallback;

public final class kg {
    public final AdLoadCallback<a5.a_2> a;
    public final String b;

    public kg(AdLoadCallback<a5.a_2> callback, String adUnitId) {
        a = callback;
        b = adUnitId;
    }
}
