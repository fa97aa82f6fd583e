/*
 * Lists installed apps so the user can choose which ones to lock, and starts AppLockService. The
 * adapter's filter blocks a choice on Android O and later until the app may draw overlays: it
 * opens a dialog whose OverlayPermissionAction receives the item. onActivityResult runs
 * pendingAction once the permission is granted. Leaving shows the RETURN ad when one is available,
 * and that ad space is loaded in initView.
 */
package com.sky.circlewifianalyzerapplock.lock

import android.content.Intent
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.InstalledAppsFinder
import app.databinding.BackListBinding
import app.dialog.AlertDialogFragment
import app.lock.AppLockAdapter
import app.lock.OverlayPermissionAction
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.service.AppLockService
import ad.SpaceAdManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads.AdConfig
import listener.BackClickListener
import logging.AppLog
import base.BaseActivity

/**
 * 应用锁列表
 */
class AppListActivity : BaseActivity<BackListBinding>(R.layout.activity_app_list) {

    /**
     * Deferred work run by onActivityResult after the overlay permission is granted, then reset so
     * it runs at most once.
     */
    var pendingAction: () -> Unit = {}

    companion object {
        const val DEFAULT_FLAG = 0
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2000) {
            // Before Android O there is no overlay permission to check, so the stored action runs
            // straight away.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || Settings.canDrawOverlays(this)) {
                pendingAction()
                pendingAction = {}
            }
        }
    }

    override fun onBackPressed() {
        // showAd reports whether an ad was shown. If one was, its close callback reloads the ad
        // for next time and finishes after 200 ms; if not, normal back handling runs.
        val fa = SpaceAdManager.showAd(AdSpaceLock.RETURN,this,null,{
            SpaceAdManager.loadAd(AdSpaceLock.RETURN)
            lifecycleScope.launch {
                delay(200)
                finish()
            }
        })

        if (!fa){
            onBackPressedDispatcher.onBackPressed()
        }
    }

    val adapter by lazy {
        AppLockAdapter().apply {
            // Returns true to let the item through. On O and later without overlay permission it
            // shows the permission dialog for that item and returns false.
            filter = {
                var flag = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (!Settings.canDrawOverlays(this@AppListActivity)) {

                        val message = "Permission is required to use this function, whether to go to grant?"
                        val positive = "Go"
                        AlertDialogFragment(message = message, positive = positive,
                            closeAction = OverlayPermissionAction(this@AppListActivity,it)).show(supportFragmentManager, "permission")
                        flag = false
                    }
                }
                flag
            }
        }
    }

    override fun onResume() {
        super.onResume()
        MyApp.hotStartEnabled = true
        // The app list is cached in AdConfig and only queried when empty, but it is resubmitted on
        // every resume.
        if (AdConfig.installedApps.isEmpty()){
            AdConfig.installedApps = InstalledAppsFinder.INSTANCE.getInstalledApps(packageManager)
        }
        adapter.submitList(AdConfig.installedApps)
    }

    override fun initView() {
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter
        AppLog.log(null,"加载app")
        SpaceAdManager.loadAd(AdSpaceLock.RETURN)
        // Uses the foreground-service start path so the service can be launched on newer Android
        // versions.
        ContextCompat.startForegroundService(this, Intent(this, AppLockService::class.java))

    }
}
