/*
 * Unlock screen that checks an entered pattern. initView wires the pattern view to
 * LockHelper.checkPassword with a VerifyStatusHandler, sets up the reset links and loads the
 * INPUT_PWD ad. It runs again from onNewIntent, so a reused instance gets the same setup.
 * showResetDialog offers to wipe the saved lock data.
 */
package com.sky.circlewifianalyzerapplock.lock

import android.content.Intent
import android.graphics.Paint
import android.view.View
import app.databinding.LockScreenBaseBinding
import app.dialog.AlertDialogFragment
import app.lock.CloseLockAction
import app.lock.ResetClickListener
import app.lock.ResetGesturePwdAction
import com.circleapplock.secure.privacy.R
import com.sky.circlewifianalyzerapplock.main.MainActivity
import com.sky.circlewifianalyzerapplock.ad.AdSpaceLock
import ad.SpaceAdManager
import base.BaseActivity

/**
 * 用于输入手势密码验证解锁
 */
class LockVerifyActivity : BaseActivity<LockScreenBaseBinding>(R.layout.activity_lock) {

    val lockHelper by lazy { LockHelper() }

    companion object {
        const val DEFAULT_FLAG = 0
        /**
         * Confirming runs ResetGesturePwdAction; cancelling runs CloseLockAction. Both receive
         * this activity.
         */
        fun showResetDialog(context: LockVerifyActivity) {
            val notice = context.getString(R.string.notice)
            val tips = context.getString(R.string.tips_delete_lock_data)
            val reset = context.getString(R.string.reset)
            AlertDialogFragment(tips, notice, positive = reset, closeAction = ResetGesturePwdAction(context),cancelAction = CloseLockAction(context)).show(context.supportFragmentManager, "notice2")
        }
    }

    /**
     * Back always opens MainActivity and closes this screen, instead of returning to whatever was
     * shown before.
     */
    override fun onBackPressed() {
        startActivity(Intent(this,MainActivity::class.java))
        finish()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The activity may be reused for a new intent, so listeners and texts are set again.
        initView()
    }

    override fun initView() {
        binding.backButton.visibility = View.VISIBLE
        // The back button and the forgot-password hint share ResetClickListener, told apart by the
        // 0 or 1 passed in.
        binding.backButton.setOnClickListener(ResetClickListener(this,0))
        binding.lockerView.setOnCompleteCallback { lockView, hitIndexList ->
            lockHelper.checkPassword(hitIndexList, VerifyStatusHandler(this@LockVerifyActivity,lockView))
        }
        binding.tips1.text = getString(R.string.enter_pwd)
        binding.clickHint.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.clickHint.setOnClickListener(ResetClickListener(this,1))
        binding.forgetPwdLayout.visibility = View.VISIBLE

        // Preloads the ad for this screen ahead of its use.
        SpaceAdManager.loadAd(AdSpaceLock.INPUT_PWD)
    }
}
