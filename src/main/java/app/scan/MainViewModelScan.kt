/*
 * Gathers the installed apps that lack the system flag and have a launch intent, publishes them to
 * InstalledApps.apps, then judges the connected Wi-Fi through checkSecurity. Results reach the
 * caller through callback, which may run zero, one or two times: once from the cached scanResults
 * and once when ScanResultReceiver delivers a fresh scan. The view model's scanResults and
 * scanReceiver fields persist between calls, and at most one receiver stays registered.
 */
package app.scan

import android.content.Context
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import androidx.lifecycle.viewModelScope
import apps.InstalledApps
import com.sky.circlewifianalyzerapplock.main.MainViewModel
import handler.ScanResultReceiver
import kotlinx.coroutines.launch
import logging.AppLog

fun MainViewModel.scan(callback: (Int, Boolean) -> Unit) {
    viewModelScope.launch {
        var appCount = 0
        val apps = ArrayList<ApplicationInfo>()
        val userApps = ArrayList<ApplicationInfo>()
        val installedPackages = context.packageManager.getInstalledPackages(PackageManager.GET_UNINSTALLED_PACKAGES)
        // Collect launchable, non-system apps.
        for (info in installedPackages.filter { !it.packageName.isNullOrEmpty() }) {
            val applicationInfo = info.applicationInfo!!
            // FLAG_SYSTEM is a single bit, so the masked value is 0 for a user app and the flag's
            // positive value otherwise.
            val isUserApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) <= 0
            val isLaunchable = context.packageManager.getLaunchIntentForPackage(applicationInfo.packageName) != null
            if (isUserApp && isLaunchable) {
                userApps.add(applicationInfo)
            }
        }
        apps.addAll(userApps)
        // InstalledApps.apps is cleared and refilled on every call, so it holds only the latest
        // list.
        InstalledApps.apps.clear()
        InstalledApps.apps.addAll(apps)
        appCount = apps.size

        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        val wifiInfo = wifiManager?.connectionInfo
        if (wifiInfo != null) {
            // Report right away from the previous scan, then again after a fresh one.
            val lastResults = scanResults
            if (lastResults != null) {
                callback(appCount, checkSecurity(wifiInfo.bssid, lastResults))
            }
            val onSecurityChecked: (Boolean) -> Unit = { isSecure -> callback(appCount, isSecure) }
            val onScanResults: (List<ScanResult>) -> Unit = { list ->
                if (list.isNotEmpty()) {
                    // An empty result list does not replace the cache, but it is still passed to
                    // checkSecurity.
                    scanResults = list
                }
                onSecurityChecked(checkSecurity(wifiInfo.bssid, list))
            }
            val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            val filter = IntentFilter()
            filter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            // A receiver left from an earlier call is unregistered first, so two receivers never
            // report for one scan.
            if (scanReceiver != null) {
                context.applicationContext.unregisterReceiver(scanReceiver)
                scanReceiver = null
            }
            scanReceiver = ScanResultReceiver(wifi, onScanResults)
            context.applicationContext.registerReceiver(scanReceiver, filter)
            // When startScan returns false, the receiver is removed at once, and only the cached
            // report above, if there was one, reaches the caller.
            if (!wifi.startScan()) {
                AppLog.log(msg = "scanFailure--->${wifi.scanResults}")
                context.applicationContext.unregisterReceiver(scanReceiver)
                scanReceiver = null
            }
        } else {
            // Without connection info, the callback runs exactly once, with false as the security
            // result.
            callback(appCount, false)
        }
    }
}
