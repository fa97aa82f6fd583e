package apps

import android.content.pm.ApplicationInfo

/**
 * The launchable user apps the last security scan counted.
 */
object InstalledApps {
    val apps = ArrayList<ApplicationInfo>()
}
