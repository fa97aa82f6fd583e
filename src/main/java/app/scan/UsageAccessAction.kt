/*
 * Opens the system usage-access settings screen for a result with request code 1000, after setting
 * MyApp.hotStartEnabled to false.
 */
package app.scan

import android.content.Intent
import android.provider.Settings
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.main.MainActivity

class UsageAccessAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        MyApp.hotStartEnabled = false
        activity.startActivityForResult(
            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1000
        )
    }
}
