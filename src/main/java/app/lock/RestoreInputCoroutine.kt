/*
 * After 8 s, if the lock window still has a binding, restores the prompt texts and the white tip
 * colour, then re-enables and clears the gesture view. It also sets the shared helper's errorCount
 * to 3. If the window was dismissed meanwhile, nothing happens.
 */
package app.lock

import android.graphics.Color
import com.circleapplock.secure.privacy.R
import kotlinx.coroutines.delay
import com.sky.circlewifianalyzerapplock.widget.MyLockerView

// 8秒后恢复输入界面
suspend fun restoreInput(
    lockerView: MyLockerView,
) {
    delay(8000L)
    LockAppWindows.dialogBinding?.also { binding ->
        LockAppWindows.getLockHelper().errorCount = 3
        binding.tips1.text = LockAppWindows.app.getString(R.string.enter_pwd)
        binding.tips2.text = LockAppWindows.app.getString(R.string.connect_length_tips)
        binding.tips2.setTextColor(Color.WHITE)
        lockerView.isEnabled = true
        lockerView.reset()
    } ?: return
}
