/*
 * Supplies device identifiers: an Android ID, cached in preferences and replaced by a random UUID
 * when unavailable, the CPU ABI, and the network operator code.
 */
package app.analytics

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import com.sky.circlewifianalyzerapplock.MyApp
import java.util.UUID

object DeviceInfo {

    /**
     * Resolved when the object is first touched, so MyApp must already be set up by then.
     */
    private val app = MyApp.getApp();

    @SuppressLint("HardwareIds")
    fun getAndroidId(): String {
        // With no SettingsStore instance this yields "", and the computed ID is not stored, so
        // each call may return a different UUID.
        var andorid_id: String = (if (SettingsStore.getInstance() != null) SettingsStore.getInstance()
            ?.prefs?.getString("android_id_app_lock", null) else "") ?: ""
        if (andorid_id.isEmpty()) {
            andorid_id = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: UUID.randomUUID().toString()
            // This particular value is treated like a missing ID and replaced with a random UUID.
            if ("9774d56d682e549c" == andorid_id) {
                andorid_id = UUID.randomUUID().toString()
            }
            if (SettingsStore.getInstance() != null) {
                SettingsStore.getInstance()?.apply {
                    editor.putString("android_id_app_lock", andorid_id)
                    // commit writes synchronously, so the stored ID is on disk before the method
                    // returns.
                    editor.commit()
                }
            }
        }

        return andorid_id
    }

    fun getCpuAbi(): String {
        var cpu_abi = Build.CPU_ABI
        if (cpu_abi == null) {
            // Used only when the primary ABI field is null; "" is returned if both are null.
            cpu_abi = Build.CPU_ABI2
        }
        return cpu_abi ?: ""
    }

    fun getNetworkOperator(app: Application): String {
        val tm = app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // TelephonyManager reports MCC plus MNC here, which can be empty when no operator is
        // registered.
        return tm.networkOperator
    }
}
