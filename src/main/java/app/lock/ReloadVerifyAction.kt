/*
 * A callable action that opens LockVerifyActivity's reset dialog for the activity it holds.
 */
package app.lock

import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity

class ReloadVerifyAction(
    private val activity: LockVerifyActivity,
) : () -> Unit {
    override fun invoke() {
        LockVerifyActivity.showResetDialog(activity)
    }

}
