package com.sky.circlewifianalyzerapplock.vpn

import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ConnectListBinding
import app.vpn.ServerAdapter
import app.vpn.ServerListClickListener
import base.BaseActivity
import com.circleapplock.secure.privacy.R

/** The server list: "Fast Server" and the configured servers; the choice goes back to the VPN screen. */
class ServerListActivity : BaseActivity<ConnectListBinding>(R.layout.activity_select_server) {
    @JvmField
    val adapter = ServerAdapter()

    override fun initView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.backIcon.setOnClickListener(ServerListClickListener(this, 0))
        binding.connectText.setOnClickListener(ServerListClickListener(this, 1))
    }
}
