package app.analytics

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLog
import org.json.JSONObject

// 初始化上报：获取网络 IP、广告 ID 与安装来源后上报初始化日志。
internal suspend fun logInitAndPost() {
    AppLog.log("TBALogPostManager", "getNetworkIp start")
    // The network IP lookup runs on the IO dispatcher and must finish before the ad ID and
    // referrer steps start.
    withContext(Dispatchers.IO) { NetworkIpCoroutine.run(this) }
    val app = TBALogPostManager.app
    try {
        // This call blocks. Any failure, including a null app from the !! check, is swallowed and
        // leaves userTag and channel unchanged.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(app!!)
        TBALogPostManager.userTag = (info.id ?: "")
        TBALogPostManager.channel = (if (info.isLimitAdTrackingEnabled) "foliage" else "hardcopy")
    } catch (e: Throwable) { }
    val detail = SettingsStore.getInstance()?.referrerDetail ?: ""
    if (detail.isEmpty()) {
        // 本地没有安装来源记录时，连接 Install Referrer 服务获取
        val referrerClient = InstallReferrerClient.newBuilder(
            requireNotNull(TBALogPostManager.app) { "Please provide a valid Context." }
        ).build()
        // The result arrives later in InstallReferrerListener. The device log below is posted
        // without waiting for it.
        referrerClient.startConnection(InstallReferrerListener(referrerClient))
    } else {
        try {
            // If the stored detail is not valid JSON, no install event is sent.
            TBALogPostManager.postInstallEvent(JSONObject(detail))
        } catch (e: Throwable) { }
    }
    val params = TBALogPostManager.buildDeviceParams()
    params.put("continue", "descant")
    TBALogPostManager.postLog(params, NoOpAction)
}

/** Starts the init log post in the background; MyApp calls it once per process. */
object TbaLogInitPostCoroutine {
    fun start() = CoroutineScope(Dispatchers.IO).launch { logInitAndPost() }
}
