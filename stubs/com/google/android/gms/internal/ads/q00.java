// Google Mobile Ads stand-in (not served here): a native ad image and its drawable.
package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

public final class q00 {
    public final Drawable b;

    public q00(Drawable drawable) {
        b = drawable;
    }
}
