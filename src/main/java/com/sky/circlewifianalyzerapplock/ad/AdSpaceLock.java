/*
 * Names each ad placement the app uses. Each placement carries a space name, a loading flag that
 * can be changed, its own AdWrap created when the enum is initialised, and a native ad layout id.
 * The layout id is -1 where the placement has no native layout.
 */
package com.sky.circlewifianalyzerapplock.ad;

import com.circleapplock.secure.privacy.R;

import ad.AdWrap;

public enum AdSpaceLock {

    /**
     * Only MAIN, V_MAIN and V_RESULT have a native layout, and all three use
     * ad_main_native_layout. The others use -1.
     */
    OPEN("wal_sp", false, new AdWrap(), -1),

    MAIN("wal_h_n", false, new AdWrap(), R.layout.ad_main_native_layout),

    WIFI_TEST("wal_w_t_i", false, new AdWrap(), -1),

    INPUT_PWD("wal_input_pwd_i", false, new AdWrap(), -1),

    RETURN("wal_return_i", false, new AdWrap(), -1),

    V_MAIN("ca_vpn_n", false, new AdWrap(), R.layout.ad_main_native_layout),

    V_RESULT("ca_re_n", false, new AdWrap(), R.layout.ad_main_native_layout),

    V_LINK("ca_link_i", false, new AdWrap(), -1);

    private final String spaceName;
    /**
     * This is the only mutable field. Because each constant exists once per process, a setLoading
     * call is seen by every caller that uses that constant.
     */
    private boolean isLoading;
    /**
     * Each constant builds a separate AdWrap, so no two placements share one instance.
     */
    private final AdWrap adWrap;
    private final int nativeAdLayout;

    AdSpaceLock(String spaceName, boolean isLoading, AdWrap adWrap, int nativeAdLayout) {
        this.spaceName = spaceName;
        this.isLoading = isLoading;
        this.adWrap = adWrap;
        this.nativeAdLayout = nativeAdLayout;
    }

    public final AdWrap getAdWrap() {
        return adWrap;
    }

    public final int getNativeAdLayout() {
        return nativeAdLayout;
    }

    public final String getSpaceName() {
        return spaceName;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final void setLoading(boolean loading) {
        isLoading = loading;
    }
}
