// Google Mobile Ads stand-in (not served here): the events of a native ad load.
package com.google.android.gms.ads;

public abstract class AdListener {
    public abstract void onAdFailedToLoad();

    public abstract void onAdClicked();
}
