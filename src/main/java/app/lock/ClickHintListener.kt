package app.lock

import android.content.Intent
import android.view.View
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

/** The overlay's "forgot" hint: the overlay has no dialog, so it gives way to the verify screen. */
object ClickHintListener : View.OnClickListener {
    override fun onClick(v: View) {
        LockAppWindows.dismissWindow()
        v.context.startActivity(
            Intent(v.context, LockVerifyActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
