/*
 * An activity shown as a dialog that displays a greeting prompt and, when its button is pressed,
 * sends a one-key greeting and closes. greetType is injected by ARouter in createPresenter, and
 * initViews requests the greet config for that type. When the config arrives, the title and button
 * text are filled in, and back presses and outside touches no longer close the screen. While a PK
 * is in progress, the screen finishes on create and on each new intent.
 */
package com.torribex.vchat.home.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.manager.ActivityStack
import com.torribex.common.base.BaseMvpActivity
import com.torribex.vchat.home.R
import com.torribex.vchat.home.model.GreetConfigBean
import com.torribex.vchat.home.presenter.GreetConfigPresenter
import com.torribex.vchat.home.view.GreetConfigView
import com.torribex.vchat.middleware.databinding.DialogSayHelloLayoutBinding
import com.torribex.vchat.middleware.manager.LiveRoomManager
import com.torribex.vchat.middleware.manager.SayHelloManager
import com.torribex.vchat.middleware.util.ViewAnimations

/**
 * 描述:一键招呼弹窗
 */
@Route(path = "/home/OneKeySayHelloDialog")
class OneKeySayHelloDialog : BaseMvpActivity<DialogSayHelloLayoutBinding, GreetConfigPresenter>(), GreetConfigView {
    /**
     * Greeting type read from the "greetType" extra. It stays 2 when the extra is absent.
     */
    @Autowired
    @JvmField
    var greetType: Int = 2
    private var backEnabled = true

    override fun getLayoutId() = R.layout.dialog_say_hello_layout

    override fun initViews(savedInstanceState: Bundle?) {
        ViewAnimations.startBreathing(binding.frameContainer)
        binding.ikonwBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Sends with fixed arguments plus greetType, then finishes as soon as the call
                // returns.
                SayHelloManager.sayHello(mutableListOf(0), 0, true, 3, greetType, true, null)
                finish()
            }
        })
        sendGreet()
    }

    private fun sendGreet() {
        presenter.loadGreetConfig(greetType)
    }

    override fun createPresenter(): GreetConfigPresenter {
        // Fills greetType from the intent extras before the presenter is created and used.
        ARouter.getInstance().inject(this)
        return GreetConfigPresenter()
    }

    override fun showGreetConfig(bean: GreetConfigBean, type: Int) {
        // Once a config is shown, the screen closes only through the button, dismissGreetDialog or
        // the PK checks.
        this.backEnabled = false
        setFinishOnTouchOutside(false)
        binding.titleTv.text = bean?.text
        binding.ikonwBtn.text = bean?.button
    }

    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (LiveRoomManager.getInstance().isPkInProgress) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A reused instance is moved to the top of the activity stack before the PK check runs.
        ActivityStack.bringToTop(this@OneKeySayHelloDialog)
        if (LiveRoomManager.getInstance().isPkInProgress) {
            finish()
        }
    }

    override fun dismissGreetDialog() {
        finish()
    }
}
