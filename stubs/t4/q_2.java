// Stand-in for Firebase Remote Config's fetch step (not served here): fetches once the cache has expired; with no server, nothing new comes.
package t4;

import android.content.SharedPreferences;

import com.google.firebase.remoteconfig.internal.a_2;

public final class q_2 implements Task.Continuation {
    private final a_2 fetchHandler;
    private final long minimumFetchIntervalSeconds;

    public q_2(a_2 fetchHandler, long minimumFetchIntervalSeconds) {
        this.fetchHandler = fetchHandler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** Gives the cached values; an expired cache counts as fetched now. */
    @Override
    public Task then(Task cached) {
        SharedPreferences metadata = fetchHandler.g.a;
        long now = System.currentTimeMillis();
        long lastFetch = metadata.getLong("last_fetch_time_in_millis", -1L);
        if (lastFetch < 0 || now - lastFetch >= minimumFetchIntervalSeconds * 1000L) {
            metadata.edit().putLong("last_fetch_time_in_millis", now).apply();
        }
        return cached;
    }
}
