/*
 * Keeps at most one loaded ad per AdSpaceLock slot and shows it on request. loadAd checks the
 * slot's busy flag, its cache and a global limit, then takes the slot's config list from AdConfig,
 * sorts it, and walks it one entry at a time through loadNext, where each entry's wal_t picks an
 * interstitial, native or app-open request. A failed request makes LoadFailedCallback move the
 * same iterator on, and once the list is used up it restarts the whole pass while retryCount is
 * above zero; a successful request stores the ad and its load time in the slot's adWrap through
 * LoadSuccessCallback. The slot's isLoading flag is shared state between these steps: it is set
 * when a chain starts and cleared on success or when retries run out. showAd later reads the
 * cached ad, shows it by its runtime type, and onShowSuccess empties the slot and counts the show.
 */
package ad

import android.os.RemoteException
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import app.ads.AdConfig
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.internal.ads.AdListenerWrapper
import com.google.android.gms.internal.ads.AdLoaderBuilder
import com.google.android.gms.internal.ads.AdLoaderBuilderCreator
import com.google.android.gms.internal.ads.AdLoaderTarget
import com.google.android.gms.internal.ads.AdSizeParcel
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.AppOpenAdManager
import com.google.android.gms.internal.ads.AppOpenAdManagerCreator
import com.google.android.gms.internal.ads.AppOpenLoadCallback
import com.google.android.gms.internal.ads.AppOpenOrientation
import com.google.android.gms.internal.ads.ClientApi
import com.google.android.gms.internal.ads.NativeAdImage
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper
import com.google.android.gms.internal.ads.NativeAdOptionsParcel
import com.google.android.gms.internal.ads.RemoteAdLoader
import com.google.android.gms.internal.ads.RequestBuilderData
import com.google.android.gms.internal.ads.RequestConverter
import com.google.android.gms.internal.ads.RequestData
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.bean.AdcBean
import listener.NativeAdLoadedListener
import logging.AppLog

object SpaceAdManager {

    /**
     * Alias for the object itself, so the nested callback classes can reach loadNext, loadAd and
     * logMessage through it.
     */
    val instance: SpaceAdManager = this
    /**
     * Built once when the object is first touched; its application is the context for every ad
     * request below.
     */
    val loader: AdLoaderHelper = AdLoaderHelper(MyApp.getApp())

    /**
     * Shared empty defaults, so callers that need no close or limit notification can leave those
     * parameters out.
     */
    private val noOpCloseAction: () -> Unit = {}
    private val noOpAdLimit: () -> Unit = {}

    // 不输出日志
    fun logMessage(message: String) {
    }

    /**
     * 根据当前广告位的位置配置请求广告
     */
    fun loadAd(spaceLock: AdSpaceLock, retryCount: Int = 0, onAdLimited: () -> Unit = noOpAdLimit) {
        // A chain of requests is already running for this slot; starting a second one would walk a
        // second iterator and could overwrite the result.
        if (spaceLock.isLoading) {
            return
        }
        // A loaded ad is still waiting to be shown, so no new request is made until onShowSuccess
        // clears it.
        if (spaceLock.adWrap.get() != null) {
            AppLog.log("WAA_AD", "have cache ${spaceLock.spaceName}")
            return
        }
        // Checked before any config is read; onAdLimited is only passed in by outside callers,
        // because the retry in LoadFailedCallback calls loadAd without it and so gets the empty
        // default.
        val limitNum = AdConfig.isWallLimitReached()
        if (limitNum) {
            logMessage("ad limit ")
            onAdLimited.invoke()
            return
        }
        // Any exception while reading or sorting the lists ends up as an empty list, which takes
        // the no-config path and leaves isLoading false.
        val configs = runCatching {
            val adList = AdConfig.getAdcListBean()
            val originConfigs = when (spaceLock) {
                AdSpaceLock.OPEN -> adList.wal_sp
                AdSpaceLock.MAIN -> adList.wal_h_n
                AdSpaceLock.WIFI_TEST -> adList.wal_w_t_i
                AdSpaceLock.INPUT_PWD -> adList.wal_input_pwd_i
                AdSpaceLock.RETURN -> adList.wal_return_i
                AdSpaceLock.V_MAIN -> adList.ca_vpn_n
                AdSpaceLock.V_RESULT -> adList.ca_re_n
                AdSpaceLock.V_LINK -> adList.ca_link_i
            }
            // Sorts the returned list in place; the order AdcComparator gives is the order in
            // which loadNext tries the entries.
            originConfigs.sortWith(AdcComparator.instance)
            originConfigs
        }
        val configList = configs.getOrNull() ?: arrayListOf()
        val iterator = configList.iterator()
        if (iterator.hasNext()) {
            // Set only when there is at least one entry to try, so an empty config never leaves
            // the slot marked busy.
            spaceLock.isLoading = true
            loadNext(spaceLock, iterator, retryCount)
        } else {
            logMessage("no configure ${spaceLock.spaceName}")
        }
    }

    /**
     * Takes the next entry from the shared iterator; callers must have checked hasNext first. Only
     * the types "i", "n" and "o" start a request.
     */
    fun loadNext(
        lock: AdSpaceLock,
        iterator: Iterator<AdcBean>,
        retryCount: Int
    ) {
        val bean = iterator.next()
        val adType = bean.wal_t
        val adId = bean.wal_id
        // Both callbacks are bound to this entry: failure resumes the same iterator with the same
        // retryCount, and success stores the ad for this slot.
        val loadFailedCallback = LoadFailedCallback(lock, bean, iterator, retryCount)
        val loadSuccessCallback = LoadSuccessCallback(lock, bean)
        when (adType) {
            "i" -> {
                // The interstitial callback gets both outcomes, so either success or a move to the
                // next entry follows from this load.
                val request = AdRequest(AdRequest.Builder())
                InterstitialAd.load(
                    loader.application,
                    adId,
                    request,
                    InterstitialCallback(
                        loadFailedCallback, loadSuccessCallback
                    )
                )
            }

            "n" -> { //原生广告
                val context = loader.application
                Preconditions.checkNotNull(context, "context cannot be null")
                // The native loader is put together step by step; each step that throws
                // RemoteException is only logged and the build goes on, so one failed setting does
                // not stop the request.
                val adLoaderBuilder = AdLoaderBuilderCreator(ClientApi.INSTANCE.broker, context, adId, AdapterCreator())
                    .create(context, false) as AdLoaderBuilder
                try {
                    adLoaderBuilder.forNativeAd(
                        NativeAdLoadedListenerWrapper(
                            NativeAdLoadedListener(
                                loadSuccessCallback
                            )
                        )
                    )
                } catch (e: RemoteException) {
                    AdsLogger.error("Failed to add google native ad listener", e)
                }
                try {
                    // Load failures for native ads come back through this listener, which is what
                    // moves the chain to the next entry.
                    adLoaderBuilder.withAdListener(AdListenerWrapper(AdListenerCallback(loadFailedCallback)))
                } catch (e: RemoteException) {
                    AdsLogger.error("Failed to set AdListener.", e)
                }
                var options =
                    NativeAdOptionsParcel(4, false, -1, false, 0, null, false, 0)
                try {
                    adLoaderBuilder.withNativeAdOptions(options)
                } catch (e: RemoteException) {
                    AdsLogger.error("Failed to specify native ad options", e)
                }
                // If build fails, a loader is still made from a RemoteAdLoader so that the load
                // call below has an object to call.
                val adLoader: AdLoader = try {
                    AdLoader(
                        context,
                        adLoaderBuilder.build(),
                        RequestConverter.INSTANCE
                    )
                } catch (e: RemoteException) {
                    AdsLogger.error("Failed to build AdLoader.", e)
                    AdLoader(
                        context,
                        RemoteAdLoader(AdLoaderTarget()),
                        RequestConverter.INSTANCE
                    )
                }

                // The request is built with a fixed test device id added to its builder data.
                val request = RequestBuilderData().apply {
                    testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                }.let {
                    RequestData(it)
                }
                try {
                    // A RemoteException here means no listener will report back, so
                    // loadFailedCallback is called directly to keep the chain moving.
                    adLoader.loader.loadAd(adLoader.converter.convert(adLoader.context, request))
                } catch (e: RemoteException) {
                    AdsLogger.error("Failed to load ad.", e)
                    loadFailedCallback()
                }
            }

            "o" -> {
                // App-open ads use the same request data as native ads but are loaded through an
                // AppOpenAdManager made by its creator.
                RequestData(
                    RequestBuilderData().apply {
                        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB")
                    }
                ).let {
                    val context = loader.application
                    Preconditions.checkNotNull(context, "Context cannot be null.")
                    Preconditions.checkNotNull(adId, "adUnitId cannot be null.")
                    val adapterCreator = AdapterCreator()
                    val requestConverter = RequestConverter.INSTANCE
                    try {
                        val adSizeParcel = AdSizeParcel.appOpen()
                        val adManager = AppOpenAdManagerCreator(
                            ClientApi.INSTANCE.broker,
                            context,
                            adSizeParcel,
                            adId,
                            adapterCreator,
                            1
                        ).create(context, false) as AppOpenAdManager?
                        val orientationParcel = AppOpenOrientation(1)
                        // create may give null; the failure callback is then called at once so the
                        // next entry is tried.
                        if (adManager != null) {
                            adManager.setOrientation(orientationParcel)
                            adManager.setLoadCallback(
                                AppOpenLoadCallback(
                                    AppOpenAdCallback(
                                        loadFailedCallback,
                                        loadSuccessCallback
                                    ), adId
                                )
                            )
                            adManager.loadAd(requestConverter.convert(context, it))
                        } else loadFailedCallback()
                    } catch (e: RemoteException) {
                        AdsLogger.warning("#007 Could not call remote method.", e)
                        loadFailedCallback()
                    }
                }
            }
        }
    }

    /**
     * Called when one entry fails. It holds the iterator of the current pass, so calling it again
     * and again walks the sorted list in order.
     */
    private class LoadFailedCallback(
        private val lock: AdSpaceLock,
        private val bean: AdcBean,
        private val iterator: Iterator<AdcBean>,
        private val retryCount: Int,
    ) :
        () -> Unit {

        override fun invoke() {
            instance.logMessage("ad loadFailed ${lock.spaceName} ---${bean.wal_pro} --${bean.wal_id}")
            // More entries left in this pass: try the next one and leave isLoading set.
            if (iterator.hasNext()) {
                instance.loadNext(lock, iterator, retryCount)
            } else {
                // Pass used up: isLoading is cleared first, because loadAd returns at once while
                // it is true. Example: retryCount 1 with two entries gives at most four loads, two
                // per pass, and the second pass re-reads and re-sorts the config.
                if (retryCount > 0) {
                    lock.isLoading = false
                    instance.loadAd(lock, retryCount - 1)
                } else {
                    lock.isLoading = false
                }
            }
        }

    }

    /**
     * Called with the loaded ad as Any; showAd later picks how to show it from its runtime type.
     */
    private class LoadSuccessCallback(private val lock: AdSpaceLock, private val bean: AdcBean) :
        (Any) -> Unit {
        override fun invoke(data: Any) {
            AppLog.log("WAA_AD", "ad loadSuccess ${lock.spaceName} ---${bean.wal_pro}")
            val adWrap = lock.adWrap
            // The load time is kept next to the ad in adWrap.
            adWrap.ad = data
            adWrap.loadTime = System.currentTimeMillis()
            // Ends the chain; any entries left in the iterator are not tried.
            lock.isLoading = false
        }

    }


    /**
     * 展示当前广告位已缓存的广告，返回是否展示成功
     * @param closeAdInvoke 当前广告位关闭广告时回调
     */
    fun showAd(
        lock: AdSpaceLock,
        activity: BaseActivity<*>,
        container: ViewGroup? = null,
        closeAdInvoke: () -> Unit = noOpCloseAction
    ): Boolean {
        // Shows nothing unless the activity is in the foreground, and the cached ad is kept for a
        // later call.
        if (activity.lifecycle.currentState != Lifecycle.State.RESUMED) {
            return false
        }
        val adWrap = lock.adWrap
        val ad = adWrap.get()
        // Made for every call, but only the full-screen types below attach it.
        val closeCallback = AdCloseCallback(lock, closeAdInvoke)
        when (ad) {
            is AppOpenAd -> {
                // For full-screen ads this method does not call onShowSuccess itself; it returns
                // true as soon as show is called.
                ad.setFullScreenContentCallback(closeCallback)
                ad.show(activity)
            }

            is InterstitialAd -> {
                ad.setFullScreenContentCallback(closeCallback)
                ad.show(activity)
            }

            is NativeAd -> {
                val nativeAdLayout: Int = lock.nativeAdLayout
                // Native ads need both a layout for the slot and a container; without either the
                // ad stays cached and false is returned.
                if (nativeAdLayout == -1 || container == null) {
                    logMessage("not configure layout id")
                    return false
                }
                // Inflated without a parent, so the layout's root must itself be a NativeAdView or
                // the cast below throws.
                val inflate =
                    activity.layoutInflater.inflate(nativeAdLayout, null)
                val adView : NativeAdView = inflate as NativeAdView
                adView.mediaView = adView.findViewById<MediaView>(R.id.ad_media)
                adView.headlineView = adView.findViewById(R.id.ad_headline)
                adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                adView.iconView = adView.findViewById(R.id.ad_app_icon)
                adView.bodyView = adView.findViewById(R.id.ad_body)

                (adView.headlineView as TextView).text = ad.headline
                val mediaContent = ad.mediaContent
                if (mediaContent != null) {
                    adView.mediaView?.setMediaContent(mediaContent)
                }

                // INVISIBLE rather than GONE, so a missing body or button still keeps its space in
                // the layout.
                if (ad.body == null) {
                    adView.bodyView?.visibility = View.INVISIBLE
                } else {
                    adView.bodyView?.visibility = View.VISIBLE
                    (adView.bodyView as TextView).text = ad.body
                }
                if (ad.callToAction == null) {
                    adView.callToActionView?.visibility = View.INVISIBLE
                } else {
                    adView.callToActionView?.visibility = View.VISIBLE
                    (adView.callToActionView as TextView).text = ad.callToAction
                }
                // The icon is read as a NativeAdImage to get its drawable.
                if (ad.icon == null) {
                    adView.iconView?.visibility = View.INVISIBLE
                } else {
                    (adView.iconView as ImageView).setImageDrawable((ad.icon as NativeAdImage?)?.drawable)
                    adView.iconView?.visibility = View.VISIBLE
                }
                // Registers the ad with the view after its asset views are filled in.
                adView.setNativeAd(ad)
                // Any earlier ad view in the container is replaced, so the container holds only
                // this one.
                container.removeAllViews()
                container.addView(adView)
                // Native ads count as shown as soon as they are attached, which empties the slot
                // for the next load.
                onShowSuccess(lock)
            }

            else -> return false
        }
        // Reached only by the three known ad types; a null or other cached value returns false in
        // the else branch.
        return true
    }

    /**
     * Marks the slot's ad as used: clearing adWrap lets the next loadAd pass its cache check, and
     * AdConfig.showNum goes up by one for each call.
     */
    fun onShowSuccess(lock: AdSpaceLock) {
        AppLog.log("WAA_AD", "show ad success $lock")
        lock.adWrap.set(null)
        AdConfig.showNum = AdConfig.showNum + 1
    }

}
