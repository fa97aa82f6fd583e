package app.analytics

import coroutines.g0_2
import kb.x_2
import kb.y_2
import ob.d_2
import org.json.JSONObject
import y1.AppLog

object NetworkIpCoroutine {

    suspend fun run(scope: g0_2): String {
        // The address is fetched only while none is cached. On an error or a non-200 reply ip
        // stays "" and the next run tries again.
        if (TBALogPostManager.ip.isEmpty()) {
            try {
                val builder = y_2.a_2()
                builder.e("https://api.myip.com/")
                builder.b()
                val request = builder.a()

                val client = x_2()
                val call = client.a(request) as d_2
                val execute = call.f()
                var string: String = execute.w?.d() ?: ""

                if (execute.b()) {
                    if (execute.t == 200 && string.isNotEmpty()) {
                        var json = JSONObject(string)
                        var code = json.optString("ip") ?: ""
                        TBALogPostManager.ip = code

                        JSONObject(string).optString("cc")
                    }
                }

            } catch (throwable: Throwable) {
            }
        }
        AppLog.a("TBALogPostManager", "getNetworkIp end " + TBALogPostManager.ip)
        // Returns "" when no address could be obtained.
        return TBALogPostManager.ip
    }
}
