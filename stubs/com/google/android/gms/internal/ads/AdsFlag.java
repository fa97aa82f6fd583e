// Google Mobile Ads stand-in (not served here): an SDK flag; with no flag server, loading sets each flag to its default.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlag {
    /** Whether the SDK's initialization functionality is on. */
    public static final AdsFlag INITIALIZATION_ENABLED = new AdsFlag(false);

    final boolean defaultValue;

    private AdsFlag(boolean defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void load(Context context) {
        FlagValues.INSTANCE.flags.values.put(INITIALIZATION_ENABLED, INITIALIZATION_ENABLED.defaultValue);
    }
}
