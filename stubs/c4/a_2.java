// Stand-in for the VPN library's settings store (not served here): values kept in device-storage preferences.
package c4;

import android.content.SharedPreferences;

public final class a_2 {
    /** The settings other processes may read. */
    public static final Store b = new Store();

    /** Whether the VPN may start before the user unlocks the device. */
    public static boolean b() {
        return Store.prefs().getBoolean("directBootAware", false);
    }

    public static final class Store {
        static SharedPreferences prefs() {
            return t3.c_2.e().getSharedPreferences("vpn_public_store", 0);
        }

        public Long e(String key) {
            SharedPreferences prefs = prefs();
            return prefs.contains(key) ? prefs.getLong(key, 0L) : null;
        }

        public void h(String key, Long value) {
            prefs().edit().putLong(key, value).apply();
        }
    }
}
