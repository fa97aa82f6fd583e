/*
 * Starts AppLockService as a foreground service, then opens the app list and finishes the gesture
 * setup activity. From Android O, ContextCompat uses startForegroundService, so the service must
 * call startForeground soon after it starts.
 */
package app.lock

import android.content.Intent
import androidx.core.content.ContextCompat
import com.sky.circlewifianalyzerapplock.lock.AppListActivity
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.service.AppLockService

class StartLockServiceAction(
    private val activity: BuildGesturePwdActivity,
) : () -> Unit {
    override fun invoke() {
        // 启动锁定服务后进入应用列表
        ContextCompat.startForegroundService(activity, Intent(activity, AppLockService::class.java))
        activity.startActivity(Intent(activity, AppListActivity::class.java))
        activity.finish()
    }
}
