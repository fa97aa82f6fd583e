// Google Mobile Ads stand-in (not served here): what a native load reports to: its listeners, options and ad unit.
package com.google.android.gms.internal.ads;

public final class AdLoaderTarget {
    NativeAdLoadedListenerWrapper nativeAdListener;
    AdListenerWrapper adListener;
    NativeAdOptionsParcel options;
    String adUnitId;
}
