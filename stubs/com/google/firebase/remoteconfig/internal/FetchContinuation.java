// Stand-in for Firebase Remote Config's fetch step (not served here): fetches once the cache has expired; with no server, nothing new comes.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;

public final class FetchContinuation implements Task.Continuation {
    private final ConfigFetchHandler fetchHandler;
    private final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** Gives the cached values; an expired cache counts as fetched now. */
    @Override
    public Task then(Task cached) {
        SharedPreferences metadata = fetchHandler.frcMetadata.frcMetadata;
        long now = System.currentTimeMillis();
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", -1L);
        if (lastFetch < 0 || now - lastFetch >= minimumFetchIntervalSeconds * 1000L) {
            metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        return cached;
    }
}
