// Google Mobile Ads stand-in (not served here): an interstitial ad; loads are answered by the broker, showing reports shown then dismissed.
package h5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.ul;

public class a_2 {
    private FullScreenContentCallback callback;

    public static void a(Context context, String adUnitId, y4.e_2 request, AdLoadCallback<a_2> loadCallback) {
        ul.f.b.answer(() -> loadCallback.onAdLoaded(new a_2()), loadCallback::onAdFailedToLoad);
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void d(Activity activity) {
        FullScreenContentCallback.show(callback);
    }
}
