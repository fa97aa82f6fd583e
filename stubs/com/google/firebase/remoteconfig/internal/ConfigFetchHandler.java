// Stand-in for Firebase Remote Config's fetch handler (not served here): holds the fetched values, the fetch metadata and the executor.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.Task;

public final class ConfigFetchHandler {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        this.frcMetadata = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /** The fetched values; no server answers here, so none are added. */
    public static final class ConfigCacheClient {
        public final Map<String, String> values = new HashMap<>();

        public Task get() {
            return Task.forResult(new HashMap<>(values));
        }
    }

    /** Fetch settings and times, kept in shared preferences. */
    public static final class ConfigMetadataClient {
        public final SharedPreferences frcMetadata;

        ConfigMetadataClient(SharedPreferences preferences) {
            this.frcMetadata = preferences;
        }
    }
}
