/*
 * Lets the user turn a friend-unlock switch on or off and pick one of several configurations, and
 * asks for confirmation before a change is saved. showWechatFriendInfo receives the data and
 * records the starting choice. Taps on the switch and on list rows change the pending choice. The
 * overridden finish compares the two and shows a confirm dialog when they differ. After
 * onConfigChosen or the showEditError button, confirmSelection makes them equal so that finish can
 * close the screen. A config id of 0 means the switch is off.
 */
package com.torribex.vchat.mine.ui.activity

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.torribex.common.base.BaseMvpActivity
import com.torribex.common.listener.SingleClickListener
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.user.MyUserInfoDataBean
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.CommonDialog
import com.torribex.vchat.mine.R
import com.torribex.vchat.mine.adapter.UnlockAddFriendAdapter
import com.torribex.vchat.mine.databinding.ActivityUnlockAddFriendLayoutBinding
import com.torribex.vchat.mine.model.WechatFriendInfoBean
import com.torribex.vchat.mine.model.WechatFriendInfoConfig
import com.torribex.vchat.mine.presenter.WechatFriendPresenter
import com.torribex.vchat.mine.view.WechatFriendView

@Route(path = "/mine/UnlockAddFriendActivity")
class UnlockAddFriendActivity :
    BaseMvpActivity<ActivityUnlockAddFriendLayoutBinding, WechatFriendPresenter>(),
    WechatFriendView {

    /**
     * Config id in effect when the data loaded, or 0 when the switch was off or no row was marked
     * chosen.
     */
    private var initialConfigId = 0
    /**
     * Pending choice, compared with initialConfigId in finish; 0 means off.
     */
    private var selectedConfigId = 0
    /**
     * Null until data arrives; while null, switch taps do nothing and finish closes without
     * asking.
     */
    private var friendInfo: WechatFriendInfoBean? = null

    /**
     * Only the right button sends selectedConfigId to the presenter, and either button dismisses.
     * The screen stays open until a presenter callback leads to confirmSelection.
     */
    private fun showConfirmDialog(content: String) {
        CommonDialog.Builder(this, R.layout.confirm_dialog_fragment_layout)
            .setOnClickListener(object : CommonDialog.ButtonListener {
                override fun onClick(dialog: Dialog?, contentView: View?, view: View?) {

                    if (view?.id == R.id.tvRight) {
                        presenter.chooseConfig(selectedConfigId)
                    }

                    if (dialog != null) {
                        dialog.dismiss()
                    }
                }

                override fun onBind(contentView: View?, view: View?) {
                }

            }, R.id.tvLeft, R.id.tvRight)
            .setText(R.id.tvContent, content)
            .setText(R.id.tvLeft, getString(R.string.str_cancel))
            .setText(R.id.tvRight, getString(R.string.str_sure)).build().show()
    }

    private val adapterLazy: Lazy<UnlockAddFriendAdapter> = lazy { UnlockAddFriendAdapter(this) }

    /**
     * Shared by the switch image and the back arrow.
     */
    private val clickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(view: View?) {
            when (view?.id) {

                R.id.ivSwitch -> {
                    friendInfo?.let {
                        // Turning on takes the marked config, or the first one if none is marked;
                        // turning off sets the pending id to 0 and hides the group.
                        val toSelected: Boolean = !binding.switchImage.isSelected
                        selectedConfigId = if (toSelected)
                            resolveSelectedConfigId()
                        else 0
                        binding.group.visibility = if (toSelected) View.VISIBLE else View.GONE
                        binding.switchImage.isSelected = toSelected
                    }
                }

                // This goes through the overridden finish, so back may show the confirm dialog
                // instead of closing.
                R.id.activityBack -> finish()
            }
        }
    }


    override fun createPresenter(): WechatFriendPresenter = WechatFriendPresenter()

    override fun getLayoutId(): Int = R.layout.activity_unlock_add_friend_layout

    override fun initViews(savedInstanceState: Bundle?) {
        setLightStatusBar(false)

        binding.bannerBinding.activityTitle.text = getString(R.string.str_onlock_add_friend)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)

        binding.recyclerView.adapter = getAdapter()

        // Marks only the tapped row as chosen and records its id. A position past the end leaves
        // the flags as they were but still refreshes the list.
        getAdapter().onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                if (view.id == R.id.clRoot) {
                    friendInfo?.let {

                        it.config?.let {

                            when {
                                it.size > 0 && position < it.size -> {
                                    for ((index, wechatFriendInfoConfig) in it.withIndex()) {
                                        wechatFriendInfoConfig.isChoose = position == index
                                        if (position == index) {
                                            selectedConfigId = wechatFriendInfoConfig.configId
                                        }
                                    }
                                }
                            }
                            getAdapter().setNewData(it)
                        }
                    }
                }
            }

        binding.switchImage.setOnClickListener(clickListener)

        binding.bannerBinding.activityBack.setOnClickListener(clickListener)

        loadData()
    }

    /**
     * With the switch off, the initial id stays 0 even if a row is marked. With several marked
     * rows, the last one wins. Null info is stored, and the views are left as they were.
     */
    override fun showWechatFriendInfo(info: WechatFriendInfoBean?) {
        friendInfo = info
        if (info != null) {
            var c = 0
            if (info.wxSwitch && info.config.size > 0) {
                info.config.forEach {
                    if (it.isChoose)
                        c = it.configId
                }
            }
            initialConfigId = c
            // Starting the pending id equal to the initial one means finish closes at once until
            // the user changes something.
            selectedConfigId = initialConfigId
            binding.switchImage.isSelected = info.wxSwitch
            binding.group.visibility = if (info.wxSwitch) View.VISIBLE else View.GONE
            getAdapter().setNewData(info.config)
        }
    }

    override fun showLoadError(message: String?) {
        showMessage(message)
    }

    /**
     * Setting the ids equal first is what lets the overridden finish close the screen instead of
     * showing the dialog again.
     */
    fun confirmSelection() {
        initialConfigId = selectedConfigId
        finish()
    }

    //直接显示文本
    fun showMessage(message: String?) {
        // A null or empty message falls back to the network-unavailable text.
        when {
            TextUtils.isEmpty(message) -> showToast(R.string.err_network_not_available)
            else -> ToastUtils.showTextToastWithFlag(message, false)
        }
    }

    override fun showToast(resId: Int) {
        ToastUtils.showResToastWithFlag(resId, false)
    }

    /**
     * Returns the id of the last chosen config. If none is chosen, it marks the first row,
     * refreshes the list and returns that row's id. It returns 0 when there is no data or the list
     * is empty. Example: ids 3 and 5 with none chosen marks row 0 and returns 3.
     */
    fun resolveSelectedConfigId(): Int {
        var c = 0
        if (friendInfo != null) {
            if (friendInfo!!.config.size > 0) {
                friendInfo!!.config.forEach {
                    if (it.isChoose)
                        c = it.configId
                }

                if (c == 0) {
                    friendInfo!!.config[0].isChoose = true
                    c = friendInfo!!.config[0].configId
                    getAdapter().setNewData(friendInfo!!.config)
                }
            }
        }

        return c
    }

    /**
     * Closes at once when nothing changed or no data loaded. Example: initial 0 and selected 5
     * gives text built with str_on; initial 5 and selected 0 gives str_off; initial 3 and selected
     * 5 names config 5's guard and its open days.
     */
    override fun finish() {
        if (initialConfigId == selectedConfigId || friendInfo == null)
            super.finish()
        else {

            if (initialConfigId == 0 || selectedConfigId == 0) {
                showConfirmDialog(
                    getString(
                        R.string.str_you_unlock_is, getString(
                            if (selectedConfigId != 0)
                                R.string.str_on
                            else
                                R.string.str_off
                        )
                    )
                )
            } else {
                friendInfo?.config?.let {
                    // findLast takes the last config whose id matches the pending one.
                    val config: WechatFriendInfoConfig? = it.findLast { config ->
                        selectedConfigId == config.configId
                    }

                    showConfirmDialog(
                        getString(
                            R.string.str_you_unlock_is,
                            getString(
                                R.string.str_guard_is_day, "${config?.guardOpenDays}", config?.guardName
                            )
                        )
                    )


                }
            }

        }
    }


    /**
     * Success path: mirrors the new on/off state into the cached user data, then closes through
     * confirmSelection.
     */
    override fun onConfigChosen(configId: Int) {
        val userData: MyUserInfoDataBean = UserManager.getUserData()
        userData.bigv.isWxSwitch = configId != 0

        confirmSelection()
    }

    fun loadData() {
        presenter.loadWechatFriendInfo()
    }

    /**
     * This notice can't be cancelled by back or by an outside touch. Its single button dismisses
     * it and closes the screen through confirmSelection.
     */
    override fun showEditError(textString: String) {
        CommonDialog.Builder(this, R.layout.dialog_i_know_layout)
            .setVisibility(R.id.tvContent, View.GONE)
            .setText(R.id.tvTitle, textString)
            .setText(R.id.tvIKonw, getString(R.string.str_i_know))
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .setOnClickListener(R.id.tvIKonw, object : CommonDialog.ButtonListener {
                override fun onClick(
                    dialog: Dialog,
                    contentView: View,
                    view: View

                ) {
                    dialog.dismiss()
                    confirmSelection()
                }

                override fun onBind(contentView: View, view: View) {}

            }).build().show()
    }

    /**
     * The adapter is created on first access and reused for the list and for every refresh.
     */
    private fun getAdapter() = adapterLazy.value
}
