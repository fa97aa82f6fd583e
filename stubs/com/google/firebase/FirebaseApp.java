// Stand-in for the Firebase app (not served here): the default app and the components asked of it.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    private static FirebaseApp defaultApp;

    /** The component runtime. */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Context context) {
        this.componentRuntime = new ComponentRuntime(context);
    }

    /** Makes the default app on the first call; later calls return it. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new FirebaseApp(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized FirebaseApp getInstance() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that this app is still the default one. */
    public void checkNotDeleted() {
        synchronized (FirebaseApp.class) {
            if (defaultApp != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }
    }

    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> components = new HashMap<>();

        ComponentRuntime(Context context) {
            components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
        }

        public <T> T get(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
