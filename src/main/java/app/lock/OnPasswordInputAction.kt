/*
 * Requests a load for the INPUT_PWD ad space, then runs finishAfterAd in the activity's lifecycle
 * scope. That scope is cancelled if the activity is destroyed before the 200 ms delay ends.
 */
package app.lock

import ad.SpaceAdManager
import androidx.lifecycle.lifecycleScope
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.lock.LockVerifyActivity
import kotlinx.coroutines.launch

class OnPasswordInputAction(private val activity: LockVerifyActivity) : () -> Unit {
    override fun invoke() {
        SpaceAdManager.loadAd(
            spaceLock = AdSpaceLock.INPUT_PWD,
        )

        activity.lifecycleScope.launch {
            finishAfterAd(activity)
        }
    }

}
