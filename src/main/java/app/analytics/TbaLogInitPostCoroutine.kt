package app.analytics

import com.android.installreferrer.api.InstallReferrerClient
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLog
import org.json.JSONObject

// 初始化上报：获取网络 IP、广告 ID 与安装来源后上报初始化日志。
internal suspend fun logInitAndPost() {
    AppLog.log("TBALogPostManager", "getNetworkIp start")
    // The network IP lookup runs on the IO dispatcher and must finish before the ad ID and
    // referrer steps start.
    withContext(Dispatchers.IO) { getNetworkIp() }
    val app = TBALogPostManager.app
    try {
        // This call blocks. Any failure, including a null app from the !! check, is swallowed and
        // leaves userTag and channel unchanged.
        val info = AdvertisingIdClient.getAdvertisingIdInfo(app!!)
        TBALogPostManager.userTag = (info.id ?: "")
        TBALogPostManager.channel = (if (info.isLimitAdTrackingEnabled) "foliage" else "hardcopy")
    } catch (e: Throwable) { }
    val detail = SettingsStore.instance?.referrerDetail ?: ""
    if (detail.isEmpty()) {
        // 本地没有安装来源记录时，连接 Install Referrer 服务获取
        val referrerClient = InstallReferrerClient.newBuilder(
            requireNotNull(TBALogPostManager.app) { "Please provide a valid Context." }
        ).build()
        // The result arrives later in ReferrerStateListener. The device log below is posted
        // without waiting for it.
        referrerClient.startConnection(ReferrerStateListener(referrerClient))
    } else {
        try {
            // If the stored detail is not valid JSON, no install event is sent.
            TBALogPostManager.postInstallEvent(JSONObject(detail))
        } catch (e: Throwable) { }
    }
    val params = TBALogPostManager.buildDeviceParams()
    params.put("continue", "descant")
    TBALogPostManager.postLog(params, postLogFail = NoOpAction)
}
