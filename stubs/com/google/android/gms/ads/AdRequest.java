// Google Mobile Ads stand-in (not served here): an ad request, made from its builder's request data.
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.co;
import com.google.android.gms.internal.ads.do_;

public class AdRequest {
    public final do_ a;

    public AdRequest(Builder builder) {
        a = new do_(builder.a);
    }

    public static class Builder {
        public final co a = new co();
    }
}
