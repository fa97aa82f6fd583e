/*
 * Suspends for 300 ms, then clears the gesture pattern drawn on the given locker view.
 */
package app.lock

import kotlinx.coroutines.delay
import com.sky.circlewifianalyzerapplock.widget.MyLockerView

// 延迟0.3秒重置手势图样
suspend fun delayedReset(
    lockerView: MyLockerView,
) {
    delay(300L)
    lockerView.reset()
}
