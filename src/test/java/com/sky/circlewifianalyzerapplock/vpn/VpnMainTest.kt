/*
 * Tests the VPN main screen: connecting through the fastest server, the cases where the connect
 * button changes nothing, the connection timer and the connect prompt shown on opening. waitUntil
 * advances both the looper and real time, because the server pings are real; idle alone moves the
 * timer and the delays. Analytics events whose names start with cwa_ are compared in order to pin
 * down which steps each path logged.
 */
package com.sky.circlewifianalyzerapplock.vpn

import android.app.Activity
import android.content.Intent
import app.analytics.SettingsStore
import app.dialog.ConnectVpnDialog
import app.vpn.VPNViewModel
import app.vpn.checkIsFinish
import com.github.shadowsocks.Core
import com.github.shadowsocks.bg.BaseService.State
import com.sky.circlewifianalyzerapplock.MyApp
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

@RunWith(RobolectricTestRunner::class)
class VpnMainTest : VpnTestBase() {

    @Test
    fun connectsThroughFastServerThenDisconnects() {
        val vpn = openVpn()
        val screen = vpn.binding
        screen.serviceIcon.performClick()
        // Tokyo is the only stored server that answers its ping, so it is the one named.
        waitUntil { VPNMainActivity.currentState == State.Connected }
        assertEquals("Connected", screen.statusText.text.toString())
        assertEquals("Japan-Tokyo", screen.nameText.text.toString())
        assertEquals(VResultActivity::class.java.name, shadowOf(vpn).nextStartedActivity.component!!.className)
        assertEquals(1, screen.adCard.childCount)
        idle(2000)
        // Two seconds of looper time show as 00:00:02, so the timer follows the looper clock.
        assertEquals("00:00:02", screen.timeText.text.toString())

        screen.serviceIcon.performClick()
        waitUntil { VPNMainActivity.currentState == State.Stopped }
        assertFalse(MyApp.isVpnConnected)
        val stoppedAt = screen.timeText.text.toString()
        idle(2000)
        // Once the VPN has stopped, the timer text stays the same over another 2000 ms.
        assertEquals(stoppedAt, screen.timeText.text.toString())
        // A connect logs clickconect, get and connect; the disconnect logs clickconect and get.
        assertEquals(listOf("cwa_clickconect", "cwa_get", "cwa_connect", "cwa_clickconect", "cwa_get"), cwaEvents)
    }

    @Test
    fun buttonLeavesStateOnRefusalNoNetworkOrBusyState() {
        val vpn = openVpn()
        // A non-null prepare intent means VPN permission is still needed, so the click asks for
        // it. Cancelling leaves the state Idle.
        ShadowVpnService.setPrepareResult(Intent("android.net.VpnService"))
        vpn.binding.serviceIcon.performClick()
        idle()
        val ask = shadowOf(vpn).nextStartedActivityForResult
        shadowOf(vpn).receiveResult(ask.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertEquals(State.Idle, VPNMainActivity.currentState)

        ShadowVpnService.setPrepareResult(null)
        val network = connectivityManager.activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        vpn.binding.serviceIcon.performClick()
        idle()
        assertEquals("No network, please connect first", ShadowToast.getTextOfLatestToast())
        assertEquals(State.Idle, VPNMainActivity.currentState)

        connectivity.setActiveNetworkInfo(network)
        VPNMainActivity.currentState = State.Stopping
        vpn.binding.serviceIcon.performClick()
        idle()
        assertEquals(State.Stopping, VPNMainActivity.currentState)
        assertFalse(vpn.isPromptConnect)
        // Split per click: the refused permission logs clickconect only, the missing network logs
        // clickconect, get and fail, and the Stopping state logs clickconect and get.
        assertEquals(listOf("cwa_clickconect", "cwa_clickconect", "cwa_get", "cwa_fail", "cwa_clickconect", "cwa_get"), cwaEvents)
    }

    @Test
    fun resultFollowsTheWaitWhenNoAdCameIn() {
        val model = VPNViewModel()
        var finished = false
        model.finishCallback = { finished = true }
        // A start 4500 ms in the past with no ad loaded means the wait has already run out, so the
        // finish callback fires.
        runBlocking { checkIsFinish(System.currentTimeMillis() - 4500, model) }
        assertTrue(finished)
    }

    @Test
    fun timerGoesOnFromStoredStartWhenBackOnConnection() {
        Core.startService()
        idle()
        VPNMainActivity.currentState = State.Connected
        // 3,720,000 ms is one hour and two minutes, so the text must begin with 01:02; the regex
        // accepts any seconds from 00 to 59.
        SettingsStore.getInstance()!!.editor.putLong("wal_connected_time", System.currentTimeMillis() - 3_720_000).commit()
        val vpn = openVpn()
        // 3720 s, and the seconds the screen took to open.
        assertTrue(vpn.binding.timeText.text.toString().matches(Regex("01:02:[0-5]\\d")))
        // Opening on an existing connection shows no connect prompt.
        assertNull(vpn.supportFragmentManager.findFragmentByTag("connect"))
    }

    @Test
    fun promptOkConnectsOnItsOwn() {
        val vpn = openVpn()
        val prompt = vpn.supportFragmentManager.findFragmentByTag("connect") as ConnectVpnDialog
        // Back presses and outside touches do not dismiss the prompt.
        assertFalse(prompt.isCancelable)
        prompt.binding.okText.performClick()
        idle(500)
        assertTrue(vpn.isPromptConnect)
        assertEquals(State.Connecting, VPNMainActivity.currentState)
        assertNull(vpn.supportFragmentManager.findFragmentByTag("connect"))
        // A connect from the prompt logs cwa_click instead of the button's cwa_clickconect,
        // followed by get and connect.
        assertEquals(listOf("cwa_click", "cwa_get", "cwa_connect"), cwaEvents)
    }

    @Test
    fun promptCloseOnlyCloses() {
        val vpn = openVpn()
        (vpn.supportFragmentManager.findFragmentByTag("connect") as ConnectVpnDialog).binding.closeIcon.performClick()
        idle(1000)
        assertEquals(State.Idle, VPNMainActivity.currentState)
        assertNull(vpn.supportFragmentManager.findFragmentByTag("connect"))
        // Closing logs only cwa_close and starts no connection.
        assertEquals(listOf("cwa_close"), cwaEvents)
    }
}
