// Google Mobile Ads stand-in (not served here): a native ad with its headline, body, call to action, icon and main image.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.internal.ads.NativeAdImage;

public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    private final String headline;
    private final String body;
    private final String callToAction;
    private final NativeAdImage icon;
    private final NativeAdImage media;
    private final AdListener listener;

    public NativeAd(String headline, String body, String callToAction, NativeAdImage icon, NativeAdImage media, AdListener listener) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.media = media;
        this.listener = listener;
    }

    public String getHeadline() {
        return headline;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public Object getIcon() {
        return icon;
    }

    public NativeAdImage getMediaContent() {
        return media;
    }

    /** A click on one of the ad's views, reported to the listener of its load. */
    public void click() {
        if (listener != null) {
            listener.onAdClicked();
        }
    }
}
