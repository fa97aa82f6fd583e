/*
 * Watches activity start and stop events to tell when the whole app leaves and returns to the
 * foreground, and sends the user back through SplashActivity after a long enough absence.
 * onActivityStopped lowers a started-activity count and, when it reaches zero, clears
 * MyApp.isInForeground, sets MyApp.mainAdNeedsRefresh and may record a stop time.
 * onActivityStarted reads that stop time to decide whether to redirect and whether to set
 * CampaignUtils.isSimpleMode, then clears it. The callbacks rely on the platform calling start and
 * stop in pairs for every activity, so the instance must be registered on the Application before
 * any activity starts.
 */
package app.ads

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import app.analytics.CampaignUtils
import app.analytics.SettingsStore
import com.google.android.gms.ads.AdActivity
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.activity.SplashActivity
import com.sky.circlewifianalyzerapplock.lock.AppListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog

class ALCCallback : Application.ActivityLifecycleCallbacks {
    /**
     * Started activities minus stopped ones; a value of zero or less after a stop means no
     * activity of the app is visible.
     */
    private var activityCount = 0
    /**
     * Time of the last move to the background, or -1 when no background period is pending.
     */
    private var stopTimestamp = -1L

    companion object {
        private const val MIN_IN_BACKGROUND_TIME = 3000
        private const val MIN_BACKGROUND_TIME_FOR_SIMPLE_MODE = 5000
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLog.log(msg = "onActivityCreated --$activity")
    }

    override fun onActivityStarted(activity: Activity) {
        AppLog.log(msg = "onActivityStarted --$activity")
        // A redirect needs a recorded stop time, at least 3000 ms away, and MyApp.hotStartEnabled
        // set. For example, a stop at 10000 and a start at 12500 gives no redirect.
        if (stopTimestamp != -1L && System.currentTimeMillis() - stopTimestamp >= MIN_IN_BACKGROUND_TIME && MyApp.hotStartEnabled) {
            // Strictly greater than 5000 ms, so a gap of exactly 5000 ms can redirect without
            // setting simple mode, while 6000 ms does both.
            if (System.currentTimeMillis() - stopTimestamp > MIN_BACKGROUND_TIME_FOR_SIMPLE_MODE) {
                // 切到后台的时间大于5秒，且caShow为2时打开标记
                val settingsStore = SettingsStore.getInstance()
                val caShow = settingsStore?.getCaShow()
                if (caShow == 2) {
                    CampaignUtils.isSimpleMode = true
                }
            }
            // SplashActivity itself is never redirected, so the activity this code starts cannot
            // trigger a second redirect.
            if (activity !is SplashActivity) {
                AppLog.log(msg = "onActivityStarted -- jumpToActivity  SplashActivity")
                val bundle = Bundle()
                if (activity is AppListActivity) {
                    // Marks that the user left from AppListActivity, so SplashActivity receives
                    // where the user came from.
                    bundle.putBoolean("isJumpAppListPage", true)
                }
                bundle.putBoolean("isHotReboot", true) //热启动
                val intent = Intent(activity, SplashActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
        // Cleared on every start, so switching between activities while the app stays visible
        // never counts as a return from the background.
        stopTimestamp = -1L
        MyApp.isInForeground = true
        // Counted after the redirect check; the SplashActivity started above raises the count
        // again when it starts.
        activityCount++
    }

    override fun onActivityResumed(activity: Activity) {
        AppLog.log(msg = "onActivityResumed --$activity")
    }

    override fun onActivityPaused(activity: Activity) {
        AppLog.log(msg = "onActivityPaused --$activity")
    }

    override fun onActivityStopped(activity: Activity) {
        AppLog.log(msg = "onActivityStopped --$activity")
        activityCount -= 1
        // Uses <= 0 rather than == 0 so the app is still marked as backgrounded if the count falls
        // below zero.
        if (activityCount <= 0) {
            MyApp.isInForeground = false
            MyApp.mainAdNeedsRefresh = true
            if (MyApp.hotStartEnabled) {
                // The stop time is only recorded when MyApp.hotStartEnabled is set, so otherwise
                // the check above never fires.
                stopTimestamp = System.currentTimeMillis()
            }
        }

        if (activity is AdActivity) {
            // 广告页进入后台2.5秒后仍未回到前台，则关闭广告页
            CoroutineScope(Dispatchers.Main).launch {
                delay(2500L)
                // All three checks are needed: a recorded stop time, the app still away, and the
                // activity not already closing. Without hotStartEnabled, stopTimestamp stays -1,
                // so the ad activity is left open.
                if (stopTimestamp != -1L && !MyApp.isInForeground && !activity.isFinishing) activity.finish()
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        AppLog.log(msg = "onActivitySaveInstanceState --$activity")
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLog.log(msg = "onActivityDestroyed --$activity")
    }
}
