/*
 * Decides whether the device's public IP maps to a country in restrictedCountries by querying a
 * geo-IP service on a background IO coroutine. If that attempt throws, it falls back to a second
 * service. The outcome lands in the shared flags initialized and inLimitArea, and a match is also
 * persisted through SettingsStore.setLimitArea(). On the fallback path the persisted "isLimitArea"
 * preference is read first, so an earlier positive answer survives an unreachable first service.
 * refreshNetwork returns before any request finishes, so readers of the flags can see the old
 * values for a while.
 */
package app.analytics

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.ServerUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject

object AreaLimit {

    /**
     * Becomes true once either service answers 200 with a non-empty body, even when the country is
     * not restricted, and from then on refreshNetwork does nothing.
     */
    var initialized = false
    var inLimitArea = false
    /**
     * Matched exactly against the two-letter code from the response; an absent field gives "",
     * which matches none of these.
     */
    val restrictedCountries = arrayListOf<String>("IR", "CN", "HK", "MO")

    fun refreshNetwork() {
        if (inLimitArea || initialized) return
        // Each call starts a new scope and keeps no handle to it, so two calls made before the
        // first lookup finishes both send requests.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val builder = Request.Builder()
                builder.url(ServerUrl.of("https://ip.seeip.org/geoip/"))
                builder.get()
                val request = builder.build()

                val client = OkHttpClient()
                val call = client.newCall(request)
                val response = call.execute()
                // The body is read before the status check, so a failed response is still consumed
                // here.
                var body: String = response.body?.string() ?: ""

                if (response.isSuccessful) {
                    if (response.code == 200 && body.isNotEmpty()) {
                        var json = JSONObject(body)
                        var code = json.optString("country_code") ?: ""
                        initialized = true
                        if (restrictedCountries.contains(code)) {
                            inLimitArea = true
                            SettingsStore.getInstance()?.setLimitArea()
                        }
                    }
                }

            } catch (throwable: Throwable) {
                //local cache
                inLimitArea =
                    SettingsStore.getInstance()?.prefs?.getBoolean("isLimitArea", false) ?: false

                // Reached only when the first lookup throws, for example on a network error or a
                // body that is not JSON; a non-200 answer does not throw, so it skips this
                // fallback.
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
                            // The second service names the country field "cc" instead of
                            // "country_code".
                            var code = json.optString("cc") ?: ""
                            initialized = true
                            if (restrictedCountries.contains(code)) {
                                inLimitArea = true
                                SettingsStore.getInstance()?.setLimitArea()
                            }
                        }
                    }

                } catch (throwable: Throwable) {
                    Log.e("AreaLimitHelper", "initData: ${throwable.message}")
                }

                // The first failure is logged whether or not the fallback lookup succeeded.
                Log.e("AreaLimitHelper", "initData: ${throwable.message}")
            }
        }
    }
}
