/*
 * Dialog action that turns off MyApp.hotStartEnabled, then opens the usage access settings screen
 * for a result with request code 1000.
 */
package app.vpn

import android.content.Intent
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.vpn.VResultActivity

class UsageAccessAction constructor(private val activity: VResultActivity) : () -> Unit {
    override fun invoke() {
        MyApp.hotStartEnabled = false
        activity.startActivityForResult(Intent("android.settings.USAGE_ACCESS_SETTINGS"), 1000)
    }
}
