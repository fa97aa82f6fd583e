// Stand-in for the VPN library's service (not served here): start and the close broadcast move the state and tell the callbacks; no tunnel.
package com.github.shadowsocks.bg;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.github.shadowsocks.aidl.ShadowsocksConnection;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps one state per Application and moves it on start and on the close broadcast, posting each
 * change to the registered callbacks on the main thread; unlike the library's service, it opens no
 * tunnel and reaches Connected at once.
 */
public final class BaseService {
    public enum State { Idle, Connecting, Connected, Stopping, Stopped }

    static final String CLOSE = "com.github.shadowsocks.CLOSE";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final List<ShadowsocksConnection.Callback> callbacks = new CopyOnWriteArrayList<>();
    private static Application owner;
    private static State state = State.Idle;

    /** The service lives as long as its app: a new app starts it afresh. */
    private static void attach(Application app) {
        if (owner != app) {
            owner = app;
            state = State.Idle;
            callbacks.clear();
        }
    }

    public static State state(Application app) {
        attach(app);
        return state;
    }

    public static void register(Application app, ShadowsocksConnection.Callback callback) {
        attach(app);
        callbacks.add(callback);
    }

    public static void unregister(ShadowsocksConnection.Callback callback) {
        callbacks.remove(callback);
    }

    public static void start(Application app) {
        attach(app);
        if (state == State.Connecting || state == State.Connected) {
            return;
        }
        BroadcastReceiver closeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                app.unregisterReceiver(this);
                change(State.Stopping);
                change(State.Stopped);
            }
        };
        IntentFilter filter = new IntentFilter(CLOSE);
        if (Build.VERSION.SDK_INT >= 33) {
            app.registerReceiver(closeReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            app.registerReceiver(closeReceiver, filter);
        }
        change(State.Connecting);
        change(State.Connected);
    }

    /** Callbacks hear of each change on the main thread, in order. */
    private static void change(State next) {
        state = next;
        MAIN.post(() -> {
            for (ShadowsocksConnection.Callback callback : callbacks) {
                callback.stateChanged(next, null, null);
            }
        });
    }
}
