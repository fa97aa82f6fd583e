/*
 * Runs a short Wi-Fi safety check while an icon spins, then opens WiFiSecurityResult with the
 * outcome under "wifiIsSecurity". initView starts a coroutine that reads the current connection,
 * hands it to an OpenNetworkChecker together with a callback that writes securityFlag, and
 * registers a ScanResultReceiver through the shared ScanReceiverHolder before asking for a scan.
 * After a fixed four-second wait, whatever securityFlag holds is sent on, and this screen
 * finishes.
 */
package com.sky.circlewifianalyzerapplock.detect

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.wifi.WifiManager
import android.os.Bundle
import android.view.animation.LinearInterpolator
import app.databinding.AnimatorBinding
import com.circleapplock.secure.privacy.R
import handler.OpenNetworkChecker
import handler.ScanReceiverHolder
import handler.ScanResultReceiver
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import listener.BackClickListener
import logging.AppLog
import base.BaseActivity
import androidx.lifecycle.lifecycleScope

class WiFiSecurity : BaseActivity<AnimatorBinding>(R.layout.activity_wifi_security) {

    //默认WiFi安全为true（true：安全。false：不安全）
    private var securityFlag = true
    /**
     * Handle to the check coroutine, kept so that leaving the screen can cancel the pending
     * navigation.
     */
    private var scanJob: Job? = null

    /**
     * Turns the icon once per second forever; the linear interpolator keeps the speed even across
     * each repeat.
     */
    private val rotationAnimator by lazy {
        ObjectAnimator.ofFloat(binding.animatorIcon, "rotation", 0f, 360f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onBackPressed() {
        // Cancelling first stops the delayed block from opening the result screen after the user
        // has already left.
        scanJob?.cancel()
        onBackPressedDispatcher.onBackPressed()
    }

    override fun initView() {
        rotationAnimator.start()

        binding.backIcon.setOnClickListener(BackClickListener(this))

        scanJob = lifecycleScope.launch {
            // Callback given to OpenNetworkChecker; whatever value it reports last before the
            // delay ends is the one that gets sent.
            val result: (Boolean) -> Unit = {
                securityFlag = it
            }

            val wifiManager: WifiManager? = applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
            val wifiInfo = wifiManager?.connectionInfo
            if (wifiInfo != null) {
                val openNetworkChecker = OpenNetworkChecker(wifiInfo, result)

                val mWifiManager = applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                val intentFilter = IntentFilter().apply {
                    addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
                }
                // The holder is a single shared slot, so a receiver left by an earlier run is
                // unregistered before a new one replaces it; otherwise both would stay registered.
                if (ScanReceiverHolder.receiver != null) {
                    applicationContext.unregisterReceiver(ScanReceiverHolder.receiver)
                    ScanReceiverHolder.receiver = null
                }

                ScanReceiverHolder.receiver = ScanResultReceiver(mWifiManager, openNetworkChecker)
                applicationContext.registerReceiver(ScanReceiverHolder.receiver, intentFilter)

                val success = mWifiManager.startScan()

                // When the scan request is refused, no results broadcast is expected, so the
                // receiver is removed right away.
                if (!success) {
                    AppLog.log(null, "scanFailure--->${mWifiManager.scanResults}")
                    applicationContext.unregisterReceiver(ScanReceiverHolder.receiver)
                    ScanReceiverHolder.receiver = null
                }
            } else {
                // Without connection info the network counts as not secure.
                result(false)
            }

            // The wait is fixed; if no result arrives in time, the default true is sent.
            delay(4000)
            val bundle = Bundle()
            bundle.putBoolean("wifiIsSecurity", securityFlag)
            val intent = Intent(this@WiFiSecurity, WiFiSecurityResult::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            finish()
        }
    }
}
