/*
 * Wraps the private SharedPreferences file "CWAAL" in a lazily created process-wide singleton. It
 * offers typed getters and setters for app flags, the install referrer, the chosen server and
 * country, and per-day ad counters. Every write goes through one shared editor and is committed at
 * once. Many instance methods go through getInstance() rather than this, so they always act on the
 * singleton. Ad counter keys are prefixed with a day string that getAdLimitDay keeps current, and
 * it purges the old day's keys when the day changes.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import kotlin.jvm.internal.Intrinsics;
import com.sky.circlewifianalyzerapplock.MyApp;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SettingsStore {
    public String curDay;
    /**
     * One Editor is created per store and shared by all writers. A commit from any method also
     * writes edits that other callers have left pending on it.
     */
    public final SharedPreferences.Editor editor;
    public final SharedPreferences prefs;

    /**
     * AdLimitNumPrefix holds the day the ad counter belongs to. curDay is first set to today; if
     * the prefix is missing or fails the check against it, it is reset to curDay and curDay is
     * returned.
     */
    public final String getAdLimitDay() {
        curDay = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(System.currentTimeMillis()));
        String curDayStr = prefs.getString("AdLimitNumPrefix", null);
        // When the stored prefix equals today's string, nothing is written.
        if (curDayStr != null && curDayStr.equals(curDay)) {
            return curDayStr;
        }
        if (curDayStr != null) {
            // Drops the previous day's ad counts.
            editor.remove(curDayStr + "-clickNum").remove(curDayStr + "-showNum");
        }
        // The removals and the new prefix go out together in this one commit.
        editor.putString("AdLimitNumPrefix", curDay);
        editor.commit();
        return curDay;
    }

    public final String getGesturePassword() {
        String str = null;
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            // Null when no gesture password has been saved.
            str = settingsStore.prefs.getString("gesture_pwd_key", null);
        }
        return str;
    }

    public final String getReferrer() {
        String str = "";
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            // A missing referrer becomes "", so callers never get null.
            String ref = settingsStore.prefs.getString("referrer", null);
            if (ref != null) {
                str = ref;
            }
        }
        return str;
    }

    public final String getSelectedCountry() {
        String selectNode = null;
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            selectNode = settingsStore.prefs.getString("wal_select_country", null);
        }
        // TextUtils.isEmpty treats null and "" alike, so a stored empty name also falls back to
        // "Fast Server".
        if (!TextUtils.isEmpty(selectNode)) {
            return selectNode;
        }
        return "Fast Server";
    }

    public final String getSelectedServerName() {
        String str = null;
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            str = settingsStore.prefs.getString("wal_select_ser_name", null);
        }
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "Fast Server";
    }

    public final String getServerList() {
        // This built-in one-server JSON is returned only when no "getSerListStr" value has been
        // stored.
        String str = "\n" +
                "{\n" +
                "  \"ca_server\": [\n" +
                "    {\n" +
                "      \"ca_account\": \"chacha20-ietf-poly1305\",\n" +
                "      \"ca_port\": 7641,  \n" +
                "      \"ca_password\": \"<server-password>\",  \n" +
                "      \"ca_coun\": \"Austria\", \n" +
                "      \"ca_city\": \"Vienna\", \n" +
                "      \"ca_ip\": \"203.0.113.10\"  \n" +
                "    }    \n" +
                "  ]\n" +
                "}     \n";
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            String ref = settingsStore.prefs.getString("getSerListStr", null);
            if (ref != null) {
                str = ref;
            }
        }
        return str;
    }

    public final void setLimitArea() {
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            // Only sets the flag to true. Nothing in this class clears it.
            settingsStore.editor.putBoolean("isLimitArea", true);
            settingsStore.editor.commit();
        }
    }

    public final void setRemotePlan(String plan) {
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            settingsStore.editor.putString("remotePlan", plan);
            settingsStore.editor.commit();
        }
    }

    public final void setSelectedCountry(String name) {
        // A null name throws before anything is written.
        Intrinsics.checkNotNullParameter(name, "name");
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            settingsStore.editor.putString("wal_select_country", name);
            settingsStore.editor.commit();
        }
    }

    public final void setSelectedServerName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        SettingsStore settingsStore = getInstance();
        if (settingsStore != null) {
            settingsStore.editor.putString("wal_select_ser_name", name);
            settingsStore.editor.commit();
        }
    }

    public static SettingsStore instance;

    /**
     * Checks once without the lock and again under the class lock, so calls that race past the
     * first check do not build a second store.
     */
    public static final SettingsStore getInstance() {
        if (instance == null) {
            synchronized (SettingsStore.class) {
                if (instance == null) {
                    instance = new SettingsStore();
                }
            }
        }
        return instance;
    }

    public SettingsStore() {
        // Needs MyApp.getApp() to return a context before the first getInstance() call.
        SharedPreferences sp = MyApp.getApp().getSharedPreferences("CWAAL", Context.MODE_PRIVATE);
        this.prefs = sp;
        android.content.SharedPreferences.Editor edit = prefs.edit();
        this.editor = edit;
        // curDay is yyyy-MM-dd in the default locale. getAdLimitDay formats it again on each call,
        // so a singleton that lives past midnight moves on to the new day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        this.curDay = simpleDateFormat.format(new Date(System.currentTimeMillis()));
    }

    public final void setBoolean(String key, boolean value) {
        // commit writes synchronously, and its success result is ignored.
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final void setInt(String key, int value) {
        // Same synchronous commit as setBoolean, with its result ignored.
        editor.putInt(key, value);
        editor.commit();
    }

    public final int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }

    public final String getStr(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    /** Today's ad clicks and shows, under the keys AdConfig writes. */
    public final int getTodayAdClickNum() {
        // getAdLimitDay runs first, so a read on a new day purges the old day's counts and returns
        // 0. Example: with the prefix still on yesterday, both of yesterday's keys are removed and
        // today's key is missing.
        return prefs.getInt(getAdLimitDay() + "-clickNum", 0);
    }

    public final int getTodayAdShowNum() {
        // Same flow as getTodayAdClickNum, for the "-showNum" key.
        return prefs.getInt(getAdLimitDay() + "-showNum", 0);
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return prefs.getBoolean(key, defValue);
    }

    /** The stored caShow value (0 when none); ALCCallback turns the simple mode on for 2. */
    public final int getCaShow() {
        return prefs.getInt("caShow", 0);
    }

    /** The install referrer's detail JSON that InstallReferrerListener stored, or "". */
    public final String getReferrerDetail() {
        return prefs.getString("referrerDetail", "");
    }
}
