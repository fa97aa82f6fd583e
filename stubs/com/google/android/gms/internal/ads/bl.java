// Google Mobile Ads stand-in (not served here): an ad size; q() is the full-screen app-open one.
package com.google.android.gms.internal.ads;

public final class bl {
    public final String name;

    private bl(String name) {
        this.name = name;
    }

    public static bl q() {
        return new bl("app_open");
    }
}
