/*
 * After a 200 ms pause, opens the app list only if the app is still in the foreground, then
 * finishes the verify activity in either case.
 */
package app.lock

import android.content.Intent
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.lock.AppListActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import kotlinx.coroutines.delay

suspend fun finishAfterAd(activity: LockVerifyActivity) {
    delay(200L)
    if (MyApp.isInForeground) {
        activity.startActivity(Intent(activity, AppListActivity::class.java))
    }
    activity.finish()
}
