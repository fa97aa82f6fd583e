// Google Mobile Ads stand-in (not served here): an app-open ad; showing reports shown then dismissed.
package a5;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public class a_2 {
    private FullScreenContentCallback callback;

    public void a(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void b(Activity activity) {
        FullScreenContentCallback.show(callback);
    }
}
