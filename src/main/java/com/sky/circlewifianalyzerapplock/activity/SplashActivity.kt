/*
 * Runs the launch screen: a 10-second progress animation plays while every ad space loads, then
 * the OPEN ad is shown if possible and the app moves to MainActivity. Without a network it skips
 * the ads and leaves after 2 seconds. adReady passes the ad's completion to navigation through a
 * lifecycle-bound observer. It also copies today's ad counts into AdConfig.
 */
package com.sky.circlewifianalyzerapplock.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.view.animation.LinearInterpolator
import ad.SpaceAdManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.github.shadowsocks.bg.BaseService
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.main.MainActivity
import com.sky.circlewifianalyzerapplock.vpn.ConnectionCallbackImpl
import app.ads.AdConfig
import app.databinding.ProgressBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLog
import network.NetworkChecker
import app.analytics.SettingsStore

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseActivity<ProgressBinding>(R.layout.splash_activity) {

    /**
     * Set to true only from the OPEN ad's callback while the app is in the foreground.
     */
    private val adReady = MutableLiveData(false)

    private val progressAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofInt(binding().progressBar, "progress", 0, 100).apply {
            duration = 10000
            interpolator = LinearInterpolator() // Set the animation interpolation method to linear
        }
    }

    /**
     * Starts MainActivity only while the app is in the foreground but always finishes the splash,
     * so a backgrounded launch just closes.
     */
    private fun navigateToMain(context: SplashActivity) {
        if (MyApp.isInForeground) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }
        context.finish()
    }

    override fun initView() {
        val isHotReboot = intent.getBooleanExtra("isHotReboot", false)
        val isJumpAppListPage = intent.getBooleanExtra("isJumpAppListPage", false)
        progressAnimator.start()
        adReady.observe(this) { provider ->
            if (provider) {
                navigateToMain(this)
            }
        }
        AdConfig.clickNum = (
            SettingsStore.getInstance()?.todayAdClickNum
                ?: 0
        )
        AdConfig.showNum = (
            SettingsStore.getInstance()?.todayAdShowNum
                ?: 0
        )
        if (NetworkChecker.isAvailable(this)) {
            show()
        } else {
            lifecycleScope.launch {
                delay(2000)
                navigateToMain(this@SplashActivity)
            }
        }
        val task = ConnectionCallbackImpl(this).apply {
            stateListener = VpnStateListener
        }
    }

    /**
     * Sets MyApp.isVpnConnected to true for Connected and to false for every other state.
     */
    object VpnStateListener : (BaseService.State) -> Unit {
        override fun invoke(state: BaseService.State) {
            AppLog.debug(msg = "splash  state $state")
            MyApp.isVpnConnected = state == BaseService.State.Connected
        }
    }

    private fun show() {
        // OPEN is requested first, with an extra argument of 1 and an empty callback; all other
        // spaces are then loaded with default arguments.
        SpaceAdManager.loadAd(AdSpaceLock.OPEN, 1) {
        }
        val allAdType = AdSpaceLock.values().toMutableList().apply {
            remove(AdSpaceLock.OPEN)
        }
        for (type in allAdType) {
            SpaceAdManager.loadAd(type)
        }
        val showStartTime = System.currentTimeMillis()
        // After 2 s, this polls every 200 ms until 10 s have passed since show() began, and it
        // stops early once showAd returns true.
        lifecycleScope.launch {
            delay(2000)
            var startShowTime = 0L
            //最长等待到10秒 如果一直显示不出来 跳过广告 防止长期停留在闪屏界面
            while (System.currentTimeMillis() - showStartTime < 10000) {
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    if (SpaceAdManager.showAd(AdSpaceLock.OPEN, this@SplashActivity) {
                            if (MyApp.isInForeground){
                                adReady.value = true
                            }else{
                                finish()
                            }
                        }) {
                        // Returning skips the navigation below, so leaving the splash now depends
                        // on the ad callback.
                        return@launch
                    }
                } else {
                    // Not in the foreground: wait at most 2.5 s more
                    if (startShowTime == 0L) {
                        // The first non-resumed pass only records the time. For example, a pause
                        // starting at 3.0 s exits near 5.6 s. The timer is not reset on resume, so
                        // separate pauses add up.
                        startShowTime = System.currentTimeMillis()
                    } else if (System.currentTimeMillis() - startShowTime > 2500) {
                        break
                    }
                }
                delay(200)
            }
            //广告没有加载出来或者没有显示出来 直接进入主页
            navigateToMain(this@SplashActivity)
        }
    }
}
