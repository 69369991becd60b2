/*
 * Bottom sheet that shows a row of six stars for the given bigvId and, once the guard relationship
 * exists, the wxNumber text with a countdown. initData fills the six-cell adapter and asks
 * WxFriendPresenter for the guard state. That state arrives in onWxFriendGuardLoaded and is kept
 * in guardBean for the action buttons. Sending a gift or opening a guard animates stars, posts a
 * LightUpStarEvent on EventBus and may reload the guard state. A RefreshLightUpDialogEvent also
 * triggers a reload.
 */
package com.torribex.vchat.video_chat.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseDialogFragment
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.net.AppUrls
import com.torribex.common.network.Callback
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.event.LightUpStarEvent
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.OpenGuardBean
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean
import com.torribex.vchat.middleware.model.WxFriendGuardBean
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewAnimations
import com.torribex.vchat.middleware.wxfriend.presenter.WxFriendPresenter
import com.torribex.vchat.middleware.wxfriend.view.WxFriendView
import com.torribex.vchat.video_chat.R
import com.torribex.vchat.video_chat.adapter.LightUpStarAdapter
import com.torribex.vchat.video_chat.databinding.DialogLightUpStarLayoutBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/VideoChat/LightUpStarDialog")
class LightUpStarDialog : BaseDialogFragment<DialogLightUpStarLayoutBinding, WxFriendPresenter>(), WxFriendView {
    /**
     * These fields are filled from router extras by ARouter.inject inside createPresenter, so they
     * keep their defaults until the presenter has been created.
     */
    @Autowired
    @JvmField
    var bigvId: Int = 0

    @Autowired
    @JvmField
    var videoChatId: Int = 0

    @Autowired
    @JvmField
    var imGroup: String? = null

    /**
     * Set back to false after the first-open notice is handled, so later guard reloads in this
     * instance skip it.
     */
    @JvmField
    @Autowired
    var isFirstOpenLightUpStarDialog: Boolean = false

    /**
     * Null until the first guard state arrives; the gift and guard buttons do nothing while it is
     * null.
     */
    var guardBean: WxFriendGuardBean? = null
        private set

    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.tvBtn1 -> {
                    guardBean?.let {
                        presenter.sendGift(bigvId, videoChatId, it.giftId)
                    }
                }
                R.id.tvBtn2 -> {
                    guardBean?.let {
                        presenter.openGuard(bigvId, it.configId)
                    }
                }
                R.id.ivDoubt, R.id.ivDoubt2 -> showExplainDialog()
                // Copies whatever tvWeChatCode currently shows, which is set only when the guard
                // state has isFriend.
                R.id.tvBtn -> presenter.copyToClipboard(context, binding.tvWeChatCode.text.toString())
            }
        }
    }

    private val starAdapter: LightUpStarAdapter by lazy {
        LightUpStarAdapter(context)
    }

    private val gridLayoutManager: GridLayoutManager by lazy {
        // Six columns match the six items set in initData, so all stars sit in one row and child
        // indices 0 to 5 correspond to starIndex 1 to 6.
        GridLayoutManager(context, 6)
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        // Six items, one per star cell. reloadData calls this method again, which resets the
        // adapter and refetches the guard state.
        starAdapter.setNewData(listOf("1", "2", "3", "4", "5", "6"))
        presenter.loadWxFriendGuard(bigvId, 1)
    }

    /**
     * 初始化view
     */
    override fun initViews(savedInstanceState: Bundle?) {
        binding.rv.layoutManager = gridLayoutManager
        binding.rv.adapter = starAdapter
        binding.tvBtn2.setOnClickListener(clickListener)
        binding.ivDoubt.setOnClickListener(clickListener)
        binding.ivDoubt2.setOnClickListener(clickListener)
        binding.tvBtn1.setOnClickListener(clickListener)
        binding.tvBtn.setOnClickListener(clickListener)

        // LightUpExplainDialog sets these same keys to false when it opens, so the explanation
        // appears automatically only until its first showing.
        if (PrefsHelper.getBoolean(context, "sp_first_open",
                "sp_first_open_light_up_explain_dialog", true, true)) {
            showExplainDialog()
        }
    }

    /**
     * 获取布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.dialog_light_up_star_layout
    }

    /**
     * 是否使用 {@link org.greenrobot.eventbus.EventBus}
     */
    override fun useEventBus(): Boolean {
        return true
    }

    override fun getWindowAnimRes(): Int {
        return R.style.BottomDialogAnimation
    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): WxFriendPresenter {
        ARouter.getInstance().inject(this)
        return WxFriendPresenter()
    }

    private fun reloadData() {
        initData()
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips showing when the manager already holds a fragment tagged with this class name,
        // which prevents a second copy when callers use that tag.
        if (manager.findFragmentByTag(LightUpStarDialog::class.java.name) == null) {
            super.show(manager, tag)
        }
    }

    /**
     * 赠送礼物
     */
    override fun onSendGiftSuccess(bean: SendGiftByWxFriendBean?) {
        bean?.let {
            if (it.isLightUp) {
                // starIndex is 1-based: starIndex 3 gives position 2, the third grid child. The
                // bounds check drops values outside the laid-out children.
                val position = it.starIndex - 1
                if (position >= 0 && position < gridLayoutManager.childCount) {
                    val animLayout = binding.flyStart
                    val child = gridLayoutManager.getChildAt(position)
                    ViewAnimations.playFlyToPosition(position, animLayout, child?.findViewById(R.id.ivOn),
                        SendGiftCallback(position, this, it))
                }
            }
            // Posted for every successful gift, whether or not a star was lit.
            EventBus.getDefault().post(LightUpStarEvent(isAll = false, sendGiftByWxFriendBean = bean))
        }
    }

    override fun onWxFriendGuardLoaded(b: WxFriendGuardBean?) {
        this.guardBean = b
        b?.let {
            binding.clLightUpSuccess.visibility = if (it.isFriend) View.VISIBLE else View.GONE
            binding.clLightUp.visibility = if (it.isFriend) View.GONE else View.VISIBLE

            if (it.isFriend) {
                binding.tvTitle.text = getString(R.string.str_congratulations_unlock_guard,
                    it.guardOpenDays, it.guardName)
                binding.tvWeChatCode.text = it.wxNumber
                // overdueDate is compared in seconds: with overdueDate 1000 seconds ahead of now,
                // the countdown starts at 1000.
                binding.countdown.startCountDown((it.overdueDate - System.currentTimeMillis() / 1000).toInt(), true)
            } else {
                // Deferred with post so that getChildAt runs after the pending layout, when the
                // star views exist.
                binding.clLightUp.post {
                    // Stars before the current index are animated on: starIndex 3 gives position
                    // 2, so children 0 and 1 bounce in, and starIndex 1 animates none.
                    val position = it.starIndex - 1
                    if (position > 0) {
                        val lightUpArray = mutableListOf<View?>()
                        for (i in 0 until position) {
                            lightUpArray.add(gridLayoutManager.getChildAt(i)?.findViewById(R.id.ivOn))
                        }
                        ViewAnimations.staggerBounceIn(lightUpArray, true, null)
                    }
                }
                binding.tvBtn1.text = getString(R.string.str_give_one_something, it.giftName)
            }

            // The notice goes out once per dialog instance and never for a bigv user. The flag is
            // cleared even when imGroup is null.
            if (isFirstOpenLightUpStarDialog && !UserManager.isBigv()) {
                imGroup?.let {
                    presenter.sendFirstOpenNotice(it)
                }
                isFirstOpenLightUpStarDialog = false
            }
        }
    }

    override fun onWxFriendGuardError(msg: String?) {
        showError(msg)
        // A failed guard load shows the message and then closes the dialog.
        dismiss()
    }

    /**
     * 开通守护
     */
    override fun onOpenGuardSuccess(opb: OpenGuardBean?) {
        // Collects each laid-out star whose ivOn is not yet visible and bounces them all in. When
        // the animation reports true, the dialog reloads.
        val lightUpArray = mutableListOf<View?>()
        (starAdapter.data.indices).forEach {
            gridLayoutManager.getChildAt(it)?.findViewById<View>(R.id.ivOn)?.let { ivOn ->
                if (ivOn.visibility != View.VISIBLE) {
                    lightUpArray.add(ivOn)
                }
            }
        }

        ViewAnimations.staggerBounceIn(lightUpArray, false, object : Callback<Boolean> {
            override fun accept(bResult: Boolean?) {
                if (bResult!!) {
                    reloadData()
                }
            }
        })

        // Posted with isAll = true and the guard result, whereas onSendGiftSuccess posts isAll =
        // false with the gift result.
        EventBus.getDefault().post(LightUpStarEvent(isAll = true, openGuardBean = opb))
    }

    override fun configureWindow(window: Window?) {
        super.configureWindow(window)
        // Anchors the sheet to the bottom at full width, with no background dim.
        window?.attributes?.let { attr ->
            attr.gravity = Gravity.BOTTOM
            attr.dimAmount = 0f
            attr.width = ViewGroup.LayoutParams.MATCH_PARENT
            attr.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    override fun showMessage(resId: Int) {
        ToastUtils.showResToast(resId)
    }

    override fun showError(msg: String?) {
        if (TextUtils.isEmpty(msg)) {
            showMessage(R.string.err_network_not_available)
        } else {
            ToastUtils.showTextToast(msg)
        }
    }

    /**
     * Opens the recharge web page with the fans quick-charge URL and this dialog's bigvId.
     */
    override fun setBalanceInsufficient(isInsufficient: Boolean) {
        ARouter.getInstance()
            .build("/mine/RechargeWebActivity")
            .withInt("incomeType", 25)
            .withString("url", AppUrls.getFansQuickChargeUrl())
            .withString("title", getString(R.string.str_recharge))
            .withInt("chattype", 8)
            .withInt("bigvId", bigvId)
            .navigation()
    }

    private fun showExplainDialog() {
        // Shown through childFragmentManager, so the explanation is nested inside this dialog.
        val fragment = ARouter.getInstance().build("/VideoChat/LightUpExplainDialog")
            .navigation() as DialogFragment
        fragment.show(childFragmentManager, fragment.tag)
    }

    /**
     * Delivered on the main thread. It refetches the guard state with the same arguments as
     * initData but does not reset the adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDynamicOperationEvent(event: EmptyEvent.RefreshLightUpDialogEvent?) {
        presenter.loadWxFriendGuard(bigvId, 1)
    }

    /**
     * Completion callback for the single-star flight animation. It holds the dialog, the star
     * position and the gift result, and reads only the first two.
     */
    class SendGiftCallback(private val i: Int,
                           private val dialog: LightUpStarDialog,
                           private val bean: SendGiftByWxFriendBean) : Callback<Boolean> {

        override fun accept(bResult: Boolean?) {
            if (bResult!!) {
                // Only the flight to the last laid-out child (star 6 when six children exist)
                // triggers reloadData, which resets the adapter and refetches the guard state.
                if (i == dialog.gridLayoutManager.childCount - 1) {
                    dialog.reloadData()
                }
            }
        }
    }
}
