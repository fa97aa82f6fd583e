// Google Mobile Ads stand-in (not served here): turns request data into what a load is sent; the stand-in sends the data as it is.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class al {
    public static final al a = new al();

    public do_ a(Context context, do_ request) {
        return request;
    }
}
