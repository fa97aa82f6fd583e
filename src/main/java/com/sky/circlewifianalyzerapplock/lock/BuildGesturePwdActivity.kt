/*
 * Screen where the user draws a new unlock pattern. Each finished pattern goes to
 * LockHelper.checkPassword along with a PatternSaveAction built from the points hit and the view.
 * Any change while drawing puts the length hint back to its normal text and colour.
 */
package com.sky.circlewifianalyzerapplock.lock

import android.view.View
import app.databinding.LockScreenBaseBinding
import com.circleapplock.secure.privacy.R
import listener.BackClickListener
import base.BaseActivity

/**
 * 绘制手势锁
 */
class BuildGesturePwdActivity : BaseActivity<LockScreenBaseBinding>(R.layout.activity_lock) {

    private val lockHelper by lazy { LockHelper() }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        binding.backButton.visibility = View.VISIBLE
        binding.backButton.setOnClickListener(BackClickListener(this))
        binding.lockerView.apply {
            // hitIndexList holds the indices of the points the finger crossed, in order.
            setOnCompleteCallback { lockView, hitIndexList ->
                lockHelper.checkPassword(hitIndexList, PatternSaveAction(this@BuildGesturePwdActivity,hitIndexList,lockView))
            }
            // 设置手势滑动监听
            setOnChange { _, _ ->
                binding.tips2.apply {
                    // Puts back the default hint and grey colour whenever the pattern changes.
                    text =  binding.lockerView.context.getString(R.string.connect_length_tips)
                    setTextColor(this@BuildGesturePwdActivity.getColor(R.color.color_9A9BB3))
                }
            }
        }
        binding.tips1.text = getString(R.string.draw_your_unlock_pattern)
        binding.tips2.text = getString(R.string.connect_length_tips)
    }
}
