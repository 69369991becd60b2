/*
 * Shows a one-button screen whose title depends on two route extras, and logs the user out when
 * the button is tapped. The ARouter.inject call in createPresenter fills beBigV and bigvType from
 * the intent, and initViews reads them to pick the title string.
 */
package com.torribex.vchat.mine.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.base.callback.BaseView
import com.torribex.common.base.presenter.BasePresenter
import com.torribex.common.listener.SingleClickListener
import com.torribex.vchat.middleware.databinding.DialogChangeRoleLayoutBinding
import com.torribex.vchat.middleware.manager.UserSessionUtils
import com.torribex.vchat.mine.R

@Route(path = "/mine/AuthSuccessActivity")
class AuthSuccessActivity :
    BaseMvpActivity<DialogChangeRoleLayoutBinding, BasePresenter<BaseView>>() {

    @JvmField
    @Autowired(name = "isBeBigV")
    var beBigV = false

    @JvmField
    @Autowired(name = "bigvType")
    var bigvType = 0


    /**
     * Injection is done here instead of building a presenter, and null is returned because no
     * presenter is used.
     */
    override fun createPresenter(): BasePresenter<BaseView>? {
        ARouter.getInstance().inject(this)

        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_change_role_layout
    }

    override fun initViews(savedInstanceState: Bundle?) {

        // Example: beBigV false gives str_be_user; true with bigvType 0 gives str_be_beauty_bigv;
        // true with any other bigvType, such as 1, gives str_be_voice_bigv.
        binding.titleTv.text = getString(
            if (beBigV)
                if (bigvType == 0)
                    R.string.str_be_beauty_bigv
                else R.string.str_be_voice_bigv
            else R.string.str_be_user
        )

        binding.button.setOnClickListener(object : SingleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                // Logout runs before finish, so tapping the button ends the session as well as
                // closing the screen.
                UserSessionUtils.logout()
                finish()
            }

        })
    }


}
