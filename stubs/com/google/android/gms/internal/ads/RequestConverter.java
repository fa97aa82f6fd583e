// Google Mobile Ads stand-in (not served here): turns request data into what a load is sent; the stand-in sends the data as it is.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public RequestData convert(Context context, RequestData request) {
        return request;
    }
}
