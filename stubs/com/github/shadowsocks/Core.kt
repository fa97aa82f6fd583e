// Stand-in for the VPN library's Core (not served here): app globals and a start that runs the stand-in service; no tunnel.
package com.github.shadowsocks

import android.app.Application
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import android.os.UserManager
import com.github.shadowsocks.bg.BaseService

object Core {
    lateinit var app: Application

    /** Builds the intent that opens the app from the service's notification. */
    lateinit var configureIntent: (Context) -> PendingIntent

    /** Device-protected storage, readable before the user unlocks the device. */
    val deviceStorage: Context
        get() = if (Build.VERSION.SDK_INT >= 24) app.createDeviceProtectedStorageContext() else app

    val notification: NotificationManager
        get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val packageInfo: PackageInfo
        get() = app.packageManager.getPackageInfo(app.packageName, 0)

    val user: UserManager
        get() = app.getSystemService(Context.USER_SERVICE) as UserManager

    /** Starts the VPN service. */
    fun startService() = BaseService.start(app)
}
