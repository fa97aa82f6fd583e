/*
 * Shows a security report whose look depends on two intent extras and on whether a gesture
 * password is stored, and sends every suggestion tap through a usage-access check. Without usage
 * stats it offers the usage-access settings screen and checks again when that screen returns; with
 * them it opens password verification or password creation. Leaving the page first tries the
 * preloaded RETURN ad.
 */
package com.sky.circlewifianalyzerapplock.activity

import android.app.usage.UsageStatsManager
import android.content.Intent
import android.provider.Settings
import android.view.View
import ad.SpaceAdManager
import androidx.lifecycle.lifecycleScope
import base.BaseActivity
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.lock.BuildGesturePwdActivity
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import app.databinding.CardsBinding
import app.dialog.AlertDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.analytics.SettingsStore

class RiskReportsActivity : BaseActivity<CardsBinding>(R.layout.activity_risk_reports) {

    /**
     * Defaults to true, so a launch without the extra shows the safe report.
     */
    private var isSecurity = true
    /**
     * Zero keeps the layout's tip2Text; a positive count such as 3 becomes "3 application scans".
     */
    private var appNum = 0

    override fun initView() {
        isSecurity = intent.getBooleanExtra("isSecurity", true)
        appNum = intent.getIntExtra("appNum", 0)
        binding().apply {
            if (!isSecurity) {
                reportsStatusIcon.setImageResource(R.drawable.ic_status_risk)
                statusBgIcon.setBackgroundResource(R.drawable.ic_risk)
                tip1Text.text = "You are in a risk environment！"
            }
            if (!isSecurity) {
                goWifiText.visibility = View.VISIBLE
                wifiIcon.setImageResource(R.drawable.ic_suggestion_wifi)
            }
            // A null store or a null or empty password shows the lock suggestion.
            SettingsStore.getInstance()?.gesturePassword.apply {
                if (isNullOrEmpty()) {
                    goLockText.visibility = View.VISIBLE
                    lockIcon.setImageResource(R.drawable.ic_suggestion_lock)
                }
            }
            if (appNum > 0) {
                tip2Text.text = "$appNum application scans"
            }
            backIcon.setOnClickListener {
                onBackPressed()
            }
            goLockText.setOnClickListener {
                checkUsageAccess()
            }
            lockLayout.setOnClickListener {
                checkUsageAccess()
            }
            wifiLayout.setOnClickListener {
                checkUsageAccess()
            }
            // Preload the return ad.
            SpaceAdManager.loadAd(AdSpaceLock.RETURN)
        }
    }

    /**
     * When showAd returns true, the page closes only through its callback, which also reloads the
     * ad; when it returns false, normal back handling runs at once.
     */
    override fun onBackPressed() {
        if (!SpaceAdManager.showAd(AdSpaceLock.RETURN, this) {
                // Start another load of the return ad, then close the page
                SpaceAdManager.loadAd(AdSpaceLock.RETURN)
                finishAfterAd()
            }) {
            // Ad did not show. Continue.
            super.onBackPressed()
        }
    }

    /**
     * Runs on the lifecycle scope, so the delayed finish is dropped if the activity is destroyed
     * first.
     */
    private fun finishAfterAd() {
        lifecycleScope.launch {
            delay(200)
            finish()
        }
    }

    /**
     * A null or empty usage-stats result for the span from epoch 0 to now is taken to mean usage
     * access is off.
     */
    private fun checkUsageAccess() {
        val currentTime = System.currentTimeMillis()
        val usageStatsManager =
            applicationContext.getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        val appList =
            usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_BEST, 0, currentTime)
        if (appList.isNullOrEmpty()) {
            // The dialog turns MyApp.hotStartEnabled off before opening settings; onActivityResult
            // turns it back on.
            AlertDialogFragment(
                "This feature requires security permission to be turned on. Do you want to go to Turn it on?",
                positive = "Go",
                closeAction = {
                    MyApp.hotStartEnabled = false
                    startActivityForResult(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1000)
                }).show(supportFragmentManager, "permission")
        } else {
            startActivity(
                if (SettingsStore.getInstance()?.gesturePassword != null)
                    Intent(this, LockVerifyActivity::class.java)
                else Intent(this, BuildGesturePwdActivity::class.java)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 1000 is handled; checking again moves on to the lock screens if access was
        // granted, or shows the dialog again if not.
        if (requestCode == 1000) {
            checkUsageAccess()
            MyApp.hotStartEnabled = true
        }
    }
}
