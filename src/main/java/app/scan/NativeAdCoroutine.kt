/*
 * After a 200 ms pause, requests a MAIN ad and polls every 200 ms while isAdVisible is true. On
 * the first successful show it clears both refresh flags and loads the next MAIN ad. If
 * isAdVisible turns false first, it returns without showing anything.
 */
package app.scan

import ad.SpaceAdManager
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.main.MainActivity
import kotlinx.coroutines.delay

suspend fun MainActivity.showNativeAd() {
    delay(200)
    SpaceAdManager.loadAd(AdSpaceLock.MAIN)
    // Keep retrying while the ad area is visible until an ad is shown.
    while (isAdVisible) {
        val adShow = SpaceAdManager.showAd(
            AdSpaceLock.MAIN, this, binding.adCardParent
        )
        if (adShow) {
            needsRefresh = false
            MyApp.mainAdNeedsRefresh = false
            SpaceAdManager.loadAd(AdSpaceLock.MAIN)
            return
        } else {
            delay(200)
        }
    }
}
