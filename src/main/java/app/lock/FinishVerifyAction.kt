/*
 * A callable action that finishes the LockVerifyActivity it was built with.
 */
package app.lock

import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

class FinishVerifyAction(
    private val activity: LockVerifyActivity,
) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }

}
