package app.analytics

import android.util.Log
import coroutines.o0_2
import kb.x_2
import kb.y_2
import ob.d_2
import org.json.JSONObject
import p2.e_2
import s.b_2

/**
 * The result lives in process memory. initialized turns true only after a lookup returns 200 with
 * a non-empty body, so until then every refreshNetwork call queries again.
 */
object AreaLimit {

    var initialized = false
    var inLimitArea = false
    val restrictedCountries = arrayListOf<String>("IR", "CN", "HK", "MO")

    fun refreshNetwork() {
        // Nothing is fetched once a restricted code has been seen or any lookup has succeeded.
        if (inLimitArea || initialized) return
        e_2.d(b_2.a(o0_2.c), null, null, { _, _ ->
            try {
                val builder = y_2.a_2()
                builder.e("https://ip.seeip.org/geoip/")
                builder.b()
                val request = builder.a()

                val client = x_2()
                val call = client.a(request) as d_2
                val execute = call.f()
                var string: String = execute.w?.d() ?: ""

                if (execute.b()) {
                    if (execute.t == 200 && string.isNotEmpty()) {
                        var json = JSONObject(string)
                        var code = json.optString("country_code") ?: ""
                        initialized = true
                        // This is an exact, case-sensitive match against the listed two-letter
                        // codes, so an empty code never matches.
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

                // Only a thrown error reaches this point, after inLimitArea has been set from the
                // stored flag. A non-200 reply from the first service does not try this second
                // one.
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

                Log.e("AreaLimitHelper", "initData: ${throwable.message}")
            }
            Unit
        }, 3, null)
    }
}
