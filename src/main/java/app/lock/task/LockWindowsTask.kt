/*
 * Dismisses or shows the lock overlay for a new foreground package name, deduplicating against the
 * name stored on the service.
 */
package app.lock.task

import android.text.TextUtils
import app.lock.LockAppWindows
import com.sky.circlewifianalyzerapplock.service.AppLockService
import app.analytics.SettingsStore
import logging.AppLog

class LockWindowsTask(private val service: AppLockService, private val message: String) {

    fun run(){
        AppLog.log(msg = "jump --> showLockAppWindows  ${service.getCurrentText()} ---$message")

        // A repeat of the last recorded name returns early, so repeated calls never toggle the
        // window.
        if(service.getCurrentText() == message){
            return
        }

        service.setCurrentText(message)
        // Any new name while the overlay is up only dismisses it; the lock setting is not read.
        if (LockAppWindows.isShowing) {
            LockAppWindows.dismissWindow()
        }else{
            val isLock = SettingsStore.getInstance()?.getBoolean(message,false) ?: false
            if (!TextUtils.isEmpty(message) && message != service.getPackageName() && isLock) {
                AppLog.log("LockAppWindows","lockApp Windows  showDialog ")
                synchronized(LockAppWindows){
                    if(!LockAppWindows.isShowing){
                        LockAppWindows.showWindow()
                        LockAppWindows.isShowing = true
                    }
                }
            }
        }
    }
}
