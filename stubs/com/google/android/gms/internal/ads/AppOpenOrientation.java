// Google Mobile Ads stand-in (not served here): an app-open ad's orientation (1 = portrait).
package com.google.android.gms.internal.ads;

public final class AppOpenOrientation {
    public final int orientation;

    public AppOpenOrientation(int orientation) {
        this.orientation = orientation;
    }
}
