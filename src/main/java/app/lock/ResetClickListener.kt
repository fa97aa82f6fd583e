package app.lock

import android.view.View
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

/** Index 0 is the back button (back to the main screen), 1 the "forgot" hint (reset dialog). */
class ResetClickListener(
    private val activity: LockVerifyActivity,
    private val index: Int,
) : View.OnClickListener {
    @Suppress("DEPRECATION")
    override fun onClick(v: View?) {
        if (index == 0) activity.onBackPressed() else ResetVerifyAction(activity)()
    }
}
