// Stand-in for Firebase Analytics (not served here): events and user properties are recorded in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement proxy the callers log through. */
    public final Recorder a = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Keeps what was logged: event names with their parameters, and the user properties. */
    public static final class Recorder {
        public final List<String> events = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();
        public final Map<String, Object> userProperties = new HashMap<>();

        /** Sets a user property; a null value clears it. */
        public synchronized void a(String origin, String name, Object value, boolean fromApp) {
            if (value == null) {
                userProperties.remove(name);
            } else {
                userProperties.put(name, value);
            }
        }

        /** Logs an event with a copy of its parameters. */
        public synchronized void c(String origin, String name, Bundle params, boolean fromApp,
                boolean checkRules, Long timestamp) {
            events.add(name);
            this.params.add(params == null ? new Bundle() : new Bundle(params));
        }
    }
}
