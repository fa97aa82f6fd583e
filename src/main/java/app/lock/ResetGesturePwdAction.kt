package app.lock

import android.content.Intent
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import app.analytics.InstalledAppsFinder
import app.analytics.SettingsStore
import app.ads.AdConfig

/**
 * reset gesture password action, get user to re-input gesture password
 *
 */
class ResetGesturePwdAction(val activity: LockVerifyActivity) : () -> Unit {
    override fun invoke() {
        // Without a default store nothing is cleared, yet the rebuild screen still opens and this
        // screen still closes.
        SettingsStore.getInstance()?.apply {
            // The list is filled only by the app list screen, which may not have run in this process.
            if (AdConfig.installedApps.isEmpty()) {
                AdConfig.installedApps = InstalledAppsFinder.INSTANCE.getInstalledApps(activity.packageManager)
            }
            // set the flag of every listed app back to false
            AdConfig.installedApps.forEach { entry -> setBoolean(entry.packageName, false) }
            // reset gesture password key
            editor.putString("gesture_pwd_key", null)
            // Both the app flags and the gesture key are written in this single commit.
            editor.commit()
        }
        // turn to re-build gesture password screen
        val intent = Intent(activity, BuildGesturePwdActivity::class.java)
        activity.startActivity(intent)
        // close verify screen
        activity.finish()
    }
}
