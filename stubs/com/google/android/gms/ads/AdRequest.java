// Google Mobile Ads stand-in (not served here): an ad request, made from its builder's request data.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.RequestBuilderData;
import com.google.android.gms.internal.ads.RequestData;

public class AdRequest {
    public final RequestData data;

    public AdRequest(Builder builder) {
        data = new RequestData(builder.data);
    }

    public static class Builder {
        public final RequestBuilderData data = new RequestBuilderData();
    }
}
