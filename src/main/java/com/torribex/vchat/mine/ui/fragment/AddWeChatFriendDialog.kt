/*
 * Shows a bottom dialog where the user gets another user's WeChat number, either by copying it
 * once they are already friends or by confirming a paid guard that unlocks it. The target user
 * arrives as dynamicUser through ARouter injection in createPresenter. initData then asks
 * WxFriendPresenter for the guard state, and the presenter answers through the WxFriendView
 * callbacks. onWxFriendGuardLoaded stores that state in guardInfo and redraws the layout from it,
 * and the button and the confirm dialog read it later. A successful guard purchase triggers
 * another load, so the same redraw path shows the new state.
 */
package com.torribex.vchat.mine.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.core.content.ContextCompat

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseDialogFragment
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.net.AppUrls
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.SpanUtils
import com.torribex.vchat.middleware.model.OpenGuardBean
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean
import com.torribex.vchat.middleware.model.WxFriendGuardBean
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.CommonDialog
import com.torribex.vchat.middleware.wxfriend.presenter.WxFriendPresenter
import com.torribex.vchat.middleware.wxfriend.view.WxFriendView
import com.torribex.vchat.mine.R
import com.torribex.vchat.mine.databinding.DialogAddWechatFriendLayoutBinding

@Route(path = "/mine/AddWeChatFriendDialog")
class AddWeChatFriendDialog : BaseDialogFragment<DialogAddWechatFriendLayoutBinding, WxFriendPresenter>(), WxFriendView {
    /**
     * Latest guard state from the presenter; it is null until the first load arrives, and while it
     * is null the main button does nothing.
     */
    private var guardInfo: WxFriendGuardBean? = null

    /**
     * Set only by the generated injector during createPresenter, from the "dynamicUserBean"
     * argument; it is null before that.
     */
    @Autowired
    @JvmField
    var dynamicUser: DynamicUserBean? = null

    /**
     * Pins the dialog to the bottom edge and stretches it to full screen width; a null window is
     * skipped.
     */
    override fun configureWindow(window: Window?) {
        super.configureWindow(window)
        window?.attributes.apply {
            this?.gravity = Gravity.BOTTOM
        }
        window?.attributes.apply {
            this?.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * Opens the recharge web page with the quick-charge URL, passing dynamicUser.id as bigvId,
     * while the guard calls use userId; dynamicUser must be set.
     */
    override fun setBalanceInsufficient(insufficient: Boolean) {
        ARouter.getInstance().build("/mine/RechargeWebActivity")
                .withInt("incomeType", 25)
                .withString("url", AppUrls.getFansQuickChargeUrl())
                .withString("title", getString(R.string.str_recharge))
                .withInt("chattype", 8)
                .withInt("bigvId", dynamicUser!!.id)
                .navigation()
    }

    /**
     * Starts the first guard load; when no user was injected, nothing is requested and the layout
     * stays as inflated.
     */
    override fun initData() {
        dynamicUser?.let {
            presenter.loadWxFriendGuard(it.userId, 0)
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        dynamicUser?.let {
            binding.ivAvatar.setAvatar(it)
            binding.tvName.text = it.nickname
        }
        binding.tvBtn.setOnClickListener(object : SingleClickListener() {
            override fun onNoDoubleClick(view: View) {
                // Clicks made before the guard state loads are ignored; friends copy the shown
                // WeChat number, and everyone else gets the paid confirm step.
                getWxFriendGuard()?.let {
                    if (it.isFriend) {
                        presenter.copyToClipboard(context, binding.tvWeChatCode.text.toString())
                    } else {
                        showOpenGuardDialog()
                    }
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_add_wechat_friend_layout
    }

    /**
     * Reloads the guard state so the layout is redrawn from the server's new answer through
     * onWxFriendGuardLoaded.
     */
    override fun onOpenGuardSuccess(bean: OpenGuardBean?) {
        dynamicUser?.let { presenter.loadWxFriendGuard(it.userId, 0) }
    }

    override fun onSendGiftSuccess(bean: SendGiftByWxFriendBean?) {
        TODO("Not yet implemented")
    }

    fun getWxFriendGuard(): WxFriendGuardBean? {
        return guardInfo
    }

    /**
     * Any load failure shows the message and closes the dialog.
     */
    override fun onWxFriendGuardError(err: String?) {
        showError(err)
        dismiss()
    }

    /**
     * guardInfo is replaced even by null, which makes the button inert; the views are updated and
     * clRoot is shown only for a non-null guard.
     */
    override fun onWxFriendGuardLoaded(guard: WxFriendGuardBean?) {
        guardInfo = guard
        guard?.let {
            binding.clRoot.visibility = View.VISIBLE
            binding.cdv.visibility = if (guard.isFriend) View.VISIBLE else View.GONE
            // overdueDate is compared in epoch seconds; for example, an overdueDate 3600 seconds
            // after the current second starts the countdown at 3600.
            if (guard.isFriend) {
                // remaining seconds until the friendship expires
                binding.cdv.startCountDown(
                        (guard.overdueDate - System.currentTimeMillis() / 1000).toInt(),
                        true
                )
            }
            binding.tvWeChatCode.text = guard.wxNumber
            // The discount label appears only for non-friends with a positive reducePrice; a
            // reducePrice of 0 hides it.
            binding.tvPrcice.visibility =
                    if (!guard.isFriend && guard.reducePrice > 0) View.VISIBLE else View.GONE
            ViewUtils.setLeftDrawable(
                    context,
                    binding.tvPrcice,
                    R.mipmap.guard_cash_coupon,
                    DensityUtils.dip2px(context, 16f),
                    0,
                    3f
            )
            binding.tvPrcice.text = getString(R.string.str_preferential_price, guard.reducePrice)
            // Friends get the copy action, and everyone else sees the add action with guardPrice
            // in its text.
            binding.tvBtn.text = if (guard.isFriend) getString(R.string.str_one_key_copy_wechat_code)
            else getString(R.string.str_one_key_add_friend, guard.guardPrice)
            binding.gp.visibility = if (!guard.isFriend) View.VISIBLE else View.GONE
            // guardSpanStr is built once and reused, so SpanUtils can find the same substring
            // inside tips and colour it.
            val guardSpanStr = getString(
                    R.string.str_guard_name,
                    guard.guardOpenDays,
                    guard.guardName
            )
            val tips = getString(
                    R.string.str_she_setting_give_some_day_guard_unlock_friend_apply,
                    guardSpanStr
            )
            binding.tvTip1.text = SpanUtils.span(
                    tips,
                    guardSpanStr,
                    ContextCompat.getColor(context, R.color.color_ff5e98)
            )
        }
    }

    /**
     * Confirms the guard purchase; only the right button calls openGuard with the user's userId
     * and the guard's configId, and either button dismisses the dialog.
     */
    fun showOpenGuardDialog() {
        val builder = CommonDialog.Builder(context, R.layout.confirm_dialog_fragment_layout)
        builder.setText(R.id.tvContent, getString(
                R.string.str_open_guard_need_money,
                dynamicUser?.nickname,
                guardInfo?.guardOpenDays,
                guardInfo?.guardName,
                guardInfo?.guardPrice
        ))
                .setText(R.id.tvLeft, getString(R.string.cancel))
                .setText(R.id.tvRight, getString(R.string.str_sure))
                .setOnClickListener(object : CommonDialog.ButtonListener {
                    override fun onClick(dialog: Dialog?, view: View?, extra: View?) {
                        if (extra?.id == R.id.tvRight) {
                            dynamicUser?.let {
                                getWxFriendGuard()?.let { it1 -> presenter.openGuard(it.userId, it1.configId) }
                            }
                        }
                        dialog?.dismiss()
                    }

                    override fun onBind(dialog: View?, extra: View?) {
                    }
                }, R.id.tvLeft, R.id.tvRight)
                .build().show()
    }

    override fun createPresenter(): WxFriendPresenter {
        // Injection runs here, so dynamicUser is null for anything that runs before the presenter
        // is created.
        ARouter.getInstance().inject(this)
        return WxFriendPresenter()
    }

    override fun showError(err: String?) {
        // Null or empty messages fall back to the network-unavailable string; any other text is
        // shown as it is.
        TextUtils.isEmpty(err).let {
            if (it) showMessage(R.string.err_network_not_available) else ToastUtils.showTextToast(err!!)
        }
    }

    override fun showMessage(id: Int) {
        ToastUtils.showResToast(id)
    }

    /**
     * Pairs with the bottom gravity set in configureWindow.
     */
    override fun getWindowAnimRes(): Int {
        return R.style.BottomDialogAnimation
    }
}
