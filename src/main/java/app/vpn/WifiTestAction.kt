/*
 * Tries to show the Wi-Fi test ad with no container view, passing WifiTestAdAction as the callback
 * that continues afterwards. When no ad is shown, it opens WiFiSecurity and closes the result
 * screen itself.
 */
package app.vpn

import android.content.Intent
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity
import ad.SpaceAdManager

class WifiTestAction constructor(private val activity: VResultActivity) : () -> Unit {
    override fun invoke() {
        val manager = SpaceAdManager
        val shown = manager.showAd(
            AdSpaceLock.WIFI_TEST,
            activity,
            null,
            WifiTestAdAction(activity)
        )
        
        // If the ad is not shown, go directly to WiFiSecurity
        if (!shown) {
            activity.startActivity(Intent(activity, WiFiSecurity::class.java))
            activity.finish()
        }
    }
}
