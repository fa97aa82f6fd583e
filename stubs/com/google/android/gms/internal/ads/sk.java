// Google Mobile Ads stand-in (not served here): carries the ad listener into the loader.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;

public final class sk {
    public final AdListener a;

    public sk(AdListener listener) {
        a = listener;
    }
}
