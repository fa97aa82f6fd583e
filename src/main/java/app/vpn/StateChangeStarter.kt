/*
 * Starts the VPN by preloading both VPN ad slots, showing the selected server name and picking the
 * fastest server. It calls Core.startService only after waitForFinish returns.
 */
package app.vpn

import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import ad.SpaceAdManager
import com.github.shadowsocks.Core

class StateChangeStarter constructor(private val viewModel: VPNViewModel) {
    suspend fun run() {
        SpaceAdManager.loadAd(AdSpaceLock.V_LINK)
        SpaceAdManager.loadAd(AdSpaceLock.V_RESULT)

        val startTime = System.currentTimeMillis()
        viewModel.serverNameLiveData.value = viewModel.getSelectedServerName()
        viewModel.pickFastServer(startTime)
        viewModel.waitForFinish(startTime)

        Core.startService()
    }
}
