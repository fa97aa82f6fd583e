package app.vpn

import android.content.Intent
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity
import ad.SpaceAdManager

/**
 * This runs as the ad callback. The screen always finishes, but WiFiSecurity opens only when
 * MyApp.isInForeground is true.
 */
class WifiTestAdAction constructor(private val activity: VResultActivity) : () -> Unit {
    override fun invoke() {
        SpaceAdManager.loadAd(AdSpaceLock.WIFI_TEST)
        
        // If the flag is set, open WiFiSecurity before closing this screen
        if (MyApp.isInForeground) {
            activity.startActivity(Intent(activity, WiFiSecurity::class.java))
        }

        activity.finish()
    }
}
