package app.vpn

import app.ads.AdConfig
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import kotlinx.coroutines.delay

// 最小页面展示时间：至少 2 秒。
// 最大广告等待时间：最多 5 秒。

// 5秒内，每200ms检查广告是否加载成功，一旦成功就立即回调
// 如果 5 秒到了广告还没加载好，就不再回调
internal suspend fun checkIsFinish(startTime: Long, viewModel: VPNViewModel) {
    // For example, if 800 ms have already passed, this waits the remaining 1200 ms.
    if (System.currentTimeMillis() - startTime < 2000) {
        // 至少展示2秒
        delay(2000 - (System.currentTimeMillis() - startTime))
    }

    // When the limit is reached, this finishes right after the 2-second minimum without waiting
    // for an ad.
    if (AdConfig.isWallLimitReached()) {
        viewModel.finishCallback()
        return
    }

    // If no ad is cached within 5 seconds, finishCallback runs without one.
    while (System.currentTimeMillis() - startTime < 5000) { // 强制最多等待5秒
        val ad = AdSpaceLock.V_LINK.adWrap.get()
        if (ad != null) {
            viewModel.finishCallback()
            return
        }
        delay(200)
    }
    viewModel.finishCallback()
}
