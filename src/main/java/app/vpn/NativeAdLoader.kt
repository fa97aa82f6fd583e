/*
 * Loads the VPN-result native ad and polls every 200 ms to show it in the activity's adCard,
 * giving up as soon as the activity reports it is not ready.
 */
package app.vpn

import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity
import kotlinx.coroutines.delay
import ad.SpaceAdManager

class NativeAdLoader constructor(private val activity: VResultActivity) {
    suspend fun run() {
        SpaceAdManager.loadAd(AdSpaceLock.V_RESULT)
        
        delay(200L)

        // While the activity is ready, retry every 200 ms until the ad is shown
        while (true) {
            if (activity.getAdReady()) {
                val manager = SpaceAdManager
                val shown = manager.showAd(
                    AdSpaceLock.V_RESULT,
                    activity,
                    activity.getBinding().adCard
                )
                // After a successful show, the screen is told not to refresh, and the next ad for
                // the same slot is preloaded before returning.
                if (shown) {
                    activity.setShouldRefresh(false)
                    SpaceAdManager.loadAd(AdSpaceLock.V_RESULT)
                    return 
                }
            } else {
                return
            }
            delay(200L)
        }
    }
}
