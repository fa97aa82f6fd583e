/*
 * Polls every 300 ms for the package most recently moved to the foreground and hands each
 * non-empty result to LockWindowsTask on the main dispatcher. Polling is skipped while MyApp
 * reports itself in the foreground, and the loop only stops when its coroutine is cancelled.
 */
package app.lock.task

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.service.AppLockService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TopActivityCheckTask(private val service: AppLockService) {
    suspend fun run() {
        while (true){

            if(!MyApp.isInForeground){
                val packageName = service.appLazy.value.getForegroundApp()
                if(packageName.isNotEmpty()){
                    CoroutineScope(Dispatchers.Main).launch {
                        LockWindowsTask(service,packageName).run()
                    }
                }
            }

            delay(300L)
        }
    }


    // Returns the last app moved to the foreground in the past 10 seconds, or "" if none was found.
    private fun Context.getForegroundApp(): String {
        var currentApp = ""
        try {
            val usm = this.applicationContext.getSystemService(android.app.Service.USAGE_STATS_SERVICE) as UsageStatsManager

            val time = System.currentTimeMillis()
            val event = UsageEvents.Event()
            // The window is ten seconds back from now; with no qualifying event the empty string
            // is returned and no task is launched.
            val usageEvents = usm.queryEvents(time - 1000 * 10, time)
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(event)
                if (event.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    // This app's own events and ad activity classes are ignored; later matches
                    // overwrite earlier ones, so the last one wins.
                    if (event.packageName != applicationContext.packageName && !event.className.contains("gms.ads.AdActivity")) {
                        currentApp = event.packageName
                    }
                }
            }
        } catch (e: java.lang.Exception) {

        }
        return currentApp
    }
}
