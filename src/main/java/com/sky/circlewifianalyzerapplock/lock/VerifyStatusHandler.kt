/*
 * Turns each result of a pattern check into feedback on the verify screen's tips2 text and lock
 * view. Every wrong status marks the view as an error, and reaching the limit pauses input and
 * then leaves a reduced allowance. Success hands over to OnPasswordInputAction, through the ad
 * when one shows. A delayed reset of the lock view follows each status.
 */
package com.sky.circlewifianalyzerapplock.lock

import ad.SpaceAdManager
import androidx.lifecycle.lifecycleScope
import app.lock.OnPasswordInputAction
import app.lock.delayedReset
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import com.sky.circlewifianalyzerapplock.widget.MyLockerView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The verify screen's counterpart of LockAppWindows' status handler: errors in red, input off for
 * 8 s at the limit, and on success the INPUT_PWD ad (if one is ready) before the screen closes.
 */
class VerifyStatusHandler(
    private val activity: LockVerifyActivity,
    private val lockView: MyLockerView,
) : (LockHelper.STATUS) -> Unit {
    override fun invoke(status: LockHelper.STATUS) {
        val tips2 = activity.binding.tips2
        // Any status other than SUCCESS marks the view as an error.
        lockView.isError = status != LockHelper.STATUS.SUCCESS
        lockView.invalidate()
        if (lockView.isError) tips2.setTextColor(activity.getColor(R.color.color_EF8B83))
        when (status) {
            LockHelper.STATUS.PWD_LENGTH_ERROR -> tips2.text = activity.getString(R.string.connect_length_tips)
            LockHelper.STATUS.PWD_ERROR -> tips2.text = activity.lockHelper.getRetryMessage()
            LockHelper.STATUS.PWD_ERROR_TIMES_LIMIT -> {
                tips2.text = activity.getString(R.string.enter_pwd_limit_tips)
                lockView.isEnabled = false
                activity.lifecycleScope.launch {
                    delay(8000L)
                    // Set to 3, not 0: with MAX_ERROR_TIMES 5 the next wrong pattern makes it 4
                    // (PWD_ERROR, "Attempts left: 1") and the one after makes it 5, which hits the
                    // limit again.
                    activity.lockHelper.errorCount = 3
                    tips2.text = activity.getString(R.string.connect_length_tips)
                    tips2.setTextColor(activity.getColor(R.color.color_9A9BB3))
                    lockView.isEnabled = true
                    lockView.reset()
                }
            }
            LockHelper.STATUS.SUCCESS -> {
                // When showAd returns false, the same action runs at once, so success continues
                // with or without an ad.
                if (!SpaceAdManager.showAd(AdSpaceLock.INPUT_PWD, activity, null, OnPasswordInputAction(activity))) {
                    OnPasswordInputAction(activity)()
                }
            }
        }
        // Runs for every status, including the limit case, whose own delayed block resets the view
        // again later.
        activity.lifecycleScope.launch { delayedReset(lockView) }
    }
}
