/*
 * Drives the return from background with an app-list screen and an ad screen both stopped, and
 * checks the timing of the hot-start path. A quick restart starts nothing. After the list stops
 * again, 2.5 s of looper time finishes the ad screen. After more than three further seconds of
 * real wall time, a restart launches the splash with the hot-reboot and jump-to-app-list extras.
 */
package com.sky.circlewifianalyzerapplock

import com.google.android.gms.ads.AdActivity
import com.sky.circlewifianalyzerapplock.activity.SplashActivity
import com.sky.circlewifianalyzerapplock.lock.AppListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Back from the background through ALCCallback. */
@RunWith(RobolectricTestRunner::class)
class HotStartTest {
    @Test
    fun longAbsenceRestartsTheSplashShortOneDoesNotAndAdScreensClose() {
        Env.reset()
        val list = Robolectric.buildActivity(AppListActivity::class.java).setup()
        val ad = Robolectric.buildActivity(AdActivity::class.java).setup()
        val started = shadowOf(Env.app)
        // Drains the activities started during set-up, so the later checks see only starts caused
        // by the restarts.
        while (started.nextStartedActivity != null) started.nextStartedActivity
        ad.pause().stop()
        list.pause().stop()
        list.restart()
        assertNull(started.nextStartedActivity)
        list.stop()
        Env.idle(2500)
        assertTrue(ad.get().isFinishing)
        // Real time passes here, not looper time, so the absence is measured by the wall clock.
        Thread.sleep(3100)
        list.restart()
        val splash = started.nextStartedActivity
        assertEquals(SplashActivity::class.java.name, splash.component!!.className)
        assertTrue(splash.getBooleanExtra("isHotReboot", false))
        assertTrue(splash.getBooleanExtra("isJumpAppListPage", false))
    }
}
