/*
 * Manages one full-screen overlay window that asks for the gesture password. showWindow inflates
 * the locker layout into a shared FrameLayout, resets the helper's error count and adds the
 * container to the WindowManager. GestureHitHandler passes each finished gesture to
 * LockHelper.checkPassword, and LockStatusHandler reacts to the status it gets back. Once errors
 * hit the limit, input is disabled and restoreInput re-enables it 8 s later through verifyJob.
 * dismissWindow cancels that job, clears dialogBinding and removes the container, but it acts only
 * while isShowing is true, and showWindow leaves that flag unchanged.
 */
package app.lock

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.FrameLayout
import app.databinding.LockerBaseBinding
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.MyApp
import com.sky.circlewifianalyzerapplock.lock.LockHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.AppLog
import com.sky.circlewifianalyzerapplock.widget.MyLockerView

/**
 * The container view is built on the application context, which this object keeps for the whole
 * process.
 */
@SuppressLint("StaticFieldLeak")
object LockAppWindows {
    val app: MyApp = MyApp.getApp()
    val windowManager = app.getSystemService(
        Context.WINDOW_SERVICE
    ) as WindowManager
    /**
     * Checked and cleared inside synchronized(this) in dismissWindow.
     */
    var isShowing = false
    /**
     * One reusable container: each show inflates fresh content into it and each dismiss empties
     * it. WindowManager rejects adding the same view twice.
     */
    val container = FrameLayout(app)
    private val lockHelperLazy = lazy { LockHelper() }
    var dialogBinding: LockerBaseBinding? = null

    // 输入错误次数超限后恢复输入的任务
    private var verifyJob: Job? = null

    /**
     * TYPE_APPLICATION_OVERLAY is used from Android O and TYPE_SYSTEM_ALERT before it; both need
     * the draw-over-other-apps permission.
     */
    private val layoutParams = run {
        val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        } else {
            WindowManager.LayoutParams.TYPE_SYSTEM_ALERT
        }
        // FLAG_NOT_FOCUSABLE keeps key input away from this window, so the gesture view is driven
        // by touch alone.
        WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT,
            type,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                    or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                    or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                    or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            PixelFormat.TRANSLUCENT
        ).apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                layoutInDisplayCutoutMode =
                    // 适配挖孔屏和异型屏。
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    fun dismissWindow(
    ) {
        AppLog.debug("LockAppWindows", "lockApp Windows  dismissDialog $isShowing")
        // Locking on the object stops two concurrent calls from both passing the isShowing check
        // and removing the view twice.
        synchronized(this) {
            if (isShowing) {
                // Stops a pending 8 s restore before the binding it would update is dropped.
                verifyJob?.cancel()
                isShowing = false
                container.also { view ->
                    view.removeAllViews()
                    // With the binding null, LockStatusHandler and restoreInput skip their UI
                    // updates.
                    dialogBinding = null
                    windowManager.removeView(view)
                } ?: return
            }
        }
    }

    fun showWindow() {
        container.also { view ->
            dialogBinding = LockerBaseBinding.inflate(
                LayoutInflater.from(view.context),
                view,
                true
            ).apply {
                clickHint.setOnClickListener(ClickHintListener)

                val lockHelper = getLockHelper()
                // Each new show starts from zero failed attempts.
                lockHelper.errorCount = 0
                // 手势完成回调
                lockerView.setOnCompleteCallback(GestureHitHandler)
            }
        } ?: return
        windowManager.addView(container, layoutParams)
    }

    /**
     * All callers share one LockHelper, created on first use, so errorCount carries over between
     * calls until showWindow resets it.
     */
    fun getLockHelper(): LockHelper = lockHelperLazy.value

    /**
     * A stateless completion callback that builds a new LockStatusHandler for each gesture, bound
     * to the view that produced it.
     */
    private object GestureHitHandler : (MyLockerView, List<Int>) -> Unit {
        override fun invoke(
            lockerView: MyLockerView,
            hitIndexList: List<Int>,
        ) {
            getLockHelper().also {
                it.checkPassword(hitIndexList, LockStatusHandler(lockerView))
            }
        }
    }

    private class LockStatusHandler(val lockerView: MyLockerView) : (LockHelper.STATUS) -> Unit {
        override fun invoke(status: LockHelper.STATUS) {
            // Once the window is dismissed the binding is null and no branch runs, but the reset
            // below still does.
            dialogBinding?.also { binding ->
                when (status) {
                    LockHelper.STATUS.PWD_LENGTH_ERROR -> {
                        lockerView.isError = true
                        lockerView.invalidate()
                    }

                    LockHelper.STATUS.PWD_ERROR -> {
                        lockerView.isError = true
                        lockerView.invalidate()
                        binding.tips2.text = getLockHelper().getRetryMessage()
                        binding.tips2.setTextColor(app.getColor(R.color.color_EF8B83))
                    }

                    LockHelper.STATUS.PWD_ERROR_TIMES_LIMIT -> {
                        lockerView.isError = true
                        lockerView.invalidate()
                        binding.tips2.text = app.getString(R.string.enter_pwd_limit_tips)
                        binding.tips2.setTextColor(app.getColor(R.color.color_EF8B83))
                        lockerView.isEnabled = false

                        // 启动协程倒计时8秒后恢复输入界面
                        verifyJob = CoroutineScope(Dispatchers.Main).launch {
                            restoreInput(lockerView)
                        }
                    }

                    LockHelper.STATUS.SUCCESS -> {
                        lockerView.isError = false
                        lockerView.invalidate()
                        AppLog.info(msg = "verify success")
                        dismissWindow()
                    }

                    else -> {

                    }
                }
            }
            // 启动协程进行延时操作
            CoroutineScope(Dispatchers.Main).launch {
                delayedReset(lockerView)
            }
        }

    }
}
