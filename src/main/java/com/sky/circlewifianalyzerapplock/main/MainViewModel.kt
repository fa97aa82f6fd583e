package com.sky.circlewifianalyzerapplock.main

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.net.wifi.ScanResult
import androidx.lifecycle.AndroidViewModel
import handler.OpenNetworkChecker

/**
 * The main screen's scan state; the scan itself is app.scan's MainViewModel.scan.
 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    val context: Context
        get() = getApplication<Application>()

    /** The last non-empty Wi-Fi scan results, reported first by the next scan. */
    var scanResults: List<ScanResult>? = null

    var scanReceiver: BroadcastReceiver? = null

    /** The Wi-Fi test's rule: the connected network is insecure when its scan result is open. */
    fun checkSecurity(bssid: String?, results: List<ScanResult>): Boolean =
        OpenNetworkChecker.isSecure(bssid, results)

    override fun onCleared() {
        scanReceiver?.let { context.applicationContext.unregisterReceiver(it) }
        scanReceiver = null
    }
}
