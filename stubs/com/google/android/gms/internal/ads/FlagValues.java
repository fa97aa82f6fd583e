// Google Mobile Ads stand-in (not served here): reads the loaded SDK flags.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class FlagValues {
    public static final FlagValues INSTANCE = new FlagValues();

    public final Flags flags = new Flags();

    public static final class Flags {
        final Map<AdsFlag, Boolean> values = new HashMap<>();

        public boolean get(AdsFlag flag) {
            return Boolean.TRUE.equals(values.get(flag));
        }
    }
}
