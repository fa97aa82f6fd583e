// Google Mobile Ads stand-in (not served here): the client registry; its broker answers every ad load on the main thread.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class ClientApi {
    public static final ClientApi INSTANCE = new ClientApi();

    /** Set only by tests: that many of the next loads fail. */
    public static int failNextLoads;

    public final Broker broker = new Broker();

    public static final class Broker {
        /** Posts the load's answer: loaded, or failed while failNextLoads counts down. */
        public void answer(Runnable loaded, Runnable failed) {
            boolean fail = failNextLoads > 0;
            if (fail) {
                failNextLoads--;
            }
            new Handler(Looper.getMainLooper()).post(fail ? failed : loaded);
        }
    }
}
