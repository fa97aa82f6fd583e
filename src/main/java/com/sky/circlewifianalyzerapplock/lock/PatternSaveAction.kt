package com.sky.circlewifianalyzerapplock.lock

import androidx.lifecycle.lifecycleScope
import app.analytics.SettingsStore
import app.lock.StartLockServiceAction
import app.lock.delayedReset
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.widget.MyLockerView
import kotlinx.coroutines.launch

/**
 * Result of drawing a new gesture: a valid one is stored and the lock service and app list start;
 * any other shows the length rule in red.
 */
class PatternSaveAction(
    private val activity: BuildGesturePwdActivity,
    private val hitIndexList: List<Int>,
    private val lockView: MyLockerView,
) : (LockHelper.STATUS) -> Unit {
    override fun invoke(status: LockHelper.STATUS) {
        if (status == LockHelper.STATUS.SUCCESS) {
            SettingsStore.getInstance().editor.putString("gesture_pwd_key", LockHelper.encode(hitIndexList)).commit()
            StartLockServiceAction(activity)()
        } else {
            lockView.isError = true
            lockView.invalidate()
            activity.binding.tips2.text = activity.getString(R.string.connect_length_tips)
            activity.binding.tips2.setTextColor(activity.getColor(R.color.color_EF8B83))
        }
        activity.lifecycleScope.launch { delayedReset(lockView) }
    }
}
