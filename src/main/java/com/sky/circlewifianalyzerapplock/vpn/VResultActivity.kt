package com.sky.circlewifianalyzerapplock.vpn

import android.content.Intent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.databinding.ProtectionStatusBinding
import app.vpn.NativeAdLoader
import app.vpn.ResultClickListener
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.github.shadowsocks.bg.BaseService
import com.sky.circlewifianalyzerapplock.MyApp
import kotlinx.coroutines.launch

/** The result of a connect or disconnect, a native ad, and the way on to the Wi-Fi test or the lock. */
class VResultActivity : BaseActivity<ProtectionStatusBinding>(R.layout.activity_vpn_result) {
    private var shouldRefresh = true

    fun getAdReady(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun setShouldRefresh(value: Boolean) {
        shouldRefresh = value
    }

    override fun initView() {
        binding.backIcon.setOnClickListener(ResultClickListener(this, 0))
        binding.wifiIcon.setOnClickListener(ResultClickListener(this, 1))
        binding.lockIcon.setOnClickListener(ResultClickListener(this, 2))
        // The screen opens while the state still moves: Connecting ends connected, Stopping not.
        val state = VPNMainActivity.currentState
        val connected = state == BaseService.State.Connecting || state == BaseService.State.Connected
        binding.statusIcon.setImageResource(if (connected) R.drawable.ic_safe else R.drawable.ic_risk)
        binding.statusText.text = if (connected) "Connected" else "Disconnected"
        val country = (intent.getStringExtra("country") ?: "").replace(" ", "").lowercase()
        val icon = resources.getIdentifier("ic_circle_$country", "drawable", packageName)
        binding.countryIcon.setImageResource(if (icon > 0) icon else R.drawable.ic_native_default)
    }

    override fun onResume() {
        super.onResume()
        if (shouldRefresh) {
            lifecycleScope.launch { NativeAdLoader(this@VResultActivity).run() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the usage access settings: check again, and let hot starts show the splash.
        if (requestCode == 1000) {
            ResultClickListener(this, 2).onClick(binding.lockIcon)
            MyApp.hotStartEnabled = true
        }
    }
}
