// Stand-in for Firebase Remote Config (not served here): activates the fetched values, of which there are none new.
package com.google.firebase.remoteconfig;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

public final class FirebaseRemoteConfig {
    public final ConfigFetchHandler fetchHandler;
    public final Executor executor;
    private Map<String, String> active = new HashMap<>();

    FirebaseRemoteConfig(Context context) {
        this.executor = ContextCompat.getMainExecutor(context);
        this.fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /** Makes the fetched values active; the result tells whether they differed. */
    public synchronized Task activate() {
        Map<String, String> fetched = new HashMap<>(fetchHandler.fetchedConfigsCache.values);
        boolean changed = !fetched.equals(active);
        active = fetched;
        return Task.forResult(changed);
    }
}
