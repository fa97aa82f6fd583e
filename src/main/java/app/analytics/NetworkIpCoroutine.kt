/*
 * Fetches the device's public IP and caches it in TBALogPostManager.ip, where buildDeviceParams
 * later sends it as "whenever". The request uses blocking execute() on the calling thread, so
 * callers are expected to be on a background dispatcher.
 */
package app.analytics

import kotlinx.coroutines.CoroutineScope
import network.ServerUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import logging.AppLog

object NetworkIpCoroutine {

    suspend fun run(scope: CoroutineScope): String {
        // A non-empty cached IP skips the network entirely; a failed lookup leaves it empty, so
        // the next call tries again.
        if (TBALogPostManager.ip.isEmpty()) {
            try {
                val builder = Request.Builder()
                builder.url(ServerUrl.of("https://api.myip.com/"))
                builder.get()
                val request = builder.build()

                val client = OkHttpClient()
                val call = client.newCall(request)
                val response = call.execute()
                var body: String = response.body?.string() ?: ""

                if (response.isSuccessful) {
                    if (response.code == 200 && body.isNotEmpty()) {
                        var json = JSONObject(body)
                        var ip = json.optString("ip") ?: ""
                        TBALogPostManager.ip = ip

                        JSONObject(body).optString("cc")
                    }
                }

            } catch (throwable: Throwable) {
            }
        }
        AppLog.log("TBALogPostManager", "getNetworkIp end " + TBALogPostManager.ip)
        // Returns "" when the lookup threw or the response had no "ip" field.
        return TBALogPostManager.ip
    }
}
