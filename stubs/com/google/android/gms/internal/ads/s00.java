// Google Mobile Ads stand-in (not served here): carries the native-ad-loaded listener into the loader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.nativead.NativeAd;

public final class s00 {
    public final NativeAd.OnNativeAdLoadedListener a;

    public s00(NativeAd.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
