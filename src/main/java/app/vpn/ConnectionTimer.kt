/*
 * Drives the connected-time clock shown for the VPN. While the service is still connecting, it
 * stamps the start time into SettingsStore, then reads that stamp back so the count resumes from
 * it. It then marks the app as connected, publishes the chosen server and country, and updates
 * timerLiveData once per second until MyApp.isVpnConnected turns false.
 */
package app.vpn

import app.analytics.SettingsStore
import com.github.shadowsocks.bg.BaseService
import com.sky.circlewifianalyzerapplock.MyApp
import kotlinx.coroutines.delay

class ConnectionTimer constructor(private val viewModel: VPNViewModel) {
    suspend fun run() {
        val state = viewModel.getServiceState()

        // === ЛОГИКА СОХРАНЕНИЯ ===
        if (state == BaseService.State.Connecting) {
            if (SettingsStore.getInstance() != null) {
                val now = System.currentTimeMillis()
                val store = SettingsStore.getInstance()
                store?.editor?.apply {
                    putLong("wal_connected_time", now)
                    commit()
                }
            }
        }

        val currentTime = System.currentTimeMillis()

        // === ЛОГИКА ЧТЕНИЯ ===
        var startTime: Long? = null
        if (SettingsStore.getInstance() != null) {
            val store = SettingsStore.getInstance()
            val now = System.currentTimeMillis()
            // The current time is the fallback when no stamp was saved, so a missing key makes the
            // elapsed count start at 0.
            startTime = store?.prefs?.getLong("wal_connected_time", now) ?: now
        }

        // === РАСЧЕТ: Разница между Сейчас и Стартом ===
        var seconds = (currentTime - (startTime ?: System.currentTimeMillis())) / 1000

        MyApp.isVpnConnected = true
        val savedCountry = viewModel.getSelectedCountry()
        MyApp.connectedCountry = savedCountry

        viewModel.serverNameLiveData.value = viewModel.getSelectedServerName()
        SettingsStore.getInstance()?.setSelectedCountry(viewModel.getSelectedCountry())
        SettingsStore.getInstance()?.setSelectedServerName(viewModel.getSelectedServerName())

        // Each pass formats seconds as HH:MM:SS, for example 3725 gives 01:02:05, then adds one.
        // The loop ends only when another caller clears the flag.
        while (MyApp.isVpnConnected) {
            val hours = String.format("%02d", seconds / 3600)
            val minutes = String.format("%02d", seconds % 3600 / 60)
            val secs = String.format("%02d", seconds % 60)
            val time = "$hours:$minutes:$secs"
            viewModel.timerLiveData.value = time
            ++seconds
            delay(1000L)
        }
    }
}
