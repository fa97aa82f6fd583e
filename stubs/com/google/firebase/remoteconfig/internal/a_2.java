// Stand-in for Firebase Remote Config's fetch handler (not served here): holds the fetched values, the fetch metadata and the executor.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import t4.Task;

public final class a_2 {
    /** Default minimum fetch interval in seconds (12 hours). */
    public static final long i = 43200L;

    public final Executor c;
    public final Cache e = new Cache();
    public final Metadata g;

    public a_2(Context context, Executor executor) {
        this.c = executor;
        this.g = new Metadata(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }

    /** The fetched values; no server answers here, so none are added. */
    public static final class Cache {
        public final Map<String, String> values = new HashMap<>();

        public Task b() {
            return Task.forResult(new HashMap<>(values));
        }
    }

    /** Fetch settings and times, kept in shared preferences. */
    public static final class Metadata {
        public final SharedPreferences a;

        Metadata(SharedPreferences preferences) {
            this.a = preferences;
        }
    }
}
