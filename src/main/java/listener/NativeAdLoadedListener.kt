package listener

import l5.b_2

/** Hands a loaded native ad to success. */
class NativeAdLoadedListener(private val success: (Any) -> Unit) : b_2.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: b_2) = success(ad)
}
