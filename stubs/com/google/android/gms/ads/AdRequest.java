// Google Mobile Ads stand-in (not served here): an ad request, made from its builder's request data.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.RequestBuilderData;
import com.google.android.gms.internal.ads.RequestData;

public class AdRequest {
    public final RequestData a;

    public AdRequest(Builder builder) {
        a = new RequestData(builder.a);
    }

    public static class Builder {
        public final RequestBuilderData a = new RequestBuilderData();
    }
}
