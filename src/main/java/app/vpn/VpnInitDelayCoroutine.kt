/*
 * Waits 500 ms, then launches the activity's VPN permission request with a null input.
 */
package app.vpn

import com.sky.circlewifianalyzerapplock.vpn.VPNMainActivity
import kotlinx.coroutines.delay

internal suspend fun vpnInitDelay(binding: VPNMainActivity) {
    delay(500L)
    binding.vpnPermissionLauncher.launch(null)
}
