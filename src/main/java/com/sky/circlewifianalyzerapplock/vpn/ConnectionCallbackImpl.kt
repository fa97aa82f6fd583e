/*
 * Binds to the VPN service as soon as it is constructed and forwards each state to stateListener:
 * the current one when the binding is made and every later change. Unbinding is left to the owner.
 */
package com.sky.circlewifianalyzerapplock.vpn

import android.content.Context
import com.github.shadowsocks.aidl.IShadowsocksService
import com.github.shadowsocks.aidl.ShadowsocksConnection
import com.github.shadowsocks.bg.BaseService

/** Binds to the VPN service on creation and hands each state it reports to stateListener. */
class ConnectionCallbackImpl(context: Context) : ShadowsocksConnection.Callback {
    var stateListener: ((BaseService.State) -> Unit)? = null
    val connection = ShadowsocksConnection()

    init {
        // Binds with the application context; the owner calls connection.disconnect when done.
        connection.connect(context.applicationContext, this)
    }

    override fun stateChanged(state: BaseService.State, profileName: String?, msg: String?) {
        stateListener?.invoke(state)
    }

    override fun onServiceConnected(service: IShadowsocksService) {
        // The service's int state is used as an index into State.values().
        stateListener?.invoke(BaseService.State.values()[service.state])
    }
}
