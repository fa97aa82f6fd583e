// Google Mobile Ads stand-in (not served here): the SDK's initializer; keeps the application context it is given.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class SdkInitializer {
    public static SdkInitializer instance;
    public Context context;

    public void initialize(Context context, String appId) {
        this.context = context.getApplicationContext();
    }
}
