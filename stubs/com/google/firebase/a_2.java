// Stand-in for the Firebase app (not served here): the default app and the components asked of it.
package com.google.firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import c9.e_2;

public final class a_2 {
    private static a_2 defaultApp;

    /** The component runtime. */
    public final Components d;

    private a_2(Context context) {
        this.d = new Components(context);
    }

    /** Makes the default app on the first call; later calls return it. */
    public static synchronized a_2 initializeApp(Context context) {
        if (defaultApp == null) {
            defaultApp = new a_2(context.getApplicationContext());
        }
        return defaultApp;
    }

    public static synchronized a_2 b() {
        if (defaultApp == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process");
        }
        return defaultApp;
    }

    /** Checks that this app is still the default one. */
    public void a() {
        synchronized (a_2.class) {
            if (defaultApp != this) {
                throw new IllegalStateException("FirebaseApp was deleted");
            }
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> components = new HashMap<>();

        Components(Context context) {
            components.put(e_2.class, new e_2(context));
        }

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
