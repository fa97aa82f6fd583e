/*
 * Stops the VPN by preloading both VPN ad slots and waiting via waitForFinish. It then sends a
 * close broadcast limited by setPackage to this app's own package.
 */
package app.vpn

import android.content.Intent
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import ad.SpaceAdManager
import com.github.shadowsocks.Core

class StateChangeStopper constructor(private val viewModel: VPNViewModel) {
    suspend fun run() {
        val startTime = System.currentTimeMillis()
        SpaceAdManager.loadAd(AdSpaceLock.V_LINK)
        SpaceAdManager.loadAd(AdSpaceLock.V_RESULT)
        viewModel.waitForFinish(startTime)
        val app = Core.app
        app.sendBroadcast(Intent("com.github.shadowsocks.CLOSE").setPackage(app.packageName))
    }
}
