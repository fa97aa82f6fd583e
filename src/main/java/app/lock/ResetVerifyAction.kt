/*
 * A callable action that shows LockVerifyActivity's reset dialog for the given activity.
 */
package app.lock

import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

class ResetVerifyAction(
    private val activity: LockVerifyActivity,
) : () -> Unit {
    override fun invoke() {
        LockVerifyActivity.showResetDialog(activity)
    }

}
