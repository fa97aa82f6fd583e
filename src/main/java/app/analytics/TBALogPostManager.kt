/*
 * Builds analytics events and posts them to a fixed log endpoint. buildDeviceParams gathers
 * device, locale, network and identity values into one flat JSON object under fixed keys.
 * postInstallEvent nests install details under "smite" and passes the object to postLog, which
 * adds a header and query parameters and posts the JSON asynchronously. The shared ip, channel and
 * userTag fields are read at build time, so they must be set beforehand, ip through
 * NetworkIpCoroutine.run. A successful install post is recorded in the "isPostInstallEvent"
 * preference to stop repeats.
 */
package app.analytics

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebSettings
import com.sky.circlewifianalyzerapplock.MyApp
import java.io.IOException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import network.ServerUrl
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import logging.AppLog

object TBALogPostManager {

    internal val app = MyApp.getApp()
    private val baseUrl by lazy {
        "https://log.example/absurdum/brethren/chemic"
    }

    /**
     * Stays "" until NetworkIpCoroutine.run stores a lookup result; it is sent as is, empty or
     * not.
     */
    var ip = ""
    var channel = "hardcopy"
    var userTag = ""

    fun buildDeviceParams(): JSONObject {
        val request_params = JSONObject()
        // Screen density in dpi, sent as a string.
        request_params.put("tinder", app.resources.displayMetrics.densityDpi.toString())
        request_params.put("cowpunch", DeviceInfo.getCpuAbi())
        request_params.put("brice", Build.MODEL)
        request_params.put("farewell", System.currentTimeMillis())
        // Width and height are joined with no separator, so 1080 and 2400 give "10802400".
        request_params.put(
            "meyer",
            app.resources.displayMetrics.widthPixels.toString() + app.resources.displayMetrics.heightPixels.toString()
        )
        request_params.put("plumbate", Build.BRAND)
        request_params.put("girl", Build.MANUFACTURER)
        request_params.put("idyll", "revoke")
        request_params.put("modal", userTag)
        request_params.put("stutter", Build.VERSION.RELEASE)
        val cm =
            MyApp.getApp().applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var net: String? = null
        var info = cm.activeNetworkInfo
        // Anything that is not Wi-Fi, including having no active network, is reported as "4G".
        net = if (info != null && info.type == ConnectivityManager.TYPE_WIFI) {
            "wifi"
        } else {
            "4G"
        }
        request_params.put("burton", net)
        // A new random UUID for each build, so every event carries a distinct value.
        request_params.put("agent", UUID.randomUUID().toString())
        request_params.put("shrine", "1.0.6")
        // rawOffset ignores daylight saving, and integer division truncates toward zero: an offset
        // of -5h30m, -19800000 ms, gives -5.
        request_params.put(
            "petunia", TimeZone.getDefault().rawOffset / (1000 * 60 * 60)
        )

        request_params.put("whenever", ip)

        request_params.put(
            "ballard",
            DeviceInfo.getNetworkOperator(app)
        )
        var locale = Locale.getDefault()
            .country
        request_params.put("yamaha", locale)
        request_params.put(
            "graphic",
            Locale.getDefault().language + "_" + Locale.getDefault().country
        )
        request_params.put("versatec", DeviceInfo.getCpuAbi())

        // The same cached ID is sent below both hashed, as "ornate", and raw, as "aryl".
        var id = DeviceInfo.getAndroidId()
        val instance = MessageDigest.getInstance("MD5")
        val digest = instance.digest(id.toByteArray())

        val hexString = StringBuilder(2 * digest.size)
        for (b in digest) {
            // A negative byte widens to eight hex digits, so -102 gives "ffffff9a"; padding and
            // then keeping the last two characters yields "9a", and 10 becomes "0a".
            var hex = Integer.toHexString(b.toInt())
            if (b < 16) {
                hex = "0$hex"
            }
            hexString.append(hex.substring(hex.length - 2))
        }
        val buff: String = hexString.toString()

        val md5 = buff

        request_params.put("ornate", md5)
        request_params.put("aryl", DeviceInfo.getAndroidId())
        request_params.put("wheedle", "com.example.app")

        return request_params
    }

    fun postLog(log: JSONObject, callback: () -> Unit) {
        AppLog.log("TBALogPostManager", log.toString())
        //create request
        val builder = Request.Builder()
        val cpuAbi = DeviceInfo.getCpuAbi()
        // header name and value are validated before the header is added
        builder.addHeader("cowpunch", cpuAbi)

        // Reusing the event's own "farewell" timestamp keeps the query value equal to the body
        // value; the current time is used only when the field is missing.
        var farewell = log.optLong("farewell", System.currentTimeMillis())

        var tinder: String =
            app.resources.displayMetrics.widthPixels.toString() + app.resources.displayMetrics.heightPixels.toString()
        // The joined pixel dimensions contain only digits, so encoding leaves them unchanged.
        tinder = URLEncoder.encode(tinder ?: "", "UTF-8")

        // "groupoid" is sent with an empty value, and the operator code is appended without URL
        // encoding.
        builder.url(ServerUrl.of(
            baseUrl +
                    "?stutter=" + Build.VERSION.RELEASE?.let { URLEncoder.encode(it, "UTF-8") } +
                    "&farewell=" + farewell +
                    "&ballard=" + DeviceInfo.getNetworkOperator(app) +
                    "&groupoid=" +
                    "&meyer=" + tinder
        ))

        // JSON body, utf-8 unless the media type already names a charset
        val jsonType = "application/json".toMediaType()
        // The media type starts as plain JSON and the charset as UTF-8; both may change just
        // below.
        var mediaType: MediaType? = jsonType
        var charset: Charset = Charsets.UTF_8
        val declaredCharset = jsonType.charset()
        // "application/json" declares no charset, so this branch runs, and the body goes out as
        // "application/json; charset=utf-8" encoded in UTF-8.
        if (declaredCharset == null) {
            mediaType = try {
                "$jsonType; charset=utf-8".toMediaType()
            } catch (e: IllegalArgumentException) {
                null
            }
        } else {
            charset = declaredCharset
        }
        val bytes = log.toString().toByteArray(charset)
        builder.method("POST", bytes.toRequestBody(mediaType, 0, bytes.size))

        val request = builder.build()
        val client = OkHttpClient()
        // enqueue returns at once; the callbacks run on OkHttp's worker threads, so the callback
        // passed in runs off the main thread.
        val call = client.newCall(request)
        // queue the call on the client's dispatcher
        call.enqueue(object : Callback {
            override fun onResponse(call: Call, response: Response) {
                AppLog.log("TBALogPostManager", "onResponse-->" + response.toString())
                var res = response?.body?.string() ?: null
                AppLog.log("TBALogPostManager", "onResponse-->" + res)
                if (response?.isSuccessful == true) {
                    val s = response?.code ?: 205
                    // Only an exact 200 triggers the callback; other 2xx codes are logged and
                    // ignored.
                    if (s == 200) {
                        callback.invoke()
                    }
                }
            }

            // Network failures are dropped: nothing is retried and the callback is not invoked.
            override fun onFailure(call: Call, e: IOException) {
                e.toString()
            }
        })
    }

    fun postInstallEvent(params: JSONObject?) {
        val prefs = SettingsStore.getInstance()?.prefs
        // Skips the whole event once an earlier post has been recorded as sent.
        if (prefs?.getBoolean("isPostInstallEvent", false) == true) {
            return
        }

        // Device parameters are taken now, so ip and userTag must already be set for them to be
        // included.
        var request_params = buildDeviceParams()
        var smite = JSONObject()

        smite.put("sofa", "build/" + Build.ID)
        smite.put("ludwig", WebSettings.getDefaultUserAgent(app))
        smite.put("ropy", channel)
        // Both install timestamps are milliseconds since the epoch, read from the app's own
        // package info.
        smite.put("jeff", app.packageManager.getPackageInfo(app.packageName, 0).firstInstallTime)
        smite.put("calla", app.packageManager.getPackageInfo(app.packageName, 0).lastUpdateTime)
        try {
            // Keys missing from params fall back to "", 0 or false, so the nested object has the
            // same shape as in the null case.
            if (params != null) {
                smite.put("carbone", params.optString("carbone", ""))
                smite.put("jiggle", params.optString("jiggle", ""))
                smite.put("cow", params.optLong("cow", 0))
                smite.put("cluck", params.optLong("cluck", 0))
                smite.put("silent", params.optLong("silent", 0))
                smite.put("basic", params.optLong("basic", 0))
                smite.put("annular", params.optBoolean("annular", false))
            } else {
                smite.put("carbone", "")
                smite.put("jiggle", "")
                smite.put("cow", 0L)
                smite.put("cluck", 0L)
                smite.put("silent", 0L)
                smite.put("basic", 0L)
                smite.put("annular", false)
            }
        } catch (throwable: Throwable) {

        }
        request_params.put("smite", smite)

        // The flag is written only after a 200 response and only when params was non-null, so an
        // event sent with null params can be posted again on a later call.
        postLog(request_params) {
            if (params != null) {
                SettingsStore.getInstance()?.apply {
                    editor.putBoolean("isPostInstallEvent", true)
                    editor.commit()
                }
            }
        }
    }
}
