package ad

import app.ads.AdConfig
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock

/** Interstitial load answer: the loaded ad goes to success, a failure to failed. */
class InterstitialCallback(private val failed: () -> Unit, private val success: (Any) -> Unit) :
    AdLoadCallback<InterstitialAd>() {
    override fun onAdLoaded(ad: InterstitialAd) = success(ad)

    override fun onAdFailedToLoad() = failed()
}

/** App-open load answer: the loaded ad goes to success, a failure to failed. */
class AppOpenAdCallback(private val failed: () -> Unit, private val success: (Any) -> Unit) :
    AdLoadCallback<AppOpenAd>() {
    override fun onAdLoaded(ad: AppOpenAd) = success(ad)

    override fun onAdFailedToLoad() = failed()
}

/** Native ad events: a failed load goes to failed, a click counts towards today's limit. */
class AdListenerCallback(private val failed: () -> Unit) : AdListener() {
    override fun onAdFailedToLoad() = failed()

    override fun onAdClicked() {
        AdConfig.clickNum = AdConfig.clickNum + 1
    }
}

/** Full-screen ad events of a space: a show counts and clears the cache, dismissal runs onClose. */
class AdCloseCallback(private val lock: AdSpaceLock, private val onClose: () -> Unit) :
    FullScreenContentCallback() {
    override fun onAdShowedFullScreenContent() = SpaceAdManager.onShowSuccess(lock)

    override fun onAdDismissedFullScreenContent() = onClose()
}
