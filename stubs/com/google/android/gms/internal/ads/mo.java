// Google Mobile Ads stand-in (not served here): the native ad loader; each load answers with a native ad or a failure.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class mo {
    private final no target;

    public mo(no target) {
        this.target = target;
    }

    public void j1(do_ request) {
        boolean images = target.c == null || !target.c.urlsOnly;
        q00 icon = new q00(images ? new ColorDrawable(0xFF2E7D32) : null);
        q00 media = new q00(images ? new ColorDrawable(0xFF1565C0) : null);
        NativeAd ad = new NativeAd("Test ad", "Native ad of " + target.d, "Open", icon, media, target.b.a);
        ul.f.b.answer(() -> target.a.a.onNativeAdLoaded(ad), target.b.a::onAdFailedToLoad);
    }
}
