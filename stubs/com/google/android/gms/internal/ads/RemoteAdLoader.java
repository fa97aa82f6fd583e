// Google Mobile Ads stand-in (not served here): the native ad loader; each load answers with a native ad or a failure.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.nativead.NativeAd;

public final class RemoteAdLoader {
    private final AdLoaderTarget target;

    public RemoteAdLoader(AdLoaderTarget target) {
        this.target = target;
    }

    public void loadAd(RequestData request) {
        boolean images = target.options == null || !target.options.urlsOnly;
        NativeAdImage icon = new NativeAdImage(images ? new ColorDrawable(0xFF2E7D32) : null);
        NativeAdImage media = new NativeAdImage(images ? new ColorDrawable(0xFF1565C0) : null);
        NativeAd ad = new NativeAd("Test ad", "Native ad of " + target.adUnitId, "Open", icon, media,
                target.adListener.listener);
        ClientApi.INSTANCE.broker.answer(() -> target.nativeAdListener.listener.onNativeAdLoaded(ad),
                target.adListener.listener::onAdFailedToLoad);
    }
}
