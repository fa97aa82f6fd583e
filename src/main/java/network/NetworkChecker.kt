package network

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network right now (the splash loads no ads without one).
 */
object NetworkChecker {

    @JvmStatic
    fun isAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
