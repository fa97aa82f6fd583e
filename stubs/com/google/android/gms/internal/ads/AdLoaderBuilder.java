// Google Mobile Ads stand-in (not served here): the native ad-loader builder: listeners and options, then the loader.
package com.google.android.gms.internal.ads;

public final class AdLoaderBuilder {
    private final AdLoaderTarget target = new AdLoaderTarget();

    AdLoaderBuilder(String adUnitId) {
        target.adUnitId = adUnitId;
    }

    public void forNativeAd(NativeAdLoadedListenerWrapper listener) {
        target.nativeAdListener = listener;
    }

    public void withAdListener(AdListenerWrapper listener) {
        target.adListener = listener;
    }

    public void withNativeAdOptions(NativeAdOptionsParcel options) {
        target.options = options;
    }

    public RemoteAdLoader build() {
        return new RemoteAdLoader(target);
    }
}
