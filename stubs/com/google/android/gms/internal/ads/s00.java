// Google Mobile Ads stand-in (not served here): carries the native-ad-loaded listener into the loader.
package com.google.android.gms.internal.ads;

import l5.b_2;

public final class s00 {
    public final b_2.OnNativeAdLoadedListener a;

    public s00(b_2.OnNativeAdLoadedListener listener) {
        a = listener;
    }
}
