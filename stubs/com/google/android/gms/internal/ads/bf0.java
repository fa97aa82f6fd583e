// Google Mobile Ads stand-in (not served here): the initialization status of a settings manager.
package com.google.android.gms.internal.ads;

public final class bf0 {
    public final ho a;

    public bf0(ho manager) {
        a = manager;
    }
}
