// Google Mobile Ads stand-in (not served here): native ad options; the stand-in honours only "image urls only".
package com.google.android.gms.internal.ads;

public final class NativeAdOptionsParcel {
    final boolean urlsOnly;

    public NativeAdOptionsParcel(int version, boolean urlsOnly, int imageOrientation, boolean multipleImages,
            int adChoicesPlacement, Object videoOptions, boolean customMute, int mediaAspectRatio) {
        this.urlsOnly = urlsOnly;
    }
}
