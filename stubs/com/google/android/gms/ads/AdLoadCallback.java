// Google Mobile Ads stand-in (not served here): the answer to a full-screen ad load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<T> {
    public abstract void onAdLoaded(T ad);

    public abstract void onAdFailedToLoad();
}
