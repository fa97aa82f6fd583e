// Google Mobile Ads stand-in (not served here): a native ad loader: its request converter, context and loader.
package y4;

import android.content.Context;

import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.mo;

public class d_2 {
    public final al a;
    public final Context b;
    public final mo c;

    public d_2(Context context, mo loader, al converter) {
        a = converter;
        b = context;
        c = loader;
    }
}
