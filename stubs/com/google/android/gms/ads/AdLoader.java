// Google Mobile Ads stand-in (not served here): a native ad loader: its request converter, context and loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.mo;

public class AdLoader {
    public final al converter;
    public final Context context;
    public final mo loader;

    public AdLoader(Context context, mo loader, al converter) {
        this.converter = converter;
        this.context = context;
        this.loader = loader;
    }
}
