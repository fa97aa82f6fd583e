/*
 * Tests the screen shown after a VPN connect or disconnect, opened with the country Japan in its
 * intent. openResult sets the static VPN state before the activity is built, then runs 500 ms of
 * the looper. From this screen, the Wi-Fi test needs Wi-Fi, then location permission. It shows a
 * cached interstitial first when one is loaded. The lock icon goes through the same usage-access
 * prompt as on the main screen.
 */
package com.sky.circlewifianalyzerapplock.vpn

import android.Manifest
import android.app.Activity
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import ad.SpaceAdManager
import app.ads.AdConfig
import app.dialog.AlertDialogFragment
import com.circleapplock.secure.privacy.R
import com.github.shadowsocks.bg.BaseService.State
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowUsageStatsManager

@RunWith(RobolectricTestRunner::class)
class VResultTest : VpnTestBase() {
    private fun openResult(state: State): VResultActivity {
        VPNMainActivity.currentState = state
        val start = Intent(app, VResultActivity::class.java).putExtra("country", "Japan")
        return Robolectric.buildActivity(VResultActivity::class.java, start).setup().get().also { idle(500) }
    }

    @Test
    fun showsConnectedResultWithAdAndGoesBack() {
        // Connecting already shows as "Connected" here; in the next test, Stopping shows as
        // "Disconnected".
        val result = openResult(State.Connecting)
        assertEquals("Connected", result.binding.statusText.text.toString())
        assertEquals(1, result.binding.adCard.childCount)
        result.binding.backIcon.performClick()
        assertTrue(result.isFinishing)
    }

    @Test
    fun wifiTestNeedsWifiThenLocation() {
        val result = openResult(State.Stopping)
        assertEquals("Disconnected", result.binding.statusText.text.toString())
        result.binding.wifiIcon.performClick()
        assertEquals(app.getString(R.string.connect_wifi_tips), ShadowToast.getTextOfLatestToast())

        onWifi()
        result.binding.wifiIcon.performClick()
        idle()
        // Every permission the screen asked for is answered as denied, which must produce the
        // failure toast.
        val ask = shadowOf(result).lastRequestedPermission
        result.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions,
            IntArray(ask.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        idle()
        assertEquals(app.getString(R.string.obtain_permission_failed), ShadowToast.getTextOfLatestToast())

        // With both location permissions granted, the same click opens WiFiSecurity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        result.binding.wifiIcon.performClick()
        idle()
        assertEquals(WiFiSecurity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)

        // With a cached ad, the ad shows first and WiFiSecurity opens once it closes.
        val again = openResult(State.Stopping)
        SpaceAdManager.loadAd(AdSpaceLock.WIFI_TEST)
        idle()
        val shows = AdConfig.showNum
        again.binding.wifiIcon.performClick()
        idle()
        assertEquals(shows + 1, AdConfig.showNum)
        assertEquals(WiFiSecurity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        // The screen finishes itself after handing over to the Wi-Fi test.
        assertTrue(again.isFinishing)
    }

    @Test
    fun lockAsksForUsageAccessThenOpensLockScreens() {
        val result = openResult(State.Connecting)
        result.binding.lockIcon.performClick()
        idle()
        val prompt = result.supportFragmentManager.findFragmentByTag("permission") as AlertDialogFragment
        // Confirms the usage-access prompt, which starts the settings screen for result with
        // request code 1000.
        prompt.requireView().findViewById<View>(R.id.tv_positive)!!.performClick()
        val ask = shadowOf(result).nextStartedActivityForResult
        assertEquals(1000, ask.requestCode)
        assertFalse(MyApp.hotStartEnabled)

        val usage = app.getSystemService(UsageStatsManager::class.java)
        // Gives the usage-stats service one record, with timestamps 1 and 2. With it present, the
        // returned result switches hot start on; before it, the flag was still false.
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_BEST, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName("com.example").setFirstTimeStamp(1).setLastTimeStamp(2).build())
        shadowOf(result).receiveResult(ask.intent, Activity.RESULT_OK, null)
        assertTrue(MyApp.hotStartEnabled)
        // After hot start is on, the gesture password setup screen is started, as on the main
        // screen.
        assertEquals(BuildGesturePwdActivity::class.java.name, shadowOf(result).nextStartedActivity.component!!.className)
    }
}
