/*
 * Shared Robolectric set-ups for the screen tests, all acting on the one test application. reset
 * clears the settings singleton and turns hot start back on, so a test that changed either starts
 * from the same state. idle advances the paused main looper by a given time. The other helpers
 * stage device state through shadows: an active Wi-Fi network, granted location permissions, one
 * usage-stats record, and a Wi-Fi connection with one matching scan result.
 */
package com.sky.circlewifianalyzerapplock

import android.Manifest
import android.app.usage.UsageStatsManager
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Looper
import app.analytics.SettingsStore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.util.concurrent.TimeUnit

/** Device set-ups the screen tests share. */
object Env {
    val app get() = RuntimeEnvironment.getApplication()

    fun reset() {
        // Clears the settings singleton, which otherwise lives on across tests in the same
        // process.
        SettingsStore.instance = null
        MyApp.hotStartEnabled = true
    }

    /**
     * With ms 0 only tasks already due run. A positive value moves the looper clock forward and
     * runs the posted tasks that fall due within it.
     */
    fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    fun onWifi() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
    }

    fun grantLocation() = shadowOf(app).grantPermissions(
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)

    fun grantUsageAccess() {
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        // Usage access is staged as one usage-stats record for a placeholder package. ScreensTest
        // calls this before returning from the usage-access settings screen.
        shadowOf(usm).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName("com.example.chat").setFirstTimeStamp(1).setLastTimeStamp(2).build())
    }

    /** Connects Wi-Fi [ssid]/[bssid] at 72 Mbps (null: a blank connection) and sets the scan results. */
    fun wifi(ssid: String?, bssid: String, capabilities: String) {
        val wifi = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // A null ssid leaves info null, so the WifiManager reports no connection info. The scan
        // result is still set, with a null SSID and the given BSSID and capabilities.
        val info: WifiInfo? = ssid?.let {
            ShadowWifiInfo.newInstance().apply {
                shadowOf(this).setSSID(it)
                shadowOf(this).setBSSID(bssid)
                // Link speed is set by reflection on the WifiInfo itself. ScreensTest expects it
                // shown as "72Mbps".
                ReflectionHelpers.callInstanceMethod<Any>(this, "setLinkSpeed", ClassParameter.from(Int::class.java, 72))
            }
        }
        shadowOf(wifi).setConnectionInfo(info)
        shadowOf(wifi).setScanResults(listOf(ScanResult().apply {
            SSID = ssid
            BSSID = bssid
            this.capabilities = capabilities
        }))
    }
}
