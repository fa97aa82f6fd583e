// Stand-in for the VPN library's service connection (not served here): binds to the stand-in service in BaseService.
package com.github.shadowsocks.aidl;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.bg.BaseService;

public final class ShadowsocksConnection {
    public interface Callback {
        void stateChanged(BaseService.State state, String profileName, String msg);

        void onServiceConnected(IShadowsocksService service);
    }

    private Callback callback;

    /** Binds; the callback hears the current state once connected, then each change. */
    public void connect(Context context, Callback callback) {
        Application app = (Application) context.getApplicationContext();
        this.callback = callback;
        BaseService.register(app, callback);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (this.callback == callback) {
                callback.onServiceConnected(() -> BaseService.state(app).ordinal());
            }
        });
    }

    public void disconnect(Context context) {
        if (callback != null) {
            BaseService.unregister(callback);
            callback = null;
        }
    }
}
