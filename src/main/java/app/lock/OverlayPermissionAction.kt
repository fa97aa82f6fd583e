/*
 * Sends the user to the system overlay permission screen with request code 2000. Before leaving,
 * it switches hotStartEnabled off and stores a ToggleAppLockAction for this app as the activity's
 * pendingAction.
 */
package app.lock

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.provider.Settings
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.lock.AppListActivity

class OverlayPermissionAction(
    private val activity: AppListActivity,
    private val appInfo: ApplicationInfo,
) : () -> Unit {
    override fun invoke() {
        MyApp.hotStartEnabled = false
        // 记住用户原本想锁定的应用，权限回来后继续执行。
        activity.pendingAction = ToggleAppLockAction(appInfo, activity)
        val intent = Intent()
        // 跳转到系统的"显示在其他应用上层"授权页。
        intent.action = Settings.ACTION_MANAGE_OVERLAY_PERMISSION
        activity.startActivityForResult(intent, 2000)
    }
}
