/*
 * Keeps the app lock running as a foreground service with an ongoing low-importance notification.
 * Each start command posts the notification again, but only the first one launches
 * TopActivityCheckTask on a background scope. The task reads and writes lastPackage through
 * getCurrentText and setCurrentText, and a forget-package start clears it. Destroying the service
 * cancels the scope and the task with it.
 */
package com.sky.circlewifianalyzerapplock.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.lock.task.TopActivityCheckTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Foreground service of the app lock: runs TopActivityCheckTask once, which watches the foreground
 * app and covers locked apps with LockAppWindows.
 */
class AppLockService : Service() {
    /**
     * The lambda runs only on first read, so it reads the application context after the service is
     * attached.
     */
    val appLazy: Lazy<Context> = lazy { applicationContext }

    // The last foreground package LockWindowsTask has seen.
    private var lastPackage: String? = null
    /**
     * SupervisorJob keeps a failing child from cancelling the scope; Default keeps the check loop
     * off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private var checkJob: Job? = null

    fun getCurrentText(): String? = lastPackage

    fun setCurrentText(text: String) {
        lastPackage = text
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * A restart after the service was killed brings a null intent, which the safe call treats as a
     * plain start.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The overlay's hint asks this, so that the locked app it gave way to is covered again.
        if (intent?.action == ACTION_FORGET_PACKAGE) lastPackage = null
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "App lock", NotificationManager.IMPORTANCE_LOW)
            )
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setContentText("App lock is protecting your apps")
            .setOngoing(true)
            .build()
        // Runs on every start command, forget-package ones included, so the notification stays
        // posted.
        startForeground(NOTIFICATION_ID, notification)
        // Further start commands find checkJob set and start no second task; it is never cleared,
        // so a task that has ended does not start again within this instance.
        if (checkJob == null) {
            checkJob = scope.launch { TopActivityCheckTask(this@AppLockService).run() }
        }
        return START_STICKY
    }

    override fun onDestroy() {
        // Stops the check task along with anything else launched in this scope.
        scope.cancel()
        super.onDestroy()
    }

    companion object {
        const val ACTION_FORGET_PACKAGE = "forget-package"
        private const val CHANNEL_ID = "app-lock"
        private const val NOTIFICATION_ID = 1001
    }
}
