/*
 * An activity styled as a dialog for the seat lottery sign-up. Its button first asks
 * SlyzSignUpPresenter to submit, and the presenter calls back into showSlyzInfo or showError. On
 * success, preferences record the click, plus a success flag when time is enough. An SlyzInitEvent
 * is posted only in that case, and from then on the same button just closes the screen.
 */
package com.torribex.vchat.middleware.widget.slyz

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMvpActivity
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.DialogSlyzSignUpLayoutBinding
import com.torribex.vchat.middleware.event.SlyzInitEvent
import com.torribex.vchat.middleware.model.SlyzBean
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import org.greenrobot.eventbus.EventBus

class SlyzSignUpDialog : BaseMvpActivity<DialogSlyzSignUpLayoutBinding, SlyzSignUpPresenter>(),
    SlyzSignUpView {

    /**
     * Set to true when showSlyzInfo runs; after that the button finishes the screen instead of
     * submitting again.
     */
    var isSignedUp = false
        private set
    private var canExit = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_slyz_sign_up_layout
    }

    /**
     * Every error path closes the screen, and only a non-empty message is toasted before it
     * closes.
     */
    override fun showError(message: String?) {
        if (!TextUtils.isEmpty(message)) {
            ToastUtils.showTextToast(message)
        }
        finish()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setFinishOnTouchOutside(false)
        binding.tvBtn.setOnClickListener {
            if (isSignedUp) {
                finish()
            } else {
                presenter.submitSignUp()
            }
        }
    }

    override fun createPresenter(): SlyzSignUpPresenter {
        ARouter.getInstance().inject(this)
        return SlyzSignUpPresenter()
    }

    override fun showSlyzInfo(bean: SlyzBean?) {
        PrefsHelper.putBoolean(
            this,
            "sp_live_slyz_view",
            "sp_slyz_sign_up_is_click",
            true,
            true
        )
        isSignedUp = true
        // isTimeEnough picks the success text or the end text. Only the success branch stores the
        // success flag and posts SlyzInitEvent(2).
        if (bean!!.isTimeEnough) {
            PrefsHelper.putBoolean(
                this,
                "sp_live_slyz_view",
                "sp_slyz_sign_up_is_success",
                true,
                true
            )
            binding.tvMsg.text = getString(R.string.str_slyz_end_success_msg)
            EventBus.getDefault().post(SlyzInitEvent(2))
        } else {
            binding.tvMsg.text = getString(R.string.str_slyz_end_msg)
        }
        binding.tvBtn.text = getString(R.string.str_set_up_later)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

    }

    override fun onBackPressed() {
        // canExit starts false and nothing here sets it, so back presses are ignored and the
        // screen closes only through finish().
        if (canExit){
            super.onBackPressed()
        }
    }
}
