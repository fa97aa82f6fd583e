// Google Mobile Ads stand-in (not served here): an SDK flag; with no flag server, loading sets each flag to its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class np {
    public static final np n3 = new np(false);

    final boolean defaultValue;

    private np(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void c(Context context) {
        vl.d.c.values.put(n3, n3.defaultValue);
    }
}
