package listener

import com.google.android.gms.ads.nativead.NativeAd

/** Hands a loaded native ad to success. */
class NativeAdLoadedListener(private val success: (Any) -> Unit) : NativeAd.OnNativeAdLoadedListener {
    override fun onNativeAdLoaded(ad: NativeAd) = success(ad)
}
