// Google Mobile Ads stand-in (not served here): the native ad-loader builder: listeners and options, then the loader.
package com.google.android.gms.internal.ads;

public final class km {
    private final no target = new no();

    km(String adUnitId) {
        target.d = adUnitId;
    }

    public void z3(s00 listener) {
        target.a = listener;
    }

    public void Z3(sk listener) {
        target.b = listener;
    }

    public void f3(ur options) {
        target.c = options;
    }

    public mo zze() {
        return new mo(target);
    }
}
