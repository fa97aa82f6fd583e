/*
 * Tests the server list screen and VPNViewModel's fastest-server pick on top of VpnTestBase, which
 * stores Tokyo on the loopback address and Berlin with an empty address. A pick is a click on a
 * row and then on the connect text. The chosen server goes back as the activity result, which
 * VPNMainActivity applies when its request returns. The pings run for real, so the timing
 * assertions bound how long the fastest-server wait may take.
 */
package com.sky.circlewifianalyzerapplock.vpn

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import app.analytics.SettingsStore
import app.vpn.VPNViewModel
import app.vpn.pingAndAdd
import com.github.shadowsocks.bg.BaseService.State
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.bean.SerBean
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class ServerListTest : VpnTestBase() {
    private fun openList() = Robolectric.buildActivity(ServerListActivity::class.java).setup().get().also { idle() }

    /**
     * Rows follow the adapter order, so row 2 is Germany-Berlin, after the "Fast Server" row and
     * Tokyo.
     */
    private fun pick(list: ServerListActivity, row: Int) {
        list.binding.recyclerView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        list.binding.connectText.performClick()
    }

    @Test
    fun choiceGoesBackAtOnceAndVpnScreenKeepsIt() {
        val list = openList()
        assertEquals(listOf("Fast Server", "Japan-Tokyo", "Germany-Berlin"), list.adapter.servers.map { it.serName })
        pick(list, 2)
        val back = shadowOf(list).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(list).resultCode)
        assertEquals("Germany", back.getStringExtra("country"))
        assertTrue(list.isFinishing)

        val vpn = openVpn()
        vpn.binding.nameText.performClick()
        val ask = shadowOf(vpn).nextStartedActivityForResult
        assertEquals(ServerListActivity::class.java.name, ask.intent.component!!.className)
        assertEquals(2000, ask.requestCode)
        // Marking the VPN connected first shows that applying a new server stops the running
        // connection.
        VPNMainActivity.currentState = State.Connected
        shadowOf(vpn).receiveResult(ask.intent, Activity.RESULT_OK, back)
        assertEquals("Germany-Berlin", vpn.binding.nameText.text.toString())
        assertEquals("Germany-Berlin", SettingsStore.getInstance()!!.selectedServerName)
        assertEquals(State.Stopping, VPNMainActivity.currentState)
    }

    @Test
    fun switchWhileConnectedIsConfirmed() {
        MyApp.isVpnConnected = true
        SettingsStore.getInstance()!!.setSelectedServerName("Japan-Tokyo")
        val list = openList()
        // Each call picks Berlin again and returns the dialog it raised, so the negative button,
        // cancel and the positive button are each tried on a fresh prompt.
        fun ask(): AlertDialog {
            pick(list, 2)
            return ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        }
        ask().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        idle()
        assertEquals("Japan-Tokyo", list.adapter.selectedName)
        ask().cancel()
        idle()
        // Neither the negative button nor cancelling changes the selection; only the positive
        // button returns Berlin.
        assertEquals("Japan-Tokyo", list.adapter.selectedName)
        ask().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Germany-Berlin", shadowOf(list).resultIntent.getStringExtra("name"))
    }

    @Test
    fun fastServerPicksQuickestAnswer() {
        // Tokyo answers on the loopback address, while Berlin and Austria have empty addresses and
        // fail at once, so Tokyo is the quickest.
        storeServers(BERLIN, TOKYO, server("Austria", "Vienna", ""))
        val model = VPNViewModel()
        val start = System.currentTimeMillis()
        runBlocking { model.pickFastServer(start) }
        // Every server answered (or failed) at once, so the wait ends well before its 3 s cap.
        assertTrue(System.currentTimeMillis() - start < 2000)
        assertEquals("Japan-Tokyo", model.getSelectedServerName())
        assertEquals("Japan", model.getSelectedCountry())
    }

    @Test
    fun pingOutputGivesDelayAndFailureKeepsMax() {
        val beans = arrayListOf(SerBean("a", 1, "p", "Japan", "Tokyo", "127.0.0.1"), SerBean("a", 1, "p", "Germany", "", ""))
        val results = ArrayList<SerBean>()
        // Every bean is added to results in call order, whether its ping succeeded or not, as the
        // equality check shows.
        runBlocking { beans.indices.forEach { pingAndAdd(beans, it, results) } }
        assertTrue(beans[0].delay < Int.MAX_VALUE)
        assertEquals(Int.MAX_VALUE, beans[1].delay)
        assertEquals(beans, results)
    }

    @Test
    fun fastServerWaitEndsThreeSecondsAfterStart() {
        val model = VPNViewModel()
        // A start time 3000 ms in the past means the wait is already over, so no server is chosen
        // and the name stays "Fast Server".
        runBlocking { model.pickFastServer(System.currentTimeMillis() - 3000) }
        assertEquals("Fast Server", model.getSelectedServerName())
    }
}
