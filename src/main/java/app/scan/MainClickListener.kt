/*
 * Routes taps on main-screen buttons to one of five actions, chosen by the mode fixed at
 * construction: a usage-access check, a Wi-Fi security test, the VPN screen, an in-place network
 * scan, or settings. The Wi-Fi test and the scan both require an active Wi-Fi network and run
 * inside the block passed to MainActivity.requestLocationPermission. The scan works on
 * MainActivity's shared state: it sets status, scanJob, the rotation animator and the binding
 * views. Meanwhile MainViewModel.scan fills scanLevel and isSecurity, which are read when the
 * reports screen opens.
 */
package app.scan

import ad.SpaceAdManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.activity.RiskReportsActivity
import com.sky.circlewifianalyzerapplock.activity.SettingActivity
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.main.MainActivity
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity
import app.dialog.AlertDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random
import logging.AppLog
import app.analytics.AreaLimit

// One listener serves several main-screen buttons; mode picks the action.
class MainClickListener(
    private val activity: MainActivity,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                activity.checkUsageAccess()
            }

            1 -> {
                // activeNetworkInfo is null when there is no network, and only a TYPE_WIFI network
                // passes, so a mobile-data connection also leads to the toast below.
                val cm = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val info = cm.activeNetworkInfo
                if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                    activity.requestLocationPermission {
                        // cancelScan is called before the ad or the test screen, whichever of the
                        // two paths follows.
                        activity.cancelScan()
                        // If no ad is shown, the test opens straight away. The ad callback reloads
                        // this ad space and opens the test only when MyApp.isInForeground is set.
                        val adShow = SpaceAdManager.showAd(
                            AdSpaceLock.WIFI_TEST,
                            activity
                        ) {
                            SpaceAdManager.loadAd(AdSpaceLock.WIFI_TEST)
                            if (MyApp.isInForeground)
                            activity.startActivity(Intent(activity, WiFiSecurity::class.java))
                        }
                        if (!adShow) {
                            activity.startActivity(Intent(activity, WiFiSecurity::class.java))
                        }
                    }
                } else {
                    Toast.makeText(activity, activity.getString(R.string.connect_wifi_tips), Toast.LENGTH_SHORT).show()
                }
            }

            2 -> {
                // AreaLimit.inLimitArea decides between opening the VPN screen and showing a
                // notice; refreshNetwork runs just before the VPN screen opens.
                if (!AreaLimit.inLimitArea) {
                    activity.cancelScan()
                    AreaLimit.refreshNetwork()
                    activity.startActivity(Intent(activity, VPNMainActivity::class.java))
                } else {
                    // The dialog hides its cancel button, leaving only the positive one.
                    AlertDialogFragment(
                        "The current country does not support vpn services due to policy reasons. You can continue to use the other functions",
                        positive = "Got it",
                        cancelVisibility = View.GONE
                    ).show(
                        activity.supportFragmentManager,
                        "tips"
                    )
                }
            }

            3 -> {
                // While status is SCANNING, taps are ignored, so a second progress job and a
                // second viewModel.scan call cannot start on top of the first.
                if (activity.status != MainActivity.Status.SCANNING) {
                    activity.requestLocationPermission {
                        val info = run {
                            val cm = activity.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            cm.activeNetworkInfo
                        }
                        if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
                            // startTime is taken before the coroutine launches, so the five-second
                            // budget of the progress loop counts from here.
                            val startTime = System.currentTimeMillis()
                            activity.rotationAnimator.start()
                            activity.status = MainActivity.Status.SCANNING
                            // The job is stored on the activity and runs in lifecycleScope, so it
                            // is cancelled when the activity's lifecycle is destroyed.
                            activity.scanJob = activity.lifecycleScope.launch {
                                // scan logic
                                activity.binding.finishIcon.isVisible = false
                                activity.binding.processStatus.isVisible = true
                                var progress = 0
                                var increase = 4
                                AppLog.log(msg = "scan start")
                                // The loop runs for about five seconds of wall time with a 200 ms
                                // pause per pass, whatever the real scan below has reached.
                                while (System.currentTimeMillis() - startTime < 5000L) {
                                    // Each pass draws a value above the last one and below
                                    // increase, which then grows by 4: the first pass gives 1 to 3
                                    // and the second at most 7, so the upper bound always exceeds
                                    // progress + 1 and nextInt never gets an empty range.
                                    progress = Random.nextInt(progress + 1, increase)
                                    increase += 4
                                    AppLog.log(msg = "scan $progress --$increase")
                                    if (progress >= 100) {
                                        activity.binding.processStatus.text = "100%"
                                        break
                                    } else {
                                        activity.binding.processStatus.text = "$progress%"
                                    }
                                    delay(200)
                                }
                                AppLog.log(msg = "scan end")
                                activity.rotationAnimator.end()
                                // The finish status depends on MyApp.isVpnConnected.
                                activity.status = if (MyApp.isVpnConnected) MainActivity.Status.SCAN_FINISH else MainActivity.Status.SCAN_FINISH_NO_CONNECT_VPN
                                activity.refreshStatus()
                                // start reports
                                val bundle = Bundle()
                                // scanLevel and isSecurity hold whatever the viewModel.scan
                                // callback last wrote; if it has not reported within the five
                                // seconds, earlier values are sent.
                                bundle.putInt("appNum", activity.scanLevel)
                                bundle.putBoolean("isSecurity", activity.isSecurity)
                                val intent = Intent(activity, RiskReportsActivity::class.java)
                                intent.putExtras(bundle)
                                activity.startActivity(intent)
                            }
                            // The real scan starts after the progress coroutine is launched. Its
                            // callback can fire twice, once from cached Wi-Fi results and once
                            // after a fresh scan, and each call overwrites both fields.
                            activity.viewModel.scan { result, isSecurity ->
                                    activity.scanLevel = result
                                    activity.isSecurity = isSecurity
                            }
                        } else {
                            Toast.makeText(activity, activity.getString(R.string.connect_wifi_tips), Toast.LENGTH_SHORT).show()
                        }
                    }
                }
            }

            else -> {
                // Any mode other than 0 to 3 opens settings.
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }
        }
    }
}
