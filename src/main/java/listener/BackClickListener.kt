package listener

import android.app.Activity
import android.view.View

/**
 * A screen's back arrow: it goes through the activity's own back handling, so return ads and
 * cancelled scans still run.
 */
class BackClickListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.onBackPressed()
    }
}
