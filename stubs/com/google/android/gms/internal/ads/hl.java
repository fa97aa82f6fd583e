// Google Mobile Ads stand-in (not served here): an app-open ad's orientation (1 = portrait).
package com.google.android.gms.internal.ads;

public final class hl {
    public final int a;

    public hl(int orientation) {
        a = orientation;
    }
}
