/*
 * Robolectric tests for the pattern lock: setting a pattern, the list of lockable apps,
 * verification, the forgot-pattern dialog, the lock service with its overlay window, and
 * LockHelper's counting rules. setUp rebuilds the settings store and clears process-wide ad and
 * app-list state. tearDown dismisses the overlay and purges the window manager's records of it.
 * draw turns dot indices into touch events on a 300 by 300 lock view, so drawing 0, 1, 2, 5 gives
 * the stored string "0125". The service tests feed the foreground package either through usage
 * events or straight into LockWindowsTask, then idle the looper until the overlay reacts.
 */
package com.sky.circlewifianalyzerapplock.lock

import android.app.Activity
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Looper
import android.os.SystemClock
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.ads.AdConfig
import app.analytics.SettingsStore
import app.lock.AppLockAdapter
import app.lock.LockAppWindows
import app.lock.task.LockWindowsTask
import com.google.android.gms.internal.ads.ClientApi
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.main.MainActivity
import com.sky.circlewifianalyzerapplock.service.AppLockService
import com.sky.circlewifianalyzerapplock.widget.MyLockerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import java.util.concurrent.TimeUnit

/** Set a pattern, the app list, verify, and the lock service with its overlay. */
@RunWith(RobolectricTestRunner::class)
class AppLockTest {
    private val app = RuntimeEnvironment.getApplication()
    private val chat = "com.example.chat"
    /**
     * Set in setUp after the singleton is cleared, so each test writes into the store it just
     * obtained.
     */
    private lateinit var store: SettingsStore

    @Before
    fun setUp() {
        SettingsStore.instance = null
        store = SettingsStore.getInstance()
        // The app-list screen fills this list. Starting it empty lets a test compare it with
        // exactly the apps the test installed.
        AdConfig.installedApps = ArrayList()
        // Reset so the foreground state comes only from activities the test itself starts.
        MyApp.isInForeground = false
        // Ad state is process-wide: no cached ad, load chain or count carries over.
        AdSpaceLock.values().forEach { it.isLoading = false; it.adWrap.set(null) }
        ClientApi.failNextLoads = 0
        AdConfig.adcListCache = null
        AdConfig.showNum = 0
        AdConfig.clickNum = 0
    }

    @After
    fun tearDown() {
        // The overlay is dismissed first and its records purged after, so a window shown in one
        // test is not still listed in the next.
        LockAppWindows.dismissWindow()
        forgetRemovedOverlay()
    }

    // LockAppWindows outlives a test, and its window manager keeps the first test's window list,
    // from which Robolectric does not drop a removed view; the overlay's entries are dropped here.
    private fun forgetRemovedOverlay() {
        // Running pending looper tasks first lets a queued removal finish before the records are
        // cleared.
        idle()
        val wm = LockAppWindows.windowManager
        // mGlobal is the window manager's private global instance. Its four collections are
        // reached by reflection and cleared in place, so a renamed field throws
        // NoSuchFieldException.
        val global = wm.javaClass.getDeclaredField("mGlobal").apply { isAccessible = true }.get(wm)
        listOf("mViews", "mRoots", "mParams", "mDyingViews").forEach {
            (global.javaClass.getDeclaredField(it).apply { isAccessible = true }.get(global) as MutableCollection<*>).clear()
        }
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    // Draws the dots in order on a 300 x 300 view, whose dot i sits at the middle of cell i.
    private fun draw(view: MyLockerView, vararg dots: Int) {
        // Laying the view out at 300 by 300 makes each of the nine cells 100 pixels square.
        view.layout(0, 0, 300, 300)
        val t = SystemClock.uptimeMillis()
        fun event(action: Int, dot: Int) =
            MotionEvent.obtain(t, t, action, 50f + dot % 3 * 100, 50f + dot / 3 * 100, 0)
        // The gesture is DOWN on the first dot, MOVE through the rest and UP on the last, all with
        // one timestamp; dots must not be empty.
        view.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, dots.first()))
        dots.drop(1).forEach { view.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, it)) }
        view.dispatchTouchEvent(event(MotionEvent.ACTION_UP, dots.last()))
        // 300 ms of looper time lets whatever the view posts after the gesture run before the
        // caller checks its effects.
        idle(300)
    }

    /**
     * Writes the pattern that drawing 0, 1, 2, 5 produces straight into the store, under the same
     * key the set-pattern screen fills.
     */
    private fun storePattern() = store.editor.putString("gesture_pwd_key", "0125").commit()

    /**
     * Installs a package through the shadow package manager. Only a launchable package gets a
     * MAIN/LAUNCHER activity, and only such an app is kept by the list.
     */
    private fun installApp(pkg: String, label: String, launchable: Boolean) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        })
        if (launchable) {
            val main = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(main)
            pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
    }

    /**
     * Class name of the next started activity, or null when none is queued.
     */
    private fun nextActivity() = shadowOf(app).nextStartedActivity?.component?.className

    private fun clickInDialog(activity: FragmentActivity, tag: String, id: Int) {
        // Idling first lets the dialog fragment commit and create its view before it is looked up
        // by tag.
        idle()
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        dialog.requireView().findViewById<View>(id)!!.performClick()
    }

    @Test
    fun setPatternStoresItAndStartsTheLock() {
        val activity = Robolectric.buildActivity(BuildGesturePwdActivity::class.java).setup().get()
        val tips2 = activity.binding.tips2
        // Three dots are too short: a length hint shows in the error colour and nothing is stored.
        draw(activity.binding.lockerView, 0, 1, 2)
        assertEquals(app.getString(R.string.connect_length_tips), tips2.text.toString())
        assertEquals(app.getColor(R.color.color_EF8B83), tips2.currentTextColor)
        assertNull(store.gesturePassword)

        // Four dots are accepted: "0125" is stored, the lock service starts, the app list opens
        // and this screen finishes.
        draw(activity.binding.lockerView, 0, 1, 2, 5)
        assertEquals("0125", store.gesturePassword)
        assertEquals(AppLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals(AppListActivity::class.java.name, nextActivity())
        assertTrue(activity.isFinishing)
    }

    /**
     * Returns the screen and a function that fetches the first row. The function lays out the list
     * at 600 by 1000 on each call, since RecyclerView binds holders during layout, so calling it
     * after a click returns the row as it is currently bound.
     */
    private fun openAppList(): Pair<AppListActivity, () -> AppLockAdapter.AppLockViewHolder> {
        installApp(chat, "Chat", launchable = true)
        installApp("com.example.daemon", "Daemon", launchable = false)
        val activity = Robolectric.buildActivity(AppListActivity::class.java).setup().get()
        val list = activity.binding.recyclerView
        return activity to {
            idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 600, 1000)
            list.findViewHolderForAdapterPosition(0) as AppLockAdapter.AppLockViewHolder
        }
    }

    @Test
    fun appListShowsLaunchableAppsAndTogglesTheirLock() {
        ShadowSettings.setCanDrawOverlays(true)
        val (activity, row) = openAppList()
        // Only the launchable chat app remains; the daemon with no launcher activity is left out.
        assertEquals(listOf(chat), AdConfig.installedApps.map { it.packageName })
        assertEquals(1, activity.adapter.itemCount)
        assertEquals(AppLockService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertEquals("Chat", row().binding.appName.text.toString())
        assertEquals("Unlock", row().binding.status.text.toString())
        // Reads the drawable resource the switch image was last created from.
        fun switchImage() = shadowOf(row().binding.statusIcon.drawable).createdFromResId
        assertEquals(R.drawable.ic_switch_close, switchImage())

        // With overlay permission, each click flips the stored lock flag for the package, along
        // with the label and the switch image.
        row().binding.statusIcon.performClick()
        assertTrue(store.getBoolean(chat, false))
        assertEquals("Locked", row().binding.status.text.toString())
        assertEquals(R.drawable.ic_switch_open, switchImage())
        row().binding.statusIcon.performClick()
        assertFalse(store.getBoolean(chat, false))
        assertEquals(R.drawable.ic_switch_close, switchImage())
    }

    @Test
    fun appListAsksForOverlayPermissionThenTogglesOnce() {
        // Without overlay permission, a click stores nothing and opens the permission dialog
        // instead.
        ShadowSettings.setCanDrawOverlays(false)
        val (activity, row) = openAppList()
        row().binding.statusIcon.performClick()
        assertFalse(store.getBoolean(chat, false))

        clickInDialog(activity, "permission", R.id.tv_positive)
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        // 2000 is the request code the screen uses for the overlay-settings request.
        assertEquals(2000, request.requestCode)

        ShadowSettings.setCanDrawOverlays(true)
        // Even a cancelled result applies the pending toggle once permission exists. A second
        // result leaves the app locked rather than toggling it back.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(store.getBoolean(chat, false))
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_CANCELED, null)
        assertTrue(store.getBoolean(chat, false))
    }

    @Test
    fun verifyPassesOnlyTheStoredPattern() {
        storePattern()
        val activity = Robolectric.buildActivity(LockVerifyActivity::class.java).setup().get()
        val tips2 = activity.binding.tips2
        // Two dots give the length hint. Four wrong dots count one error, leaving 4 attempts, and
        // the screen stays open.
        draw(activity.binding.lockerView, 0, 1)
        assertEquals(app.getString(R.string.connect_length_tips), tips2.text.toString())
        draw(activity.binding.lockerView, 0, 1, 2, 4)
        assertEquals("Wrong pattern. Attempts left: 4", tips2.text.toString())
        assertEquals(app.getColor(R.color.color_EF8B83), tips2.currentTextColor)
        assertFalse(activity.isFinishing)
        assertNotNull("the screen cached its ad", AdSpaceLock.INPUT_PWD.adWrap.get())

        draw(activity.binding.lockerView, 0, 1, 2, 5)
        // A second of looper time lets the cached ad show before the next screen starts.
        idle(1000)
        assertEquals("the ad was shown", 1, AdConfig.showNum)
        // The app is in the foreground, so the app list follows.
        assertEquals(AppListActivity::class.java.name, nextActivity())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun forgotPatternResetsOrCloses() {
        storePattern()
        installApp(chat, "Chat", launchable = true)
        store.setBoolean(chat, true)
        val reset = Robolectric.buildActivity(LockVerifyActivity::class.java).setup().get()
        reset.binding.clickHint.performClick()
        // Confirming the notice2 dialog clears the chat lock flag and the pattern, then opens the
        // set-pattern screen.
        clickInDialog(reset, "notice2", R.id.tv_positive)
        assertFalse(store.getBoolean(chat, true))
        assertNull(store.gesturePassword)
        assertEquals(BuildGesturePwdActivity::class.java.name, nextActivity())
        assertTrue(reset.isFinishing)

        // The pattern is stored again because the reset above removed it.
        storePattern()
        val cancel = Robolectric.buildActivity(LockVerifyActivity::class.java).setup().get()
        cancel.binding.clickHint.performClick()
        clickInDialog(cancel, "notice2", R.id.tv_negative)
        assertTrue(cancel.isFinishing)
        // Declining only closes the screen; nothing starts and the pattern survives.
        assertNull(nextActivity())
        assertEquals("0125", store.gesturePassword)

        val back = Robolectric.buildActivity(LockVerifyActivity::class.java).setup().get()
        // The back button leads to MainActivity.
        back.binding.backButton.performClick()
        assertEquals(MainActivity::class.java.name, nextActivity())
    }

    /**
     * Adds a MOVE_TO_FOREGROUND usage event for pkg at the given time, for the lock service to
     * read when it looks for the app in front.
     */
    private fun foreground(pkg: String, at: Long) {
        val usm = app.getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        shadowOf(usm).addEvent(
            ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.Main")
                .setTimeStamp(at).setEventType(UsageEvents.Event.MOVE_TO_FOREGROUND).build()
        )
    }

    @Test
    fun lockServiceCoversALockedAppUntilThePatternIsDrawn() {
        storePattern()
        store.setBoolean(chat, true)
        // The app's own package is marked locked too, so the test shows that its event is skipped
        // even then.
        store.setBoolean(app.packageName, true)
        val now = System.currentTimeMillis()
        foreground(chat, now - 2000)
        // A later event of this app itself is skipped, so the locked app stays the foreground one.
        foreground(app.packageName, now - 1000)

        // startCommand runs the service's start path, which must post a foreground notification,
        // as checked next.
        val service = Robolectric.buildService(AppLockService::class.java).create().startCommand(0, 1)
        try {
            assertNotNull(shadowOf(service.get()).lastForegroundNotification)
            // The loop mixes real sleeps with looper time, as showing the overlay may depend on
            // work outside the main looper. It gives up after five seconds of wall time.
            val deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5)
            while (!LockAppWindows.isShowing && System.nanoTime() < deadline) {
                Thread.sleep(20)
                idle(100)
            }
            assertTrue(LockAppWindows.isShowing)
            assertEquals(chat, service.get().getCurrentText())

            // Drawing the stored pattern on the overlay's own lock view removes the overlay.
            draw(LockAppWindows.dialogBinding!!.lockerView, 0, 1, 2, 5)
            assertFalse(LockAppWindows.isShowing)
        } finally {
            // Destroyed in finally, so a failed wait does not leave the service running into the
            // next test.
            service.destroy()
        }
    }

    // One poll result handed to the task, then the 300 ms until the next poll.
    private fun poll(service: AppLockService, pkg: String) {
        // Runs the task on the test thread instead of waiting for the service's own poll.
        LockWindowsTask(service, pkg).run()
        idle(300)
    }

    @Test
    fun overlayLocksInputAfterTooManyWrongPatterns() {
        storePattern()
        store.setBoolean(chat, true)
        val service = Robolectric.buildService(AppLockService::class.java).create().get()
        poll(service, chat)
        val binding = LockAppWindows.dialogBinding!!
        // MAX_ERROR_TIMES - 1 wrong patterns leave one attempt, as the message below shows.
        repeat(LockHelper.MAX_ERROR_TIMES - 1) { draw(binding.lockerView, 3, 4, 5, 8) }
        assertEquals("Wrong pattern. Attempts left: 1", binding.tips2.text.toString())

        // The last wrong pattern disables the lock view, so even the right pattern is then ignored
        // and the overlay stays.
        draw(binding.lockerView, 3, 4, 5, 8)
        assertEquals(app.getString(R.string.enter_pwd_limit_tips), binding.tips2.text.toString())
        assertFalse(binding.lockerView.isEnabled)
        draw(binding.lockerView, 0, 1, 2, 5)
        assertTrue(LockAppWindows.isShowing)

        // After 8 s of looper time input is enabled again. errorCount stays at 3 instead of
        // returning to 0; lockHelperRules shows that 3 errors mean "Attempts left: 2".
        idle(8000)
        assertTrue(binding.lockerView.isEnabled)
        assertEquals(3, LockAppWindows.getLockHelper().errorCount)
        assertEquals(app.getString(R.string.connect_length_tips), binding.tips2.text.toString())
    }

    @Test
    fun lockWindowsTaskSkipsOwnAppAndRepeatsAndDismissesOnChange() {
        storePattern()
        store.setBoolean(chat, true)
        store.setBoolean(app.packageName, true)
        val service = Robolectric.buildService(AppLockService::class.java).create().get()
        // A poll naming this app shows nothing, even though the app is marked locked.
        poll(service, app.packageName)
        assertFalse(LockAppWindows.isShowing)

        poll(service, chat)
        assertTrue(LockAppWindows.isShowing)
        val shown = LockAppWindows.dialogBinding
        // A repeated poll for the same app keeps the same overlay binding rather than building a
        // new one.
        poll(service, chat)
        assertTrue(LockAppWindows.isShowing)
        assertTrue(shown === LockAppWindows.dialogBinding)

        // A poll for any other package dismisses the overlay.
        poll(service, "com.example.other")
        assertFalse(LockAppWindows.isShowing)
    }

    @Test
    fun afterTheOverlayHintTheLockedAppIsCoveredWhenItComesBack() {
        storePattern()
        store.setBoolean(chat, true)
        val controller = Robolectric.buildService(AppLockService::class.java).create()
        poll(controller.get(), chat)
        // The hint click closes the overlay and starts a service intent, which is replayed below.
        LockAppWindows.dialogBinding!!.clickHint.performClick()
        assertFalse(LockAppWindows.isShowing)
        // Purged here so the later overlay is judged against a clean window list.
        forgetRemovedOverlay()
        // Android hands the hint's request to the running service.
        controller.withIntent(generateSequence { shadowOf(app).nextStartedService }.last()).startCommand(0, 2).destroy()
        // After the hint's request is handled, a new poll for the same app covers it again.
        poll(controller.get(), chat)
        assertTrue(LockAppWindows.isShowing)
    }

    @Test
    fun lockHelperRules() {
        val helper = LockHelper()
        val seen = ArrayList<LockHelper.STATUS>()
        // With no stored pattern, three dots give a length error and four dots pass, and no error
        // is counted.
        helper.checkPassword(listOf(0, 1, 2)) { seen += it }
        helper.checkPassword(listOf(6, 7, 8, 5)) { seen += it }
        assertEquals(listOf(LockHelper.STATUS.PWD_LENGTH_ERROR, LockHelper.STATUS.SUCCESS), seen)
        assertEquals(0, helper.errorCount)

        storePattern()
        seen.clear()
        // Against the stored "0125", three wrong four-dot patterns count three errors; a three-dot
        // one is a length error and adds none.
        repeat(3) { helper.checkPassword(listOf(0, 1, 2, 3)) { seen += it } }
        helper.checkPassword(listOf(0, 1, 2)) { seen += it }
        assertEquals(List(3) { LockHelper.STATUS.PWD_ERROR } + LockHelper.STATUS.PWD_LENGTH_ERROR, seen)
        assertEquals(3, helper.errorCount)
        assertEquals("Wrong pattern. Attempts left: 2", helper.getRetryMessage())

        // The right pattern sets errorCount back to 0.
        helper.checkPassword(listOf(0, 1, 2, 5)) { seen += it }
        assertEquals(LockHelper.STATUS.SUCCESS, seen.last())
        assertEquals(0, helper.errorCount)
        // After MAX_ERROR_TIMES wrong patterns in a row, the one before the last reports PWD_ERROR
        // and the last reports PWD_ERROR_TIMES_LIMIT.
        repeat(LockHelper.MAX_ERROR_TIMES) { helper.checkPassword(listOf(5, 2, 1, 0)) { seen += it } }
        assertEquals(LockHelper.STATUS.PWD_ERROR_TIMES_LIMIT, seen.last())
        assertEquals(LockHelper.STATUS.PWD_ERROR, seen[seen.size - 2])
    }
}
