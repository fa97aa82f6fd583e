// Google Mobile Ads stand-in (not served here): the SDK settings manager the app initializes once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class ho {
    private static ho instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public Remote c;
    public bf0 g;

    public static synchronized ho a() {
        if (instance == null) {
            instance = new ho();
        }
        return instance;
    }

    public void c(Context context) {
        if (c == null) {
            c = new Remote();
        }
    }

    public String b() {
        return "stand-in-1";
    }

    /** The manager's settings: the adapter creator, the initialized state and the app id. */
    public static final class Remote {
        public hy adapterCreator;
        public boolean initialized;
        public String appId;

        public void Z2(hy creator) {
            adapterCreator = creator;
        }

        public void h() {
            initialized = true;
        }

        public void U3(String appId, IObjectWrapper context) {
            this.appId = appId;
        }
    }
}
