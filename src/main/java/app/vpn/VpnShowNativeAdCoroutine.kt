/*
 * Loads a V_MAIN ad and tries to show it in the activity's ad card every 200 ms while the activity
 * is in the foreground. On success it clears pendingResume and loads the next ad. The loop stops
 * once the activity is no longer in the foreground.
 */
package app.vpn

import ad.SpaceAdManager
import app.databinding.AdCardBinding
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity
import kotlinx.coroutines.delay

internal suspend fun showNativeAd(binding: VPNMainActivity) {
    delay(200L)
    SpaceAdManager.loadAd(AdSpaceLock.V_MAIN)

    while (true) {
        if (binding.isForeground) {
            val success = SpaceAdManager.showAd(
                AdSpaceLock.V_MAIN,
                binding,
                (binding.getBinding() as AdCardBinding).adCard
            )

            if (success) {
                // 广告展示成功 ✅ 重置
                binding.pendingResume = false
                SpaceAdManager.loadAd(AdSpaceLock.V_MAIN)
                break
            }
        } else {
            break
        }

        // 广告未展示成功，稍后重试
        delay(200L)
    }
}
