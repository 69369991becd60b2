/*
 * Draws a room PK overlay with two sides, their energy bar, gift rankings, a reward box, result
 * badges and an invite button. The view binding is inflated lazily and wired once in init.
 * updateRoomStatus switches which views are visible and fires the start animation, the result
 * animation and the punish dialog, based on the previous and new status. While the view is
 * attached, MultiPkUpDate pushes arrive through EventBus and go to setMultiPkUpDate, which fills
 * in the bar, the MVP, the box progress and the result labels. A weak-referenced Handler times the
 * result animations, and network calls are tied to compositeDisposable, which is cleared on
 * detach.
 */
package com.torribex.vchat.room.widget

import android.animation.Animator
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.torribex.common.base.ApiResult
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.network.Callback
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.DensityUtils
import com.torribex.common.utils.LogUtils
import com.torribex.vchat.middleware.api.RoomApi
import com.torribex.vchat.middleware.event.MultiRoomRequestPkEvent
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.MultiPkUpDate
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewAnimations
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.CommonDialog
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.middleware.widget.roomPunish.PunishDialog
import com.torribex.vchat.room.R
import com.torribex.vchat.room.adapter.PkGiftTotalAdapter
import com.torribex.vchat.room.databinding.PkLayoutBinding
import com.torribex.vchat.room.ui.fragment.MultiPkRankDialog

import io.reactivex.disposables.CompositeDisposable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.lang.ref.WeakReference

class PkLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseQuickAdapter.OnItemClickListener {

    /**
     * Used values are 0 and 1 (idle), 2 (running), 3 (punish phase) and 4. updateRoomStatus reads
     * the old value before overwriting it, so transitions can be detected.
     */
    private var roomStatus = 0 //房间当前的PK状态
    private var pkId = 0 //PK的id
    private var inviteAllowed = false //是否允许邀请PK
    /**
     * Latest pushed data. updateRoomStatus only shows the punish group and result box count when
     * this is non-null.
     */
    private var pkUpdate: MultiPkUpDate? = null //pk更新数据
    private var roomId: Int = 0 //roomId
    private var winBoxState: Int = 0 //宝箱的状态
    /**
     * Set by setMultiPkUpDate. If it matches the current user on the 2→3 transition, the punish
     * dialog opens.
     */
    private var mvpUserId = 0 //MVPuserId
    /**
     * Resource id of the current bar thumb, so the animated drawable is only replaced when the
     * leading side changes.
     */
    private var progressThumbRes = 0 //滑动条资源
    private var thumbAnimation: AnimationDrawable? = null //滑动条动画

    private var inviteDialog: CommonDialog? = null

    var pkLayoutInterface: PkLayoutInterface? = null


    /**
     * Created on first use, so the no-arg Handler binds to the looper of that thread, normally the
     * main thread that calls updateRoomStatus.
     */
    private val myHandler: MyHandler by lazy {
        MyHandler(this)
    }

    /**
     * Holds the layout weakly so pending delayed messages do not keep a detached view alive. If
     * the view has been collected, messages are ignored.
     */
    class MyHandler(view: PkLayout) : Handler() {
        private val layoutReference: WeakReference<PkLayout> = WeakReference(view)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val pkLayout = layoutReference.get()
            if (pkLayout != null) {
                when (msg.what) {
                    // Bounces the two result images in. The 30-second auto-hide is queued only
                    // while the punish phase (status 3) is current, so status 4 results stay
                    // visible.
                    1 -> {
                        ViewAnimations.staggerBounceIn(
                            listOf<View>(pkLayout.bind.ivResultLeft, pkLayout.bind.ivResultRight),
                            true,
                            null
                        )
                        if (pkLayout.roomStatus == 3) {
                            pkLayout.sendDelayedMessage(2, 30000)
                        }
                    }
                    // Auto-hide of the result group, queued 30000 ms after the bounce.
                    2 -> pkLayout.hidePkStatus()
                    else -> {
                    }
                }
            }
        }

    }

    /**
     * Every request observer registers its subscription here, so clearing it on detach drops
     * in-flight callbacks.
     */
    val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }
    /**
     * Second constructor argument selects the side: 0 for the left list and 1 for the right one.
     */
    private val leftGiftAdapter: PkGiftTotalAdapter by lazy {
        PkGiftTotalAdapter(context, 0)
    }

    private val rightGiftAdapter: PkGiftTotalAdapter by lazy {
        PkGiftTotalAdapter(context, 1)
    }

    /**
     * Must be set by the host to open dialogs. If it is null, item clicks and the punish dialog
     * are skipped.
     */
    interface PkLayoutInterface {
        fun obtainFragmentManager(): FragmentManager
    }


    /**
     * 点击事件
     */
    private val clickListener: SingleClickListener =
        object : SingleClickListener() {
            // An invite is only sent from the idle state (status 1) when inviting is allowed.
            // Other states ignore the tap.
            override fun onNoDoubleClick(v: View?) {
                val vid = v?.id
                if (vid == R.id.tvConnect
                    && inviteAllowed && roomStatus == 1
                ) {
                    sendPkInvite()
                }
            }

        }

    /**
     * Inflated straight into this FrameLayout (attach = true). Any access, including the one in
     * init, triggers the inflation.
     */
    val bind: PkLayoutBinding by lazy {
        DataBindingUtil.inflate<PkLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.pk_layout,
            this,
            true
        )
    }

    /**
     * The top margin is 93.5 dp plus the status bar height, so the overlay sits below the status
     * bar on any device.
     */
    init {

        (bind.viewLeft.getLayoutParams() as ViewGroup.MarginLayoutParams).topMargin =
            DensityUtils.dp2px(context, 93.5f) + DensityUtils.getStatusBarHeight(context)
        //pk开始动画
        //pk开始动画
        ViewUtils.playLottie(bind.lavStartPk, CommonConstants.EffectZipUrls.pkStartZip)
        bind.lavStartPk.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            // The start Lottie hides itself when finished. updateRoomStatus makes it visible again
            // before replaying.
            override fun onAnimationEnd(animation: Animator) {
                bind.lavStartPk.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        //倒计时监听
        //倒计时监听
        bind.countDownView.countDownCallBack = object : Callback<Int> {
            override fun accept(integer: Int) {
                // The timer background switches to the alert style at 10 or less, and only while
                // the PK is running (status 2).
                bind.pkTimeLayout.setBackgroundResource(if (integer!! <= 10 && roomStatus == 2) R.drawable.bg_b3ff1c6e_radius_15 else R.drawable.bg_80000000_radius_15)
            }
        }


        //礼物列表

        //礼物列表
        bind.leftGiftRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, true)
        // The left list uses reverseLayout, so its items start from the right edge, mirroring the
        // right list.
        bind.leftGiftRv.adapter = leftGiftAdapter
        leftGiftAdapter.setOnItemClickListener(this)
        bind.rightGiftRv.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        bind.rightGiftRv.adapter = rightGiftAdapter
        rightGiftAdapter.setOnItemClickListener(this)
        //宝箱监听
        //宝箱监听
        bind.rewardBoxView.completeCallBack = {
            bind.gpboxNum.visibility = View.VISIBLE
        }
        //邀请监听
        //邀请监听
        bind.tvConnect.setOnClickListener(clickListener)
    }

    /**
     * Answers an incoming invite. type is 0 for refuse and 1 for accept, as chosen in the
     * invitation dialog. It only reports the server's error message or the failure; success has no
     * visible effect here.
     */
    private fun respondPkInvite(fromUserId: Int, type: Int) {
        RxTransforms.compose(
            RoomApi.Holder.getInstance().dealDoublePkInvite(
                UserManager.getUserId(), UserManager.getUserKey(), fromUserId, type, roomId
            )
        )
            .subscribe(object : RequestObserver<ApiResult<Any?>>(compositeDisposable) {

                // A null result also counts as an error, but shows a null message.
                override fun onSuccess(result: ApiResult<Any?>?) {
                    if (result == null || !result.isResult) {
                        ToastUtils.showTextToast(result?.errMsg)
                    }
                }

                override fun onFailure(e: Throwable?) {
                    ToastUtils.showTextToast(e?.message)
                }
            })
    }

    /**
     * 发送邀请PK
     */
    private fun sendPkInvite() {
        // Shows a waiting toast on success and the server message otherwise. Network failures are
        // silent.
        RxTransforms.compose(
            RoomApi.Holder.getInstance().inviteDoublePk(UserManager.getUserId(), UserManager.getUserKey(), roomId)
        )
            .subscribe(object : RequestObserver<ApiResult<Any?>?>(compositeDisposable) {
                override fun onSuccess(result: ApiResult<Any?>?) {
                    if (result != null && result.isResult) {
                        ToastUtils.showResToast(R.string.str_invite_success_please_wait)
                    } else {
                        ToastUtils.showTextToast(result?.errMsg)
                    }
                }

                override fun onFailure(e: Throwable?) {}
            })
    }

    /**
     * 取消某消息
     * @param what
     */
    private fun cancelMessages(what: Int) {
        // what == 0 acts as "all": every pending message of this handler is removed, not just one
        // code.
        if (what == 0) {
            myHandler.removeCallbacksAndMessages(null)
        } else myHandler.removeMessages(what)
    }

    /**
     * 延迟发送
     * @param what
     * @param delayMillis
     */
    private fun sendDelayedMessage(what: Int, delayMillis: Long) {
        // Removing first ensures at most one pending message per code, so repeated calls restart
        // the delay instead of stacking.
        cancelMessages(what)
        myHandler.sendEmptyMessageDelayed(what, delayMillis)
    }

    fun hidePkStatus() {
        // Stops any running bounce before hiding, so the images do not keep animating while the
        // group is gone.
        bind.ivResultLeft.clearAnimation()
        bind.ivResultRight.clearAnimation()
        bind.gpPkStatus.visibility = View.GONE
    }

    /**
     * 刷新房间当前PK状态
     * @param inviteAllowed
     * @param roomId
     * @param accountId
     * @param roomStatus
     */
    fun updateRoomStatus(
        inviteAllowed: Boolean,
        roomId: Int,
        accountId: Int,
        roomStatus: Int
    ) {
        LogUtils.debug("roomStatus \uff1a $roomStatus")
        this.roomId = roomId
        this.inviteAllowed = inviteAllowed
        // Status 0 or 1 shows only the invite button. Any higher status shows the PK info widgets
        // instead.
        ViewUtils.setViewVisible(bind.tvConnect, roomStatus <= 1, true)
        ViewUtils.setViewVisible(bind.pkInfoGroup, roomStatus > 1, true)
        ViewUtils.setViewVisible(bind.pkTimeLayout, roomStatus > 1, false)
        ViewUtils.setViewVisible(bind.countDownView, roomStatus > 1, false)
        ViewUtils.setViewVisible(bind.pkHeaderView, roomStatus > 1, false)
        ViewUtils.setViewVisible(bind.rewardBoxView, roomStatus > 1, true)
        ViewUtils.setViewVisible(bind.gpPunish, roomStatus == 3 && pkUpdate != null, false)
        // Outside the punish phase, or with no update yet, the box count and result badges are
        // hidden straight away.
        if (roomStatus != 3 || pkUpdate == null) {
            bind.gpboxNum.visibility = View.GONE
            hidePkStatus()
        }
        bind.ivPkFrame.setImageResource(
            if (roomStatus == 2) R.mipmap.liveroom_pkframe_ing else if (roomStatus == 3) R.mipmap.liveroom_pkframe_punish else R.mipmap.liveroom_pkframe_settlement
        )

        //刷新PK邀请状态
        //刷新PK邀请状态
        bind.tvConnect.setText(
            if (inviteAllowed && (accountId == 1 || accountId == 3)) R.string.str_start_pk else R.string.str_in_connection
        )
        // Back to idle. The reward box animations reset, winBoxState returns to 0 so the box
        // animation can play in the next round, the thumb stops and every pending handler message
        // is dropped.
        if (roomStatus in 0..1) {
            bind.rewardBoxView.resetAllAnimViews()
            winBoxState = 0
            thumbAnimation?.stop()
            cancelMessages(0)
        } else if (roomStatus == 2) {
            //开始动画
            if (this.roomStatus == 1) {
                // The start animation only replays on a real 1→2 transition, not on repeated
                // status-2 refreshes.
                bind.lavStartPk.visibility = visibility
                bind.lavStartPk.playAnimation()
            }
        } else if (roomStatus == 3) {
            //惩罚动画
            //惩罚动画
        if (this.roomStatus == 2) {
            // On the 2→3 transition, the result group appears and the bounce follows after 3 s.
            // The punish dialog opens only for the user who is the current MVP.
            bind.gpPkStatus.visibility = View.VISIBLE
            sendDelayedMessage(1, 3000)
            pkLayoutInterface?.let {
                if (mvpUserId == UserManager.getUserId()) {
                    PunishDialog
                        .newInstance(it.obtainFragmentManager(), pkId)
                }
            }
           }
        } else if (roomStatus == 4) {
            // Status 4 shows results with the same 3 s bounce. Message 1 queues no auto-hide
            // because roomStatus is not 3.
            bind.gpPkStatus.visibility = View.VISIBLE
            sendDelayedMessage(1, 3000)
        }
        // Stored last, because the branches above compare against the previous status.
        this.roomStatus = roomStatus
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Subscriptions only run while the view is attached, and they are balanced by the
        // unregister in onDetachedFromWindow.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pending animation messages and an open invite dialog are dropped, so nothing acts on a
        // detached view.
        cancelMessages(0)
        inviteDialog?.dismiss()
        // Cleared rather than disposed, because the same lazy instance is used after a later attach.
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.clear()
        }
        // Guarded so that a detach without a matching register does not make EventBus throw.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * A tap on any item in either gift list opens the rank dialog for the current pkId. If no
     * update has arrived, pkId is 0.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        pkLayoutInterface?.let {
            MultiPkRankDialog.show(
                it.obtainFragmentManager(),
                pkId
            )
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiPkUpDateEvent(multiPkUpDate: MultiPkUpDate) {
        // Delivered on the main thread, so the view work in setMultiPkUpDate runs on the UI
        // thread.
        setMultiPkUpDate(multiPkUpDate)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMultiRoomRequestPkEvent(event: MultiRoomRequestPkEvent) {
        // Type 1 is an incoming invitation. Any other type is shown as a refusal toast with the
        // other user's nickname.
        if (event.type == 1) {
            // Only one invitation dialog exists at a time; a new invite replaces the one already
            // shown.
            inviteDialog?.dismiss()
            val contentView: View = LayoutInflater.from(context)
                .inflate(R.layout.dialog_multi_pk_invitation, null)
            val dcaivAvatar: DecorateCircleAvatarImageView =
                contentView.findViewById<DecorateCircleAvatarImageView>(R.id.dcaivAvatar)!!
            dcaivAvatar.setAvatar(event)
            val tvName = contentView.findViewById<TextView>(R.id.tvName)!!
            tvName.text = event.nickname
            val tvContent = contentView.findViewById<TextView>(R.id.tvContent)!!
            tvContent.text = context.getString(R.string.str_start_pk_doyou_accept)
            var dialog: CommonDialog? = null
            dialog = CommonDialog.Builder(context, contentView)
                .setOnClickListener(object : CommonDialog.ButtonListener {
                    override fun onClick(dialog: Dialog?, contentView: View?, v: View?) {
                        when (v?.id) {
                            R.id.tvRefuse -> respondPkInvite(event.userId, 0)
                            R.id.tvAccept -> respondPkInvite(event.userId, 1)
                            else -> {
                            }
                        }
                        // Either button closes the dialog after sending the answer.
                        dialog?.dismiss()
                    }

                    override fun onBind(contentView: View?, v: View?) {}
                }, R.id.tvRefuse, R.id.tvAccept)
                .build(DialogInterface.OnDismissListener { if (inviteDialog === dialog) inviteDialog = null })
            inviteDialog = dialog
            dialog?.show()
        } else {
            ToastUtils.showTextToast(
                context.getString(
                    R.string.str_other_refuse_please_wait,
                    event?.nickname
                )
            )
        }
    }

    fun setMultiPkUpDate(multiPkUpDate: MultiPkUpDate?) {
        LogUtils.debug("setMultiPkUpDate \uff1a" + multiPkUpDate?.toString())
        pkUpdate = multiPkUpDate
        // A null update resets pkId to 0 and leaves all views as they are.
        pkId = multiPkUpDate?.PKId ?: 0
        if (multiPkUpDate == null) {
            return
        }
        val pkRes = multiPkUpDate.pkRes //PK的结果 1平局 2左边胜利 3右边胜利
        // The countdown restarts from pkTime on every update, so the server value always wins over
        // local drift.
        bind.countDownView.startCountDown(multiPkUpDate.pkTime, true)

        //计算进度条比例
        //计算进度条比例
        val leftPkEnergy = multiPkUpDate.leftPkEnergy //左边PK的数据
        val rightPkEnergy = multiPkUpDate.rightPkEnergy //右边PK的数据
        if (leftPkEnergy != null && rightPkEnergy != null) {
            // The bar value is the left side's share as a percentage. For example, left 30 and
            // right 70 give total 100 and 30. Equal energies give 50. If only one side is
            // positive, the result is 100 or 0. The last branch is reached only when neither side
            // is positive and the two differ.
            val total = leftPkEnergy.energy + rightPkEnergy.energy //两边总能量
            val equal = leftPkEnergy.energy == rightPkEnergy.energy //是否相等
            val red = rightPkEnergy.energy > leftPkEnergy.energy //红色是否领先
            val blue = leftPkEnergy.energy > rightPkEnergy.energy //蓝色是否领先
            var probability: Int //比例
            probability = if (leftPkEnergy.energy == rightPkEnergy.energy) {
                50
            } else if (leftPkEnergy.energy > 0 && rightPkEnergy.energy > 0) {
                (leftPkEnergy.energy / total.toFloat() * 100).toInt() //按能量比例
            } else if (leftPkEnergy.energy > 0) {
                100
            } else if (rightPkEnergy.energy > 0) {
                0
            } else {
                (rightPkEnergy.energy / total.toFloat() * 100).toInt()
            }
            val mvpUserId: Int //MVP的userId
            // The MVP is the first seat's user on the leading side. It is -1 for a tie or when
            // that side has no seats.
            mvpUserId = if (!equal) {
                if (red) {
                    if (!rightPkEnergy.seat.isEmpty()) {
                        rightPkEnergy.seat[0].userId
                    } else -1
                } else {
                    if (!leftPkEnergy.seat.isEmpty()) {
                        leftPkEnergy.seat[0].userId
                    } else -1
                }
            } else -1
            this.mvpUserId = mvpUserId


            //左边数据
            //左边数据
            val tvLeftNum = bind.tvLeftNums
            tvLeftNum.text = leftPkEnergy.energy.toString()
            val tvRightNum = bind.tvRightNums
            tvRightNum.text = rightPkEnergy.energy.toString()
            // The bar progress is the left share computed above, so a larger value means the left
            // side is ahead.
            bind.sbPk.progress = probability
            val res = if (equal) {
                R.drawable.progress_thumb_draw
            } else if (red) {
                R.drawable.progress_thumb_blue
            } else {
                R.drawable.progress_thumb_red
            }
            // Swapping the thumb only when the leader changes keeps the running AnimationDrawable
            // instead of restarting it on every update.
            if (res != progressThumbRes) {
                thumbAnimation = ContextCompat.getDrawable(context, res) as AnimationDrawable
                bind.sbPk.thumb = thumbAnimation
                progressThumbRes = res
            }
            // Restarts the thumb animation if it was stopped, for example after updateRoomStatus
            // returned to idle.
            if (thumbAnimation != null && !thumbAnimation!!.isRunning) {
                thumbAnimation!!.start()
            }

            //领取名次动画
            //领取名次动画
            leftGiftAdapter.updateData(
                leftPkEnergy.seat,
                if (blue && roomStatus == 3) mvpUserId else -1
            )
            rightGiftAdapter.updateData(
                rightPkEnergy.seat,
                if (red && roomStatus == 3) mvpUserId else -1
            )
        }

        //宝箱
        //宝箱
        val winerBox = multiPkUpDate.winerBox
        // Both sides show the same box level.
        winerBox?.let {
            bind.tvRightBoxNum.setText(winerBox.num.toString())
            bind.tvLeftBoxNum.setText(winerBox.num.toString())
            bind.rewardBoxView.setLevel(winerBox.num)
            // Progress is measured from the level's starting energy. For example, before 1000, now
            // 1500 and need 3000 give 500 of 2000. Negative progress is clamped to 0.
            val progress = (it.nowEnergy - it.beforeEnergy).toFloat()
            val totalProgress: Int =
                (it.needEnergy - it.beforeEnergy)
            bind.rewardBoxView.setProgress(if (progress > 0) progress else 0f, totalProgress)
            // Once status 1 is seen the box animation does not play again until the room status
            // returns to 0 or 1.
            if (winBoxState == 0 && it.status == 1) {
                // On a draw (pkRes 1), the box flies to the center views. Otherwise it flies to
                // the box icons.
                bind.rewardBoxView.playBoxAnimation(
                    this@PkLayout,
                    (
                        if (pkRes == 1) bind.viewLeftCenter else bind.ivBoxLeft),
                    (
                        if (pkRes == 1) bind.viewRightCenter else bind.ivBoxRight)
                )
                // Stores 1, which blocks replays for later updates with the same status.
                winBoxState = it.status
            }
        }

        //PK结果
        //PK结果
        val pkBgFail: Int = if (TextUtils.isEmpty(multiPkUpDate.punishment)) R.mipmap.pk_bg_fail else R.drawable.pk_failbg
        val failWidth: Int
        val winWidth: Int
        failWidth = DensityUtils.dp2px(context, if (TextUtils.isEmpty(multiPkUpDate.punishment)) 69F else 116F)
        winWidth = DensityUtils.dp2px(context, 69f)
        var failName: String =
            if (TextUtils.isEmpty(multiPkUpDate.punishment)) context.getString(
                R.string.str_choice_to_mvp
            ) else context.getString(
                R.string.str_punishment_content,
                multiPkUpDate.punishment
            )
        val failColor = ContextCompat.getColor(
            context,
            if (TextUtils.isEmpty(multiPkUpDate.punishment)) R.color.white else R.color.color_ffea2e
        )
        val winColor = ContextCompat.getColor(context, R.color.color_ffd543)
        var leftWinName: String?
        if (pkRes == 2) {
            bind.ivResultBgLeft.setImageResource(R.mipmap.pk_bg_win)
            bind.tvResultLeft.setTextColor(winColor)
            leftWinName = context.getString(R.string.str_win_gift)
        } else {
            bind.ivResultBgLeft.setImageResource(pkBgFail)
            bind.tvResultLeft.setTextColor(failColor)
            leftWinName = failName
        }
        // Width and text are only touched when the label text actually changes, which avoids
        // relayout on every push.
        if (bind.tvResultLeft.text != leftWinName) {
            val lp = bind.tvResultLeft.layoutParams as MarginLayoutParams
            lp.width = if (pkRes == 2) winWidth else failWidth
            bind.tvResultLeft.text = leftWinName
        }
        if (pkRes == 3) {
            bind.ivResultBgRight.setImageResource(R.mipmap.pk_bg_win)
            bind.tvResultRight.setTextColor(winColor)
            // The same variable is reused for the right side's label text, with pkRes 3 meaning a
            // right win.
            leftWinName = context.getString(R.string.str_win_gift)
        } else {
            bind.ivResultBgRight.setImageResource(pkBgFail)
            bind.tvResultRight.setTextColor(failColor)
            leftWinName = failName
        }
        if (bind.tvResultRight.text != leftWinName) {
            val lp = bind.tvResultRight.layoutParams as MarginLayoutParams
            lp.width = if (pkRes == 3) winWidth else failWidth
            bind.tvResultRight.text = leftWinName
        }

        //PK动画
        //PK动画
        bind.ivResultLeft.setImageResource(
            if (pkRes == 1)
                R.mipmap.pk_result_equal else if (pkRes == 2) R.mipmap.pk_result_victory else if (multiPkUpDate.escape) R.mipmap.pk_result_escape else R.mipmap.pk_result_fail
        )
        // This mirrors the left badge, with pkRes 3 as the right side's win.
        bind.ivResultRight.setImageResource(
            if (pkRes == 1)
                R.mipmap.pk_result_equal else if (pkRes == 3) R.mipmap.pk_result_victory else if (multiPkUpDate.escape) R.mipmap.pk_result_escape else R.mipmap.pk_result_fail
        )
    }




}
