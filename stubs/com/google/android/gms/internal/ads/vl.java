// Google Mobile Ads stand-in (not served here): reads the loaded SDK flags.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

public final class vl {
    public static final vl d = new vl();

    public final Flags c = new Flags();

    public static final class Flags {
        final Map<np, Boolean> values = new HashMap<>();

        public boolean a(np flag) {
            return Boolean.TRUE.equals(values.get(flag));
        }
    }
}
