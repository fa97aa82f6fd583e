/*
 * Works out whether automatic data collection starts enabled. It reads a stored flag from a
 * preferences file named per str, then falls back to an app manifest meta-data flag, then to true.
 * On API 24 and later the constructor picks a device-protected storage context and opens the
 * preferences there. It then keeps the Publisher and computes the flag once into
 * dataCollectionEnabled.
 */
package app.datacollection;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;
import com.google.firebase.events.Publisher;

public class DataCollectionSettings {
    public final Publisher settings;
    public final SharedPreferences preferences;
    public final Context context;
    public boolean dataCollectionEnabled;

    public DataCollectionSettings(Context context, String str, Publisher settings) {
        Context context2 = context;
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 24) {
            if (sdkInt >= 24) {
                // Device-protected storage can be read before the user unlocks the device, so the
                // setting can be loaded early.
                context2 = ContextCompat.createDeviceProtectedStorageContext(context);
            } else {
                context2 = null;
            }
        }
        this.context = context2;
        // Each str gets its own preferences file, so each name keeps a separate setting.
        this.preferences = context2.getSharedPreferences("com.google.firebase.common.prefs:" + str,
                Context.MODE_PRIVATE);
        this.settings = settings;
        this.dataCollectionEnabled = readAutoDataCollectionEnabled();
    }


    /**
     * The lookup order is stored preference, then manifest meta-data key, then true. For example,
     * with no stored value and meta-data setting the key to false, the result is false.
     */
    private boolean readAutoDataCollectionEnabled() {
        if (this.preferences.contains("firebase_data_collection_default_enabled")) {
            return this.preferences.getBoolean("firebase_data_collection_default_enabled", true);
        }
        try {
            PackageManager packageManager = this.context.getPackageManager();
            if (packageManager != null) {
                // Without GET_META_DATA, metaData comes back null.
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(this.context.getPackageName(),
                        PackageManager.GET_META_DATA);
                if (!(applicationInfo == null || applicationInfo.metaData == null || !applicationInfo.metaData.containsKey("firebase_data_collection_default_enabled"))) {
                    return applicationInfo.metaData.getBoolean("firebase_data_collection_default_enabled");
                }
            }
            // This is reached when the package manager is null, the metaData bundle is missing, or
            // the bundle lacks the key, so collection defaults to enabled.
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }
}
