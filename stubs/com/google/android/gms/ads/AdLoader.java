// Google Mobile Ads stand-in (not served here): a native ad loader: its request converter, context and loader.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.internal.ads.RequestConverter;
import com.google.android.gms.internal.ads.RemoteAdLoader;

public class AdLoader {
    public final RequestConverter converter;
    public final Context context;
    public final RemoteAdLoader loader;

    public AdLoader(Context context, RemoteAdLoader loader, RequestConverter converter) {
        this.converter = converter;
        this.context = context;
        this.loader = loader;
    }
}
