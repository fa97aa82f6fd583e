/*
 * Drives the main screen under Robolectric by clicking its buttons and checking which activity,
 * dialog or toast each click produces. Each test starts from Env.reset and a newly built
 * MainActivity. The click helper runs the looper, then takes the application's next started
 * activity, so each click sees only its own launch. Wi-Fi state, location, usage access, scan
 * results and installed packages are set up through Env and the package manager shadow before the
 * click that needs them. Static flags such as AreaLimit.inLimitArea, MyApp.hotStartEnabled and
 * AdConfig.showNum are read directly to check side effects.
 */
package com.sky.circlewifianalyzerapplock.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import ad.SpaceAdManager
import app.ads.AdConfig
import app.analytics.AreaLimit
import app.analytics.SettingsStore
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.Env
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.activity.RiskReportsActivity
import com.sky.circlewifianalyzerapplock.activity.SettingActivity
import com.sky.circlewifianalyzerapplock.detect.WiFiSecurity
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The main screen's buttons by mode, its native ad, and the security scan. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Env.reset()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        // inLimitArea is static, so the value the zh-rCN test sets would otherwise remain for
        // later tests in the same process.
        AreaLimit.inLimitArea = false
    }

    /**
     * Returns the class name of the activity the click started, or null when none was started.
     * nextStartedActivity removes the intent it returns, so an earlier launch cannot be mistaken
     * for this one.
     */
    private fun click(view: View): String? {
        view.performClick()
        Env.idle()
        return shadowOf(Env.app).nextStartedActivity?.component?.className
    }

    /**
     * Gets the root view of the dialog shown under the tag. If no fragment has that tag, casting
     * null throws, which fails the test.
     */
    private fun dialog(tag: String) = (main.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()

    @Test
    fun buttonsOpenSettingsVpnAndWifiTestAndTheAdFillsItsCard() {
        Env.idle(3000)
        assertTrue(main.binding.adCardParent.childCount > 0)
        assertEquals(SettingActivity::class.java.name, click(main.binding.settingIcon))
        assertEquals(VPNMainActivity::class.java.name, click(main.binding.vpnIcon))
        Env.onWifi()
        Env.grantLocation()
        assertEquals(WiFiSecurity::class.java.name, click(main.binding.wifiIcon))
        // With a cached interstitial, the ad shows and its close opens the test.
        SpaceAdManager.loadAd(AdSpaceLock.WIFI_TEST)
        Env.idle()
        val shows = AdConfig.showNum
        assertEquals(WiFiSecurity::class.java.name, click(main.binding.wifiIcon))
        // showNum rising by exactly one shows that the cached interstitial was shown once on the
        // way to the launch.
        assertEquals(shows + 1, AdConfig.showNum)
    }

    @Test
    fun wifiTestAndScanNeedWifi() {
        Env.grantLocation()
        // Both the Wi-Fi test icon and the central scan icon refuse without Wi-Fi, with the same
        // toast. The toast is reset so that the second check cannot pass on the first toast.
        for (button in listOf(main.binding.wifiIcon, main.binding.iconMain)) {
            assertNull(click(button))
            assertEquals(main.getString(R.string.connect_wifi_tips), ShadowToast.getTextOfLatestToast())
            ShadowToast.reset()
        }
        assertEquals(MainActivity.Status.IDLE, main.status)
    }

    @Test
    @Config(qualifiers = "zh-rCN")
    fun limitedRegionFromTheLocaleRefusesTheVpn() {
        // Only the locale qualifier is set, so the flag being true shows that the limited region
        // is derived from the locale at startup.
        assertTrue(AreaLimit.inLimitArea)
        assertNull(click(main.binding.vpnIcon))
        val tips = dialog("tips")
        assertEquals("Got it", tips.findViewById<TextView>(R.id.tv_positive)!!.text)
        assertEquals(View.GONE, tips.findViewById<View>(R.id.tv_negative)!!.visibility)
    }

    @Test
    fun lockButtonAsksForUsageAccessThenOpensTheLockScreens() {
        // Without usage access, the first click starts nothing and shows the "permission" dialog
        // instead.
        assertNull(click(main.binding.lockIcon))
        dialog("permission").findViewById<View>(R.id.tv_positive)!!.performClick()
        val settings = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.action)
        assertEquals(1000, settings.requestCode)
        assertFalse(MyApp.hotStartEnabled)
        Env.grantUsageAccess()
        // The result code passed is 0, which is RESULT_CANCELED, yet hot start turns on. The
        // activity is therefore expected to re-check usage access itself rather than rely on the
        // code.
        shadowOf(main).receiveResult(settings.intent, 0, null)
        assertTrue(MyApp.hotStartEnabled)
        assertEquals(BuildGesturePwdActivity::class.java.name, shadowOf(Env.app).nextStartedActivity.component!!.className)
        // commit writes synchronously, so the next click already sees a stored password and opens
        // verification instead of setup.
        SettingsStore.getInstance().editor.putString("gesture_pwd_key", "0125").commit()
        assertEquals(LockVerifyActivity::class.java.name, click(main.binding.lockIcon))
    }

    @Test
    fun scanCountsUserAppsChecksTheWifiAndOpensTheReport() {
        val pm = shadowOf(Env.app.packageManager)
        for (pkg in listOf("com.example.chat", "com.example.mail")) {
            pm.installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = ApplicationInfo().apply { packageName = pkg } })
            val activity = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(activity)
            pm.addIntentFilterForActivity(activity, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        Env.onWifi()
        Env.grantLocation()
        // The capabilities string "[ESS]" names no WPA or WEP mode, so this network is open. The
        // report is expected to mark it as not secure.
        Env.wifi("Cafe", "02:00:00:00:01:00", "[ESS]")
        click(main.binding.iconMain)
        val job = main.scanJob
        assertEquals(MainActivity.Status.SCANNING, main.status)
        click(main.binding.iconMain)
        // A second click during the scan keeps the same job, so the scan is not restarted.
        assertSame(job, main.scanJob)
        var steps = 0
        // Polls in 200 ms steps until the scan leaves SCANNING. It allows at most 200 rounds,
        // which is 40 s of looper time, before the final checks.
        while (main.status == MainActivity.Status.SCANNING && steps++ < 200) Env.idle(200)
        assertEquals("100%", main.binding.processStatus.text.toString())
        assertEquals(MainActivity.Status.SCAN_FINISH_NO_CONNECT_VPN, main.status)
        assertTrue(main.binding.finishIcon.visibility == View.VISIBLE)
        val report = shadowOf(Env.app).nextStartedActivity
        assertEquals(RiskReportsActivity::class.java.name, report.component!!.className)
        assertEquals(3, report.getIntExtra("appNum", -1)) // the two apps and this one
        assertFalse(report.getBooleanExtra("isSecurity", true))
    }
}
