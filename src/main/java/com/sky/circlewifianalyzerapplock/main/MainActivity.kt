package com.sky.circlewifianalyzerapplock.main

import android.Manifest
import android.animation.ObjectAnimator
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.view.animation.LinearInterpolator
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics.SettingsStore
import app.databinding.ScanCardBinding
import app.dialog.AlertDialogFragment
import app.scan.MainClickListener
import app.scan.UsageAccessAction
import app.scan.showNativeAd
import app.vpn.VResultPermissionHandler
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.hjq.permissions.XXPermissions
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The main screen: the scan button with its status, the lock, Wi-Fi test, VPN and settings
 * buttons (MainClickListener modes 3, 0, 1, 2 and 4) and the native ad card.
 */
class MainActivity : BaseActivity<ScanCardBinding>(R.layout.activity_main) {

    enum class Status { IDLE, SCANNING, SCAN_FINISH, SCAN_FINISH_NO_CONNECT_VPN }

    /** Each change shows in the header. */
    var status = Status.IDLE
        set(value) {
            field = value
            refreshStatus()
        }
    var scanJob: Job? = null

    /** The launchable user apps and the Wi-Fi security the running scan reported. */
    var scanLevel = 0
    var isSecurity = true

    /** True until the native ad has shown on this screen. */
    var needsRefresh = true
    private var nativeAdJob: Job? = null

    val viewModel: MainViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(application)).get(MainViewModel::class.java)
    }

    val rotationAnimator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(binding.iconMain, "rotation", 0f, 360f).apply {
            duration = 1000L
            repeatCount = ObjectAnimator.INFINITE
            interpolator = LinearInterpolator()
        }
    }

    /** The ad card can be seen while this screen is in front. */
    val isAdVisible: Boolean
        get() = lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    override fun initView() {
        binding.apply {
            lockIcon.setOnClickListener(MainClickListener(this@MainActivity, 0))
            wifiIcon.setOnClickListener(MainClickListener(this@MainActivity, 1))
            vpnIcon.setOnClickListener(MainClickListener(this@MainActivity, 2))
            iconMain.setOnClickListener(MainClickListener(this@MainActivity, 3))
            settingIcon.setOnClickListener(MainClickListener(this@MainActivity, 4))
        }
        refreshStatus()
    }

    override fun onResume() {
        super.onResume()
        // The ad shows on the first visit and again after the app was in the background
        // (MyApp.mainAdNeedsRefresh, set by ALCCallback).
        if ((needsRefresh || MyApp.mainAdNeedsRefresh) && nativeAdJob?.isActive != true) {
            nativeAdJob = lifecycleScope.launch { showNativeAd() }
        }
    }

    fun refreshStatus() {
        binding.status.text = when (status) {
            Status.IDLE -> "Tap to scan your network"
            Status.SCANNING -> "Scanning..."
            Status.SCAN_FINISH -> "Scan complete, your connection is protected"
            Status.SCAN_FINISH_NO_CONNECT_VPN -> "Scan complete, connect the VPN to protect your connection"
        }
        binding.finishIcon.isVisible = status == Status.SCAN_FINISH || status == Status.SCAN_FINISH_NO_CONNECT_VPN
        binding.processStatus.isVisible = status == Status.SCANNING
    }

    /** Stops a running scan before another screen opens. */
    fun cancelScan() {
        scanJob?.cancel()
        rotationAnimator.end()
        if (status == Status.SCANNING) status = Status.IDLE
    }

    /** Asks for coarse and fine location; [onGranted] runs once any is granted. */
    fun requestLocationPermission(onGranted: () -> Unit) {
        val helper = XXPermissions.with(this)
        helper.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        helper.request(VResultPermissionHandler(onGranted, this))
    }

    /**
     * With usage access (some usage stats can be read) the lock screens open: verification when a
     * pattern is stored, otherwise setting one. Without it a dialog leads to the settings page.
     */
    fun checkUsageAccess() {
        val usageStatsManager = applicationContext.getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val appList = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, System.currentTimeMillis())
        if (appList.isNullOrEmpty()) {
            AlertDialogFragment(
                getString(R.string.request_permission_tips),
                positive = getString(R.string.go),
                closeAction = UsageAccessAction(this)
            ).show(supportFragmentManager, "permission")
        } else {
            val hasPattern = SettingsStore.getInstance()?.gesturePassword != null
            startActivity(Intent(this, if (hasPattern) LockVerifyActivity::class.java else BuildGesturePwdActivity::class.java))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Back from the usage access settings: check again and allow hot starts again.
        if (requestCode == 1000) {
            checkUsageAccess()
            MyApp.hotStartEnabled = true
        }
    }
}
