package com.sky.circlewifianalyzerapplock.vpn

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import app.ads.AdConfig
import app.analytics.SettingsStore
import com.github.shadowsocks.bg.BaseService.State
import com.google.firebase.analytics.FirebaseAnalytics
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import org.junit.Assert.fail
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowVpnService
import java.time.Duration

/** A fresh VPN state per test, with servers on this machine only (the fast pick pings them). */
abstract class VpnTestBase {
    val app get() = RuntimeEnvironment.getApplication() as MyApp
    val cwaEvents get() = FirebaseAnalytics.getInstance(app).recorder.events.filter { it.startsWith("cwa_") }
    val connectivityManager get() = app.getSystemService(ConnectivityManager::class.java)!!
    val connectivity get() = shadowOf(connectivityManager)

    @Before
    fun freshState() {
        VPNMainActivity.currentState = State.Idle
        MyApp.isVpnConnected = false
        // The VPN permission is granted.
        ShadowVpnService.setPrepareResult(null)
        FirebaseAnalytics.getInstance(app).recorder.events.clear()
        // Dropping the cached instance makes the next getInstance create a new store.
        SettingsStore.instance = null
        AdConfig.showNum = 0
        AdConfig.clickNum = 0
        // Each ad space loses its cached ad and its loading flag, so no ad loaded in one test
        // shows in the next.
        for (space in AdSpaceLock.values()) {
            space.isLoading = false
            space.adWrap.set(null)
        }
        storeServers(TOKYO, BERLIN)
    }

    fun storeServers(vararg servers: String) {
        // For storeServers(TOKYO, BERLIN), the stored value is {"ca_server":[Tokyo object,Berlin
        // object]}.
        SettingsStore.getInstance()!!.editor.putString("getSerListStr", """{"ca_server":[${servers.joinToString(",")}]}""").commit()
    }

    fun openVpn(): VPNMainActivity = Robolectric.buildActivity(VPNMainActivity::class.java).setup().get().also { idle() }

    /**
     * idleFor moves the looper clock forward by ms and runs every task due by then; with 0, only
     * tasks already due run.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper, and real time for the pings, until cond holds. */
    fun waitUntil(cond: () -> Boolean) {
        // Allows at most 400 rounds of 100 ms looper time plus a 20 ms real sleep: 40 s of looper
        // time and at least 8 s of real time before failing.
        repeat(400) {
            if (cond()) return
            idle(100)
            Thread.sleep(20)
        }
        fail("timed out")
    }

    fun onWifi() = connectivity.setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    companion object {
        fun server(country: String, city: String, ip: String) =
            """{"ca_account":"aes-256-gcm","ca_port":8388,"ca_password":"pw","ca_coun":"$country","ca_city":"$city","ca_ip":"$ip"}"""

        val TOKYO = server("Japan", "Tokyo", "127.0.0.1")
        // An empty address: ping fails at once, without a lookup.
        val BERLIN = server("Germany", "Berlin", "")
    }
}
