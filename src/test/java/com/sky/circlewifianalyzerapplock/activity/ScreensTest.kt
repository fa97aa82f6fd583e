/*
 * Robolectric tests for the risk report, the Wi-Fi check and its result, settings and the privacy
 * page; each test starts from Env.reset. risk builds RiskReportsActivity from an intent, and next
 * pops the next intent the application started, so each assertion sees the start that the
 * preceding click caused. The Wi-Fi tests stage a connection through Env.wifi and idle the looper
 * until the check finishes. The privacy test points ServerUrl at a local address through a system
 * property. It then checks that destroying the screen blanks, detaches and destroys its WebView.
 */
package com.sky.circlewifianalyzerapplock.activity

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.fragment.app.DialogFragment
import app.analytics.SettingsStore
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.Env
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurityResult
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import network.ServerUrl
import java.net.Inet4Address
import java.net.NetworkInterface
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The risk report, the Wi-Fi test and its result, settings, the privacy page. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    @Before
    fun setUp() = Env.reset()

    private fun next() = shadowOf(Env.app).nextStartedActivity

    private fun risk(intent: Intent) = Robolectric.buildActivity(RiskReportsActivity::class.java, intent).setup().get()

    @Test
    fun riskReportShowsRiskCountAndLockSuggestion() {
        // With isSecurity false and appNum 3, the report reads as risky, counts three apps and
        // shows both the Wi-Fi and the lock links.
        val report = risk(Intent().putExtra("isSecurity", false).putExtra("appNum", 3)).binding
        assertEquals("You are in a risk environment！", report.tip1Text.text.toString())
        assertEquals("3 application scans", report.tip2Text.text.toString())
        assertEquals(View.VISIBLE, report.goWifiText.visibility)
        assertEquals(View.VISIBLE, report.goLockText.visibility)
    }

    @Test
    fun riskReportWithoutExtrasIsSafeAndItsLockCardFollowsUsageAccess() {
        // A pattern is stored first, because once usage access exists the card leads to
        // LockVerifyActivity.
        SettingsStore.getInstance().editor.putString("gesture_pwd_key", "0125").commit()
        val activity = risk(Intent())
        val report = activity.binding
        // With no extras the report takes the safe wording, has no app count and hides both links.
        assertNotEquals("You are in a risk environment！", report.tip1Text.text.toString())
        assertFalse(report.tip2Text.text.contains("application scans"))
        assertNotEquals(View.VISIBLE, report.goWifiText.visibility)
        assertNotEquals(View.VISIBLE, report.goLockText.visibility)
        // Without usage access, the card opens a permission dialog, which exists only after the
        // looper runs.
        report.wifiLayout.performClick()
        Env.idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag("permission") as DialogFragment
        dialog.requireView().findViewById<View>(R.id.tv_positive)!!.performClick()
        // No hot start on the way back from the settings.
        assertFalse(MyApp.hotStartEnabled)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, request.intent.action)
        Env.grantUsageAccess()
        // The result comes back as RESULT_OK after usage stats are staged. The screen then starts
        // verification and turns hot start back on.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        assertEquals(LockVerifyActivity::class.java.name, next().component!!.className)
        assertTrue(MyApp.hotStartEnabled)
        activity.onBackPressed() // the cached RETURN ad shows; closing it finishes later
        assertFalse(activity.isFinishing)
        // Half a second of looper time is enough for the delayed finish asserted next.
        Env.idle(500)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun wifiTestReportsTheOpenNetworkCheck() {
        Env.onWifi()
        // Each pair holds the scan capabilities and the expected verdict: the open "[ESS]" network
        // is insecure and the WPA2 one is secure.
        for ((capabilities, secure) in listOf("[ESS]" to false, "[WPA2-PSK-CCMP][ESS]" to true)) {
            Env.wifi("Cafe", "02:00:00:00:01:00", capabilities)
            val test = Robolectric.buildActivity(WiFiSecurity::class.java).setup().get()
            // Four seconds of looper time lets the check run to its end, start the result screen
            // and finish itself.
            Env.idle(4000)
            // The default is the opposite of the expected value, so a missing extra fails the
            // check.
            assertEquals(secure, next().getBooleanExtra("wifiIsSecurity", !secure))
            assertTrue(test.isFinishing)
        }
    }

    @Test
    fun wifiResultShowsTheConnectionAndItsButtons() {
        Env.wifi("Cafe", "02:00:00:00:01:00", "[ESS]")
        val result = Robolectric.buildActivity(WiFiSecurityResult::class.java,
            Intent().putExtra("wifiIsSecurity", false)).setup().get()
        val b = result.binding
        assertEquals("Cafe", b.nameText.text.toString())
        assertEquals("72Mbps", b.linkSpeedText.text.toString())
        assertEquals("02:00:00:00:01:00", b.macText.text.toString())
        // The last IPv4 address of this machine's non-loopback interfaces that are up, else "unknown".
        val ipv4 = NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }.filterIsInstance<Inet4Address>().map { it.hostAddress }
        assertEquals(ipv4.lastOrNull() ?: "unknown", b.ipText.text.toString())
        assertEquals("Public network with little Or no security!", b.statusTipsText.text.toString())
        b.againText.performClick()
        assertEquals(WiFiSecurity::class.java.name, next().component!!.className)
        assertTrue(result.isFinishing)
        // A null SSID gives no connection info, so the MAC field falls back to "unknown"; this
        // screen is also built without the security extra.
        Env.wifi(null, "", "")
        val unknown = Robolectric.buildActivity(WiFiSecurityResult::class.java).setup().get()
        assertEquals("unknown", unknown.binding.macText.text.toString())
        unknown.binding.backIcon.performClick()
        assertTrue(unknown.isFinishing)
    }

    @Test
    fun settingsRowsOpenTheirIntents() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = settings.binding
        // The share text and the update link must both equal this store address, built from the
        // package name.
        val store = "https://play.google.com/store/apps/details?id=" + settings.packageName
        b.contactLayout.performClick()
        // The started intent carries the mail intent inside EXTRA_INTENT, which must be a SENDTO
        // with a mailto URI.
        val mail = next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        b.privacyLayout.performClick()
        assertEquals(PrivacyActivity::class.java.name, next().component!!.className)
        b.shareLayout.performClick()
        assertEquals(store, next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT))
        b.updateLayout.performClick()
        assertEquals(store, next().dataString)
        b.backIcon.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun privacyPageLoadsLocallyClosesAndCleansUp() {
        // Only the URL the WebView was asked to load is checked, so nothing needs to listen at
        // this address; the page path "home" is appended to the base.
        System.setProperty(ServerUrl.PROPERTY, "http://127.0.0.1:1/")
        val controller = Robolectric.buildActivity(PrivacyActivity::class.java).setup()
        val web = controller.get().binding.webView
        assertEquals("http://127.0.0.1:1/home", shadowOf(web).lastLoadedUrl)
        controller.get().binding.backButton.performClick()
        assertTrue(controller.get().isFinishing)
        controller.pause().stop().destroy()
        // Destroy must load empty data into the WebView, take it out of its parent and call
        // destroy on it.
        assertEquals("", shadowOf(web).lastLoadDataWithBaseURL.data)
        assertNull(web.parent)
        assertTrue(shadowOf(web).wasDestroyCalled())
    }
}
