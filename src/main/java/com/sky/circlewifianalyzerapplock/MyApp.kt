/*
 * Sets up the application process at start: it hands the app to the proxy core, moves old storage
 * into device storage, copies bundled assets after install or update, and creates notification
 * channels, all of which run in every process of the app. It then looks up its own process name,
 * and only when that name does not end in ":bg" does it go on with the app-only setup. That setup
 * stores the instance for getApp, fetches and activates remote config, starts the lock service
 * when a gesture password exists, initializes the ads SDK once, starts the analytics coroutine,
 * and applies the region check.
 */
package com.sky.circlewifianalyzerapplock

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.RemoteException
import com.github.shadowsocks.ConfigureIntent
import com.github.shadowsocks.Core
import com.github.shadowsocks.acl.Acl
import com.github.shadowsocks.core.R
import com.github.shadowsocks.preference.DataStore
import com.github.shadowsocks.utils.DirectBoot
import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.initialize
import com.google.firebase.remoteconfig.FetchAndActivateStep
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.remoteconfig.internal.FetchContinuation
import com.google.firebase.remoteconfig.internal.FetchResponseContinuation
import com.google.android.gms.internal.ads.AdapterCreator
import com.google.android.gms.internal.ads.AdsFlag
import com.google.android.gms.internal.ads.AdsLogger
import com.google.android.gms.internal.ads.FlagValues
import com.google.android.gms.internal.ads.InitializationStatus
import com.google.android.gms.internal.ads.MobileAdsSettingManager
import com.google.android.gms.internal.ads.SdkInitializer
import com.sky.circlewifianalyzerapplock.activity.SplashActivity
import com.sky.circlewifianalyzerapplock.service.AppLockService
import app.analytics.SettingsStore
import app.analytics.TbaLogInitPostCoroutine
import app.analytics.AreaLimit
import app.ads.ALCCallback
import androidx.core.content.ContextCompat
import java.io.File
import java.io.IOException
import java.util.Locale

/**
 * Main application class for AppLock.
 *
 * initialize app settings before using it.
 *
 */
class MyApp : Application() {
    companion object {
        @JvmField
        var hotStartEnabled = true

        @JvmField
        var isInForeground: Boolean = false

        @JvmField
        var isVpnConnected = false

        @JvmField
        var mainAdNeedsRefresh = true

        @JvmField
        var connectedCountry = ""

        /**
         * Assigned only in the app process, so calling getApp in the ":bg" process throws
         * UninitializedPropertyAccessException because the lateinit was never set.
         */
        lateinit var mApp: MyApp

        @JvmStatic
        fun getApp(): MyApp = mApp
    }

    override fun onCreate() {
        super.onCreate()
        // Set first because the steps below read Core.app, for example for the notification
        // channel names.
        Core.app = this@MyApp
        Core.configureIntent = ConfigureIntent(SplashActivity::class)
        // 初始化数据库相关。
        if (Build.VERSION.SDK_INT >= 24) { // migrate from presistent storage
            val dps = Core.deviceStorage
            // On API 24 and up the database moves into device storage, and the user rule text is
            // copied from the old context location to the default one before the old file is
            // deleted.
            dps.moveDatabaseFrom(this, "config.db")
            val oldUserRules = Acl.getFile("custom-rules-user", this)
            if (oldUserRules.canRead()) {
                Acl.getFile("custom-rules-user").writeText(oldUserRules.readText())
                oldUserRules.delete()
            }
        }
        // Switches kotlinx.coroutines into debug mode for this process before any coroutine is
        // started below.
        System.setProperty("kotlinx.coroutines.debug", "on")

        Firebase.initialize(Core.deviceStorage)
        // 加入日志信息
        val tree: timber.log.Timber.Tree = timber.log.Timber.DebugTree()
        // Planting DebugTree sends every Timber log to Logcat in all builds.
        timber.log.Timber.plant(tree)

        if (Build.VERSION.SDK_INT >= 24 && DataStore.directBootAware && Core.user.isUserUnlocked) {
            DirectBoot.flushTrafficStats()
        }
        val assetUpdateTime = DataStore.publicStore.getLong("assetUpdateTime")
        // A missing stored time counts as -1, so the copy runs on first start and whenever the
        // package's lastUpdateTime changes; for example, stored 1000 against 2000 copies the files
        // and then stores 2000.
        if ((assetUpdateTime ?: -1L) != Core.packageInfo.lastUpdateTime) {
            // 资产列表
            try {
                val assetManager = assets
                for (fileName in assetManager.list("acl")!!) {
                    assetManager.open("acl/$fileName").use { input ->
                        File(Core.deviceStorage.noBackupFilesDir, fileName).outputStream().use { out -> input.copyTo(out) }
                    }
                }
            } catch (e: IOException) {
                timber.log.Timber.w(e)
            }
            // Stored even when an IOException was logged, so a failed copy is not retried until
            // the package's update time changes again.
            DataStore.publicStore.putLong("assetUpdateTime", Core.packageInfo.lastUpdateTime)
        }
        if (Build.VERSION.SDK_INT >= 26) {
            val nm = Core.notification
            nm.createNotificationChannels(listOf(
                    // 网络代理服务
                    NotificationChannel("service-vpn",
                            Core.app.getText(R.string.service_vpn),
                            when {
                                // The VPN channel gets IMPORTANCE_MIN from API 28 and
                                // IMPORTANCE_LOW below that; the other channels always use LOW.
                                Build.VERSION.SDK_INT >= 28 -> NotificationManager.IMPORTANCE_MIN
                                else -> NotificationManager.IMPORTANCE_LOW
                            }),
                    // 代理服务
                    NotificationChannel("service-proxy",
                            Core.app.getText(R.string.service_proxy),
                            NotificationManager.IMPORTANCE_LOW),
                    // 透传代理服务
                    NotificationChannel("service-transproxy",
                            Core.app.getText(R.string.service_transproxy),
                            NotificationManager.IMPORTANCE_LOW),
                    // 订阅服务
                    NotificationChannel("service-subscription",
                            Core.app.getText(R.string.service_subscription),
                            NotificationManager.IMPORTANCE_LOW)
            ))
            // Removes the "service-nat" channel, which the list above does not create.
            Core.notification.deleteNotificationChannel("service-nat")   // NAT代理服务
        }
        // the :bg process skips the app setup below
        val manager = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        var hasBgProcess = false
        val processes = manager.runningAppProcesses
        for (process in processes) {
            // Finds this process by its pid; if the pid is not in the list, hasBgProcess stays
            // false and the full setup runs.
            if (process.pid == android.os.Process.myPid()) {
                val processName = process.processName
                hasBgProcess = processName.endsWith(":bg")
                break
            }
        }
        if (!hasBgProcess) {
            mApp = this
            Firebase.initialize(this@MyApp)
            // 获取配置
            val firebaseApp = FirebaseApp.getInstance()
            firebaseApp.checkNotDeleted()
            val remoteConfig: FirebaseRemoteConfig =
                    firebaseApp.componentRuntime.get(RemoteConfigComponent::class.java).getDefault()
            // 拉取并激活远程配置
            val fetchHandler = remoteConfig.fetchHandler
            // Reads the stored minimum fetch interval, falling back to the handler's default
            // constant when none is stored.
            val minimumFetchInterval = fetchHandler.frcMetadata.frcMetadata.getLong("minimum_fetch_interval_in_seconds",
                    ConfigFetchHandler.DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS)
            // The chain starts from the cached fetched configs, fetches with that interval,
            // handles the response, then activates through FetchAndActivateStep with 0, and
            // finally runs FetchAndActivateStep with 2 when the task completes, whatever the
            // outcome.
            fetchHandler.fetchedConfigsCache.get()
                    .continueWithTask(fetchHandler.executor, FetchContinuation(fetchHandler, minimumFetchInterval))
                    .onSuccessTask(FetchResponseContinuation.INSTANCE)
                    .onSuccessTask(remoteConfig.executor, FetchAndActivateStep(remoteConfig, 0))
                    .addOnCompleteListener(FetchAndActivateStep(remoteConfig, 2))
            // Receives activity lifecycle events for the activities of this process from here on.
            registerActivityLifecycleCallbacks(ALCCallback())
            // start app lock service if a gesture password is set
            val defInstance = SettingsStore.getInstance()
            val lockPattern = defInstance?.gesturePassword
            // A null SettingsStore and a null or empty password both leave the service unstarted.
            if (!lockPattern.isNullOrEmpty()) {
                // With startForegroundService on API 26 and up, the service must call
                // startForeground soon after it starts.
                ContextCompat.startForegroundService(this, Intent(this, AppLockService::class.java))
            }
            // init google ads
            val adsManager = MobileAdsSettingManager.getInstance()
            // The lock and the two flags let this block run at most once per process.
            synchronized(adsManager.lock) {
                if (!adsManager.isInitializing && !adsManager.isInitialized) {
                    // isInitializing is set before the calls, so after a RemoteException no second
                    // attempt is made.
                    adsManager.isInitializing = true
                    try {
                        // Creates the singleton only if none exists yet, so an instance made
                        // earlier is reused.
                        if (SdkInitializer.instance == null) {
                            SdkInitializer.instance = SdkInitializer()
                        }
                        SdkInitializer.instance.initialize(this, null)
                        adsManager.connectRemoteManager(this)
                        adsManager.remoteManager.setAdapterCreator(AdapterCreator())
                        adsManager.remoteManager.initialize()
                        adsManager.remoteManager.setAppIdAndContext(null, com.google.android.gms.dynamic.ObjectWrapper.wrap(null))
                        AdsFlag.load(this)
                        // The status object is built here only when the initialization flag is off
                        // and the version string does not end in "0"; otherwise the status is left
                        // as it is.
                        if (!FlagValues.INSTANCE.flags.get(AdsFlag.INITIALIZATION_ENABLED) &&
                                !adsManager.getVersionString().endsWith("0")) {
                            AdsLogger.info("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.")
                            adsManager.initializationStatus = InitializationStatus(adsManager)
                        }
                    } catch (e: RemoteException) {
                        AdsLogger.error("MobileAdsSettingManager initialization failed", e)
                    }
                }
            }
            // start the background coroutine
            TbaLogInitPostCoroutine.start()
            // 地区管控
            val currentRegion = Locale.getDefault().country
            // The country comes from the default locale, not from the network; a listed country
            // sets the limit flag at once and skips refreshNetwork.
            if (currentRegion in AreaLimit.restrictedCountries) {
                AreaLimit.inLimitArea = true
            } else {
                AreaLimit.refreshNetwork()
            }
        }
    }
}
