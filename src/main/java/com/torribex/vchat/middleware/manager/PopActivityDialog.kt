/*
 * Shows an activity popup built from a PopActivityBean and routes taps on it by the bean's type.
 * The click listener keeps isDontRemind in step with the selected state of the agree checkbox. The
 * dismiss listener reads that flag to decide whether to prepend the user's id to a string stored
 * under "sp_first_open", with a separate key for each dialog kind. jumpToActivity holds the
 * routing, and it is called only from the jump button and the main image.
 */
package com.torribex.vchat.middleware.manager

import android.app.Dialog
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.network.Callback
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.model.PopActivityBean
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.widget.CommonDialog
import org.greenrobot.eventbus.EventBus

/**
 * 活动弹窗的展示与跳转。
 */
class PopActivityDialog {

    /** “下次不再提醒”勾选状态。*/
    var isDontRemind = false

    /**
     * 展示弹窗。
     *
     * @param type 为 1 时隐藏跳转按钮并使用 `"LIVE_ACTIVITY"` 作为 [PrefsHelper] 中的键，否则使用 `"MAIN_ACTIVITY"`。
     * @param onDismissed 弹窗关闭时回调。
     */
    fun showPopDialog(
        activity: FragmentActivity,
        dataBean: PopActivityBean,
        type: Int,
        onDismissed: Callback<Boolean>?
    ) {
        // The key keeps the live-room and main-screen popups apart in the stored data.
        val spKeyPrefix = if (type == 1) "LIVE_ACTIVITY" else "MAIN_ACTIVITY"
        CommonDialog.Builder(activity, R.layout.start_one_menu)
            .setVisibility(R.id.img_goto_ac, if (type == 1) View.INVISIBLE else View.VISIBLE)
            .setImage(R.id.img_start_ac, 0, dataBean.image)
            .setImage(R.id.img_goto_ac, 0, dataBean.button)
            .setStyle(R.style.Dialog)
            .setCancelable(false)
            .setOnClickListener(
                object : CommonDialog.ButtonListener {
                    override fun onBind(contentView: View, view: View) = Unit
                    override fun onClick(dialog: Dialog, contentView: View, view: View) {
                        val id = view.id
                        val imgAgreeStart = contentView.findViewById<ImageView>(R.id.img_agree)!!
                        // The flag is refreshed from the checkbox on every click before acting, so
                        // a cancel or jump records the checkbox state at that moment.
                        isDontRemind = imgAgreeStart.isSelected
                        when (id) {
                            R.id.relativ_cencel -> dialog.dismiss()
                            R.id.img_goto_ac -> {
                                // The jump button and the main image act the same way: route
                                // first, then close the dialog.
                                jumpToActivity(activity, dataBean)
                                dialog.dismiss()
                            }
                            R.id.lin_start_bttom -> {
                                // Tapping the bottom row only toggles the checkbox; the dialog
                                // stays open.
                                imgAgreeStart.isSelected = !imgAgreeStart.isSelected
                                isDontRemind = imgAgreeStart.isSelected
                            }
                            R.id.img_start_ac -> {
                                jumpToActivity(activity, dataBean)
                                dialog.dismiss()
                            }
                        }
                    }
                },
                R.id.relativ_cencel, R.id.img_goto_ac, R.id.lin_start_bttom, R.id.img_start_ac
            )
            .build(
                DialogInterface.OnDismissListener {
                    // onDismissed always receives true, whatever closed the dialog, and before the
                    // stored value is touched.
                    onDismissed?.accept(true)

                    // The previous value is read even when nothing is written afterwards.
                    val spFirstOpen = PrefsHelper.getString(activity, "sp_first_open", spKeyPrefix, true)
                    if (!isDontRemind) return@OnDismissListener

                    val userInfo = UserManager.getUserInfo()
                    // The new id is prepended with a comma to the old value. For example, user 42
                    // with a stored "7" gets "42,7", so the string grows with each opt-out.
                    PrefsHelper.putString(
                        activity, "sp_first_open", spKeyPrefix,
                        "${userInfo.userId},$spFirstOpen", true
                    )
                }
            )
            .show()
    }

    /**
     * 按弹窗活动的 type 执行跳转。
     */
    private fun jumpToActivity(activity: FragmentActivity, bean: PopActivityBean) {
        // Branches are tested top to bottom. Types 0 and 4 need a url. Any type outside 0 to 5 is
        // routed to the same web page if it has a url, and shows the failure toast otherwise.
        when {
            0 == bean.type || 4 == bean.type -> {
                if (!TextUtils.isEmpty(bean.url)) {
                    ARouter.getInstance()
                        .build("/mine/CommonWebActivity")
                        .withString("url", bean.url)
                        .navigation(activity)
                } else {
                    ToastUtils.showResToast(R.string.str_get_activit_fail)
                }
            }

            1 == bean.type -> {
                // A userId of 0 is treated as missing and only shows the failure toast.
                if (0 == bean.para.userId) {
                    ToastUtils.showResToast(R.string.str_get_activit_fail)
                } else {
                    UserHomeNavigator.navigateToUserHome(DynamicUserBean(bean.para.userId, 1))
                }
            }

            2 == bean.type -> {
                val para = bean.para
                // The component accessors are positional: they give roomId, roomType and bigvId in
                // that order. checkPermissionAndJoin takes bigvId before roomType.
                val roomId = para.component2()
                val roomType = para.component3()
                val bigvId = para.component4()
                LiveRoomJoiner(activity).checkPermissionAndJoin(roomId, bigvId, roomType, 0, 1, 0)
            }

            3 == bean.type -> {
                // Type 3 only posts an OpenHeartBeat event; nothing in this class handles it.
                EventBus.getDefault().post(EmptyEvent.OpenHeartBeat())
            }

            // Type 5 passes type 2 and the url straight to the recharge page, with no empty check
            // at this point.
            5 == bean.type -> ARouter.getInstance()
                .build("/mine/RechargeWebActivity")
                .withInt("type", 2)
                .withString("url", bean.url)
                .navigation(activity)

            !TextUtils.isEmpty(bean.url) -> ARouter.getInstance()
                .build("/mine/CommonWebActivity")
                .withString("url", bean.url)
                .navigation(activity)

            else -> ToastUtils.showResToast(R.string.str_get_activit_fail)
        }
    }
}
