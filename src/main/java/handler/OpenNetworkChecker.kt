package handler

import android.net.wifi.ScanResult
import android.net.wifi.WifiInfo

/**
 * Reports whether the connected Wi-Fi is secured, from the scan results that arrive.
 */
class OpenNetworkChecker(
    private val wifiInfo: WifiInfo,
    private val result: (Boolean) -> Unit
) : (List<ScanResult>) -> Unit {

    override fun invoke(results: List<ScanResult>) {
        result(isSecure(wifiInfo.bssid, results))
    }

    companion object {
        private val SECURITY_SCHEMES = listOf("WEP", "WPA", "PSK", "EAP", "SAE")

        /**
         * A network is open when its scan result names none of the security schemes. One missing
         * from the results cannot be judged and counts as secure.
         */
        @JvmStatic
        fun isSecure(bssid: String?, results: List<ScanResult>): Boolean {
            val network = results.firstOrNull { it.BSSID == bssid } ?: return true
            val capabilities = network.capabilities ?: ""
            return SECURITY_SCHEMES.any { capabilities.contains(it) }
        }
    }
}
