/*
 * Handles the result screen's buttons, with one listener instance per button. Its type chooses
 * between going back, starting a Wi-Fi security test behind a location permission request, or
 * opening the gesture lock flow once usage access appears to be granted.
 */
package app.vpn

import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.Toast
import app.analytics.SettingsStore
import app.dialog.AlertDialogFragment
import com.circleapplock.secure.privacy.R
import com.hjq.permissions.XXPermissions
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity

/**
 * type selects the action. 0 goes back, 1 starts the Wi-Fi test, and any other value goes
 * to the gesture lock screens.
 */
class ResultClickListener constructor(
    private val activity: VResultActivity,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> activity.onBackPressedDispatcher.onBackPressed()
            1 -> {
                val manager = activity.applicationContext.getSystemService("connectivity") as ConnectivityManager
                val info = manager.activeNetworkInfo
                // Only an active Wi-Fi connection continues. No network or a non-Wi-Fi network
                // shows the connect-Wi-Fi toast instead.
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    val action = WifiTestAction(activity)
                    val helper = XXPermissions.with(activity)
                    helper.permission("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    helper.request(VResultPermissionHandler(action, activity))
                } else {
                    Toast.makeText(activity, activity.getString(R.string.connect_wifi_tips), Toast.LENGTH_SHORT).show()
                }
            }
            else -> {
                val now = System.currentTimeMillis()
                val manager = activity.applicationContext.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
                // Usage stats from time 0 until now serve as a check for usage access, so a null
                // or empty list is treated as not granted.
                val stats = manager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0L, now)
                
                if (stats != null && stats.isNotEmpty()) {
                    val hasPass = SettingsStore.getInstance()?.getGesturePassword() != null
                    // A saved gesture password leads to verification. Without one, the user first
                    // creates a pattern, and this screen finishes either way.
                    val target = if (hasPass) LockVerifyActivity::class.java else BuildGesturePwdActivity::class.java
                    
                    val intent = Intent(activity, target)
                    activity.startActivity(intent)
                    activity.finish()
                } else {
                    val msg = activity.getString(R.string.request_permission_tips)
                    val btn = activity.getString(R.string.go)
                    val action = UsageAccessAction(activity)
                    // The dialog offers a single go button, whose action opens the system usage
                    // access settings.
                    val dialog = AlertDialogFragment(
                        msg, null, null, btn, 0, action, null
                    )
                    dialog.show(activity.supportFragmentManager, "permission")
                }
            }
        }
    }
}
