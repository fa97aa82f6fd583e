package handler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager

/**
 * Hands the Wi-Fi scan results to [onResults] each time a scan finishes; it stays registered until
 * its owner replaces it.
 */
class ScanResultReceiver(
    private val wifi: WifiManager,
    private val onResults: (List<ScanResult>) -> Unit
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION) {
            onResults(wifi.scanResults)
        }
    }
}

/**
 * The Wi-Fi test's receiver, kept for the whole process so the next test can unregister it.
 */
object ScanReceiverHolder {
    var receiver: BroadcastReceiver? = null
}
