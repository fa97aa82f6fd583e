// Google Mobile Ads stand-in (not served here): an ad size; appOpen() is the full-screen app-open one.
package com.google.android.gms.internal.ads;

public final class AdSizeParcel {
    public final String name;

    private AdSizeParcel(String name) {
        this.name = name;
    }

    public static AdSizeParcel appOpen() {
        return new AdSizeParcel("app_open");
    }
}
