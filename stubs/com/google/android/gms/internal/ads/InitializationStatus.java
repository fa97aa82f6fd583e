// Google Mobile Ads stand-in (not served here): the initialization status of a settings manager.
package com.google.android.gms.internal.ads;

public final class InitializationStatus {
    public final MobileAdsSettingManager manager;

    public InitializationStatus(MobileAdsSettingManager manager) {
        this.manager = manager;
    }
}
