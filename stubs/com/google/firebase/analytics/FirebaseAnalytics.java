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

    /** What was logged. */
    public final Recorder recorder = new Recorder();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Sets a user property; a null value clears it. */
    public void setUserProperty(String name, String value) {
        synchronized (recorder) {
            if (value == null) {
                recorder.userProperties.remove(name);
            } else {
                recorder.userProperties.put(name, value);
            }
        }
    }

    /** Logs an event with a copy of its parameters. */
    public void logEvent(String name, Bundle params) {
        synchronized (recorder) {
            recorder.events.add(name);
            recorder.params.add(params == null ? new Bundle() : new Bundle(params));
        }
    }

    /** Keeps what was logged: event names with their parameters, and the user properties. */
    public static final class Recorder {
        public final List<String> events = new ArrayList<>();
        public final List<Bundle> params = new ArrayList<>();
        public final Map<String, Object> userProperties = new HashMap<>();
    }
}
