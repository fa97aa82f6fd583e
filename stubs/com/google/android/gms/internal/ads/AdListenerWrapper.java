// Google Mobile Ads stand-in (not served here): carries the ad listener into the loader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public final class AdListenerWrapper {
    public final AdListener listener;

    public AdListenerWrapper(AdListener listener) {
        this.listener = listener;
    }
}
