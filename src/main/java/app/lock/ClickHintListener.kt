package app.lock

import android.content.Intent
import android.view.View
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import com.sky.circlewifianalyzerapplock.service.AppLockService

/**
 * The overlay's "forgot" hint: the overlay has no dialog, so it gives way to the verify screen, and
 * the lock service forgets the covered app so that it is covered again when it comes back.
 */
object ClickHintListener : View.OnClickListener {
    override fun onClick(v: View) {
        LockAppWindows.dismissWindow()
        // Polls pause now, as they do while any screen of this app is in front (ALCCallback), so the
        // forgotten app is not found again before the verify screen has started.
        MyApp.isInForeground = true
        v.context.startService(
            Intent(v.context, AppLockService::class.java).setAction(AppLockService.ACTION_FORGET_PACKAGE)
        )
        v.context.startActivity(
            Intent(v.context, LockVerifyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
