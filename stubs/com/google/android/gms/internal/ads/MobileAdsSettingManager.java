// Google Mobile Ads stand-in (not served here): the SDK settings manager the app initializes once per process.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class MobileAdsSettingManager {
    private static MobileAdsSettingManager instance;

    public final Object lock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public RemoteSettingManager remoteManager;
    public InitializationStatus initializationStatus;

    public static synchronized MobileAdsSettingManager getInstance() {
        if (instance == null) {
            instance = new MobileAdsSettingManager();
        }
        return instance;
    }

    public void connectRemoteManager(Context context) {
        if (remoteManager == null) {
            remoteManager = new RemoteSettingManager();
        }
    }

    public String getVersionString() {
        return "stand-in-1";
    }

    /** The manager's settings: the adapter creator, the initialized state and the app id. */
    public static final class RemoteSettingManager {
        public AdapterCreator adapterCreator;
        public boolean initialized;
        public String appId;

        public void setAdapterCreator(AdapterCreator creator) {
            adapterCreator = creator;
        }

        public void initialize() {
            initialized = true;
        }

        public void setAppIdAndContext(String appId, IObjectWrapper context) {
            this.appId = appId;
        }
    }
}
