package app.lock

import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

/**
 * close lock action, just finish current screen.
 *
 */
class CloseLockAction(val activity: LockVerifyActivity) : () -> Unit {
    /**
     * Only closes this screen; the gesture password and app flags stay as they are.
     */
    override fun invoke() {
        activity.finish()
    }
}
