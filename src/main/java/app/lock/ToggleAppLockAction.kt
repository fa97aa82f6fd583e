/*
 * Flips the stored lock flag for one package in SettingsStore and redraws the whole list.
 */
package app.lock

import android.content.pm.ApplicationInfo
import app.analytics.SettingsStore
import com.sky.circlewifianalyzerapplock.lock.AppListActivity

// 切换应用锁定状态
class ToggleAppLockAction(
    private val appInfo: ApplicationInfo,
    private val activity: AppListActivity,
) : () -> Unit {
    override fun invoke() {
        // An unset key reads as false, so the first toggle locks the app. If SettingsStore is
        // null, nothing is saved but the list still refreshes.
        val isAppLocked = SettingsStore.getInstance()?.getBoolean(appInfo.packageName, false) ?: false
        // 取反并保存锁定状态。
        SettingsStore.getInstance()?.setBoolean(appInfo.packageName, !isAppLocked)
        // 通过 adapter 刷新列表显示。
        activity.adapter.notifyDataSetChanged()
    }
}
