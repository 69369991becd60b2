/*
 * Drives a draggable floating entry and three bottom dialogs from the support status the server
 * returns for the current user. Each request goes through requestSupportStatus, and the status
 * code passed in decides the outcome: 2 binds and shows the reward dialog, 3 shows the stand-up
 * dialog or the slyz dialog, and any other code only updates this view. Every non-null response
 * sets the view's visibility from data.isHaveSupport and stores it through setReward. The bind
 * methods fill the time half and the income half of a dialog from nowReward or nextReward; when a
 * countdown finishes, it requests the same status again, so the open dialog is rebound in place.
 * EventBus events, the isLeave flag and commonCallBack are the state shared between the requests,
 * the dialogs and outside callers.
 */
package com.torribex.vchat.middleware.widget

import io.reactivex.disposables.CompositeDisposable
import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.torribex.common.base.ApiResult
import com.torribex.common.network.Callback
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.NumberFormatUtils
import com.torribex.common.utils.SpanUtils
import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.databinding.DialogMultiLiveRewardBinding
import com.torribex.vchat.middleware.databinding.DialogSlyzLayoutBinding
import com.torribex.vchat.middleware.databinding.DialogStandUpBinding
import com.torribex.vchat.middleware.databinding.MultiLiveRewardViewBinding
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.liveroom.SupportStatusBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Stays GONE until a response reports isHaveSupport, and goes GONE again after any request error.
 */
class MultiLiveRewardView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : MoveView(context, attributeSet, defStyleAttr) {

    /**
     * showSupportDialog overwrites this with the callback it receives; the confirm buttons of
     * standDialog (tvDownSeat) and slyzDialog (tvRight) read it at click time and pass 1.
     */
    var commonCallBack: Callback<Int>? = null

    /**
     * When true, every countdown bind calls setCurrentTime with needTime instead of
     * startCountDown; setLeave and setIsLeave both assign it.
     */
    private var isLeave = false

    /**
     * Inflated into this view with attachToRoot true; init touches it first, so the layout is
     * inflated during construction.
     */
    private val binding: MultiLiveRewardViewBinding by lazy {
        DataBindingUtil.inflate<MultiLiveRewardViewBinding>(
            LayoutInflater.from(context), R.layout.multi_live_reward_view, this, true
        )
    }

    /**
     * 是否获得过打赏
     */
    private var haveReward: Boolean = false

    /**
     * Handed to every RequestObserver created here and cleared in onDetachedFromWindow.
     */
    private val disposables = CompositeDisposable()

    /**
     * Hiding the view first keeps it invisible until a response arrives; status 1 has no branch in
     * onNext, so the first request only sets visibility and haveReward.
     */
    init {
        this.visibility = View.GONE
        binding.viewTip.visibility = View.VISIBLE
        requestStatus(1)
        // A tap hides the tip and asks for status 2, which opens the reward dialog only when the
        // response has isResult true.
        this.setOnClickListener {

            binding.viewTip.visibility = View.GONE
            requestStatus(2)
        }
    }

    /**
     * 请求打赏状态，2 弹打赏框，3 弹下麦框
     */
    fun requestStatus(status: Int) {
        // No callback and lottery ids 0, so a status 3 failure started here reports to no one.
        requestSupportStatus(status, null, 0, 0)
    }

    /**
     * Sends the user id and key with the two lottery ids; status selects the action in onNext, and
     * callback is used only for status 3 and on error.
     */
    fun requestSupportStatus(
        status: Int,
        callback: Callback<Int>?,
        lotteryId: Int,
        lotteryDrawId: Int
    ) {
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().getSupportStatus(
                UserManager.getUserId(), UserManager.getUserKey(), lotteryId, lotteryDrawId
            )
        )
            .subscribe(object : RequestObserver<ApiResult<SupportStatusBean>>(disposables) {
                override fun onNext(result: ApiResult<SupportStatusBean>?) {
                    // A null result changes nothing, so the view keeps its previous visibility.
                    result?.run {
                        if (isResult) {
                            // Only codes 2 and 3 open a dialog; data is passed on as received.
                            when (status) {
                                2 -> {
                                    showRewardDialog(data)
                                }
                                3 -> {
                                    showSupportDialog(data, callback)
                                }
                                else -> {
                                }
                            }
                        } else {
                            // On a failed result, status 3 still answers the callback with 1, the
                            // same value onError sends.
                            when (status) {
                                3 -> {
                                    callback?.accept(1)
                                }
                                else -> {
                                }
                            }
                        }
                        // Runs after both branches, so the view's visibility follows
                        // data.isHaveSupport even when isResult is false.
                        setReward(data.isHaveSupport)
                        this@MultiLiveRewardView.visibility =
                            if (data.isHaveSupport) View.VISIBLE else View.GONE
                    }
                }

                // Any error hides the view and sends 1 to a callback that was given, whatever the
                // status.
                override fun onError(e: Throwable?) {
                    this@MultiLiveRewardView.visibility = View.GONE
                    callback?.accept(1)
                }

            })
    }

    /**
     * 打赏弹框
     */
    val rewardDialog: CommonDialog by lazy {
        // Built once on first use over rewardDialogBind.root; later status 2 responses rebind the
        // same views instead of creating a new dialog.
        CommonDialog.Builder(context, rewardDialogBind.root).setStyle(R.style.BottomDialogTransparent)
            .setGravity(Gravity.BOTTOM).setCancelable(true).build()
    }

    /**
     * 绑定收益奖励
     * @param complete 是否已是最高等级
     */
    fun bindRewardDialog(
        complete: Boolean,
        rewardGiftBean: SupportStatusBean.RewardGiftBean,
        dialogBind: DialogMultiLiveRewardBinding
    ) {
        // Fills the income half of the reward dialog; complete is true when showRewardDialog found
        // no next income reward and passed nowReward.income instead.
        val countdownColor = ContextCompat.getColor(context, R.color.color_ffea2e)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        GlideImageLoader.loadImage(
            context, R.mipmap.gift_moren1, rewardGiftBean.giftUrl, dialogBind.ivIncomeGift
        )

        // Any unmet requirement means an upgrade is still possible. Example: needTime 0 and
        // needIncome 500 give a completed time row and a tvNextTip built from str_reward_value
        // with 500 passed through formatThousand.
        if (rewardGiftBean.needTime > 0 || rewardGiftBean.needIncome > 0) {
            //未至最高
            dialogBind.tvUpgradeReward2.setTextColor(countdownColor)
            dialogBind.tvUpgradeReward2.setText(R.string.str_upgrade_reward)
            if (rewardGiftBean.needTime > 0) {
                //没完成
                dialogBind.ivRewardComplete1.visibility = View.GONE
                dialogBind.tvCdv2.visibility = View.VISIBLE
                dialogBind.tvCdv2.setTextColor(whiteColor)
                dialogBind.tvCdv2.setText(R.string.str_countdown_time)
                dialogBind.cdv2.visibility = View.VISIBLE
                // With isLeave set, the remaining time is only displayed; otherwise the countdown
                // is started from needTime.
                if (isLeave) {
                    dialogBind.cdv2.setCurrentTime(rewardGiftBean.needTime.toInt())
                } else {
                    dialogBind.cdv2.startCountDown(
                        rewardGiftBean.needTime.toInt(), true
                    )
                }
                // Finishing the countdown asks for status 2 again, so the open dialog is rebound
                // with fresh server values.
                dialogBind.cdv2.countDownCompleteCallBack = { requestStatus(2) }
            } else {
                // 完成
                dialogBind.ivRewardComplete1.visibility = View.VISIBLE
                dialogBind.tvCdv2.visibility = View.VISIBLE
                dialogBind.tvCdv2.setTextColor(countdownColor)
                dialogBind.tvCdv2.setText(R.string.str_time_complete)
                dialogBind.cdv2.visibility = View.GONE
            }
            if (rewardGiftBean.needIncome > 0) {
                //没完成
                dialogBind.ivRewardComplete2.visibility = View.GONE
                dialogBind.tvNextTip.setTextColor(whiteColor)
                dialogBind.tvNextTip.setText(
                    context.getString(
                        R.string.str_reward_value, NumberFormatUtils.formatThousand(
                            rewardGiftBean.needIncome.toDouble()
                        )
                    )
                )
            } else {
                //完成
                dialogBind.ivRewardComplete2.visibility = View.VISIBLE
                dialogBind.tvNextTip.setTextColor(countdownColor)
                dialogBind.tvNextTip.setText(R.string.str_porfit_complete)
            }
            // The upgrade background is used whenever either requirement is still open.
            dialogBind.ivIncomeBg.setImageResource(R.mipmap.benefits_gif_upgrade)
        } else {
            //已至高
            dialogBind.tvUpgradeReward2.setTextColor(whiteColor)
            dialogBind.tvUpgradeReward2.setText(R.string.str_currnt_reward)
            dialogBind.tvCdv2.visibility = View.GONE
            dialogBind.cdv2.visibility = View.GONE
            // Both requirements are met here; the completion mark shows only when this bean came
            // from nextReward (complete false).
            dialogBind.ivRewardComplete2.visibility = if (complete) View.GONE else View.VISIBLE
            dialogBind.tvNextTip.setTextColor(whiteColor)
            dialogBind.tvNextTip.setText(R.string.str_has_highest_reward)
            dialogBind.ivIncomeBg.setImageResource(R.mipmap.benefits_gif_upgrade_unprofitbg)
        }
    }

    /**
     * 绑定倒计时
     * @param highest 是否是最高等级
     */
    fun bindRewardCountdown(
        highest: Boolean,
        rewardGiftBean: SupportStatusBean.RewardGiftBean,
        dialogBind: DialogMultiLiveRewardBinding
    ) {
        // Fills the time half of the reward dialog; highest is true when no next time reward
        // exists and nowReward.time was passed.
        val countdownColor = ContextCompat.getColor(context, R.color.color_ffea2e)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        GlideImageLoader.loadImage(
            context, R.mipmap.gift_moren1, rewardGiftBean.giftUrl, dialogBind.ivTimeGift
        )
        // Only needTime matters for this half; needIncome is handled by bindRewardDialog.
        if (rewardGiftBean.needTime > 0) {
            //倒计时
            dialogBind.tvUpgradeReward.setTextColor(countdownColor)
            dialogBind.tvUpgradeReward.setText(R.string.str_upgrade_reward)
            dialogBind.ivTimeComplete.visibility = View.GONE
            dialogBind.ivTimeBg.setImageResource(R.mipmap.benefits_gif_upgrade)
            dialogBind.tvCdv.setTextColor(whiteColor)
            dialogBind.tvCdv.setText(R.string.str_reward_countdown)
            dialogBind.cdv.visibility = View.VISIBLE
            if (isLeave) {
                dialogBind.cdv.setCurrentTime(rewardGiftBean.needTime.toInt())
            } else {
                dialogBind.cdv.startCountDown(
                    rewardGiftBean.needTime.toInt(), true
                )
            }
            // Completion re-requests status 2, like the income countdown.
            dialogBind.cdv.countDownCompleteCallBack = { requestStatus(2) }
        } else {
            //完成
            dialogBind.tvUpgradeReward.setTextColor(whiteColor)
            dialogBind.tvUpgradeReward.setText(R.string.str_currnt_reward)
            // highest hides the completion mark and shows the highest-reward text in white;
            // otherwise the mark shows with yellow time-complete text.
            dialogBind.ivTimeComplete.visibility = if (highest) View.GONE else View.VISIBLE
            dialogBind.ivTimeBg.setImageResource(R.mipmap.benefits_gif_upgrade_untime)
            dialogBind.tvCdv.setTextColor(if (highest) whiteColor else countdownColor)
            dialogBind.tvCdv.setText(if (highest) R.string.str_has_highest_reward else R.string.str_time_complete)
            dialogBind.cdv.visibility = View.GONE
        }
    }

    /**
     * The factory runs once on first access and inflates the layout without a parent, so its root
     * can become the dialog content.
     */
    val rewardDialogBind: DialogMultiLiveRewardBinding by lazy(RewardDialogBindingFactory(context))

    fun showRewardDialog(supportStatusBean: SupportStatusBean) {
        // A giftId of 0 counts as no reward in that slot; these four flags pick which
        // RewardGiftBean each half binds.
        val hasNowTime = supportStatusBean.nowReward.time.giftId != 0
        val hasNowIncome = supportStatusBean.nowReward.income.giftId != 0
        val hasNextTime = supportStatusBean.nextReward.time.giftId != 0
        val hasNextIncome = supportStatusBean.nextReward.income.giftId != 0
        // The current time gift row is shown only when both a current and a next time reward
        // exist, and its image is loaded only in that case.
        rewardDialogBind.gpTime.visibility = if (hasNextTime && hasNowTime) {
            GlideImageLoader.loadImage(
                context, R.mipmap.gift_moren1, supportStatusBean.nowReward.time?.giftUrl,
                rewardDialogBind.ivNowTimeGift
            )
            View.VISIBLE
        } else {
            View.GONE
        }
        rewardDialogBind.gpProfit.visibility = if (hasNextIncome && hasNowIncome) {
            GlideImageLoader.loadImage(
                context, R.mipmap.gift_moren1, supportStatusBean.nowReward.income?.giftUrl,
                rewardDialogBind.ivNowIncomeGift
            )
            View.VISIBLE
        } else {
            View.GONE
        }
        rewardDialogBind.tvUpgradeReward.visibility = if (hasNowTime) View.VISIBLE else View.GONE
        rewardDialogBind.tvUpgradeReward2.visibility = if (hasNowIncome) View.VISIBLE else View.GONE
        // Example: next time giftId 12 binds nextReward.time with highest false; giftId 0 binds
        // nowReward.time with highest true, which shows the highest-reward text once its needTime
        // is 0.
        if (hasNextTime) { //有时间下一钻石
            bindRewardCountdown(false, supportStatusBean.nextReward.time, rewardDialogBind)
        } else { //有时间，无时间下一钻石
            bindRewardCountdown(true, supportStatusBean.nowReward.time, rewardDialogBind)
        }
        if (hasNextIncome) { // 有收益下一钻石
            bindRewardDialog(
                false, supportStatusBean.nextReward.income, rewardDialogBind
            )
        } else { //有收益，无收益下一钻石
            bindRewardDialog(
                true, supportStatusBean.nowReward.income, rewardDialogBind
            )
        }
        // Showing only when hidden lets countdown completions and events refresh an open dialog
        // without opening it twice.
        if (!rewardDialog.isShowing) rewardDialog.show()
        // The tip is cleared whenever the reward dialog is shown, whichever path led here.
        binding.viewTip.visibility = View.GONE
    }

    /**
     * The isRegistered check keeps a repeated attach from registering this view twice.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Clears the request container and unregisters, so events stop reaching this view once it is
     * off the window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        disposables.clear()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Reading isShowing initializes the lazy dialogs, so the first event builds rewardDialog, and
     * standDialog too when rewardDialog is not open. An open reward dialog refreshes with status
     * 2, an open stand dialog with status 3; otherwise only the tip is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomSupportRedHotEventEvent(event: EmptyEvent.RoomSupportRedHotEvent) {
        if (rewardDialog.isShowing) {
            requestStatus(2)
        } else if (standDialog.isShowing) {
            requestStatus(3)
        } else {
            binding.viewTip.visibility = View.VISIBLE
        }
    }

    /**
     * 下麦弹框,抽奖也是
     */
    val standDialog: CommonDialog by lazy {
        // tvContinue only dismisses; tvDownSeat reports 1 through commonCallBack before
        // dismissing.
        CommonDialog.Builder(context, standDialogBind.root).setStyle(R.style.BottomDialogTransparent)
            .setOnClickListener(object : CommonDialog.ButtonListener {
                override fun onBind(v: View?, view: View?) {

                }

                override fun onClick(dialog: Dialog?, v: View?, view: View?) {
                    when (view?.id) {
                        R.id.tvContinue -> {
                            dialog?.dismiss()
                        }
                        R.id.tvDownSeat -> {
                            commonCallBack?.accept(1)
                            dialog?.dismiss()
                        }
                        else -> {
                        }
                    }
                }


            }, R.id.tvContinue, R.id.tvDownSeat).build()
    }

    /**
     * Inflated once by StandUpBindingFactory on first access and shared by standDialog and the
     * stand-up bind methods.
     */
    val standDialogBind: DialogStandUpBinding by lazy(StandUpBindingFactory(context))

    /**
     * 绑定下麦收益
     * @param isLast 是否是最后一个钻石
     */
    fun bindStandUpTime(
        isLast: Boolean,
        rewardGiftBean: SupportStatusBean.RewardGiftBean,
        dialogBind: DialogStandUpBinding
    ) {
        // Fills the income half of the stand-up dialog by the same rules as bindRewardDialog,
        // except that its countdown re-requests status 3.
        val countdownColor = ContextCompat.getColor(context, R.color.color_ffea2e)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        GlideImageLoader.loadImage(
            context, R.mipmap.gift_moren1, rewardGiftBean.giftUrl, dialogBind.ivIncomeGift
        )
        if (rewardGiftBean.needTime > 0 || rewardGiftBean.needIncome > 0) {
            dialogBind.ivIncomeBg.setImageResource(R.mipmap.benefits_gif_upgrade)
            if (rewardGiftBean.needTime > 0) {
                // 倒计时
                dialogBind.ivRewardComplete1.visibility = View.GONE
                dialogBind.tvIntervalTime.visibility = View.VISIBLE
                dialogBind.tvIntervalTime.setTextColor(whiteColor)
                dialogBind.tvIntervalTime.setText(R.string.str_countdown_time)
                dialogBind.cdv2.visibility = View.VISIBLE
                if (isLeave) {
                    dialogBind.cdv2.setCurrentTime(rewardGiftBean.needTime.toInt())
                } else {
                    dialogBind.cdv2.startCountDown(
                        rewardGiftBean.needTime.toInt(), true
                    )
                }
                // requestStatus passes no callback, so the showSupportDialog run this triggers
                // stores null in commonCallBack.
                dialogBind.cdv2.countDownCompleteCallBack = { requestStatus(3) }
            } else {
                //完成
                dialogBind.ivRewardComplete1.visibility = View.VISIBLE
                dialogBind.tvIntervalTime.visibility = View.VISIBLE
                dialogBind.tvIntervalTime.setTextColor(countdownColor)
                dialogBind.tvIntervalTime.setText(R.string.str_time_complete)
                dialogBind.cdv2.visibility = View.GONE
            }
            if (rewardGiftBean.needIncome > 0) {
                //没完成
                dialogBind.ivRewardComplete2.visibility = View.GONE
                dialogBind.tvValue.setTextColor(whiteColor)
                dialogBind.tvValue.setText(
                    context.getString(
                        R.string.str_reward_value, NumberFormatUtils.formatThousand(
                            rewardGiftBean.needIncome.toDouble()
                        )
                    )
                )
            } else {
                //完成
                dialogBind.ivRewardComplete2.visibility = View.VISIBLE
                dialogBind.tvValue.setTextColor(countdownColor)
                dialogBind.tvValue.setText(R.string.str_porfit_complete)
            }
        } else {
            //已完成并且达到最高级
            dialogBind.ivIncomeBg.setImageResource(R.mipmap.benefits_gif_upgrade_unprofitbg)
            dialogBind.ivRewardComplete1.visibility = View.GONE
            dialogBind.tvIntervalTime.visibility = View.GONE
            dialogBind.cdv2.visibility = View.GONE
            dialogBind.tvValue.setTextColor(whiteColor)
            dialogBind.tvValue.setText(R.string.str_has_highest_reward)
            dialogBind.ivRewardComplete2.visibility = View.GONE
        }
    }

    /**
     * 绑定下麦倒计时
     * @param highest 是否是最高等级
     */
    fun bindStandUpCountdown(
        highest: Boolean,
        rewardGiftBean: SupportStatusBean.RewardGiftBean,
        dialogBind: DialogStandUpBinding
    ) {
        // Mirrors bindRewardCountdown on the stand-up dialog's time half, with completion
        // re-requesting status 3.
        val countdownColor = ContextCompat.getColor(context, R.color.color_ffea2e)
        val whiteColor = ContextCompat.getColor(context, R.color.white)
        GlideImageLoader.loadImage(
            context, R.mipmap.gift_moren1, rewardGiftBean.giftUrl, dialogBind.ivTimeGift
        )
        if (rewardGiftBean.needTime > 0) {
            //倒计时
            dialogBind.ivTimeComplete1.visibility = View.GONE
            dialogBind.ivTimeBg.setImageResource(R.mipmap.benefits_gif_upgrade)
            dialogBind.tvTimeTip.setTextColor(whiteColor)
            dialogBind.tvTimeTip.setText(R.string.str_reward_countdown)
            dialogBind.cdv.visibility = View.VISIBLE
            if (isLeave) {
                dialogBind.cdv.setCurrentTime(rewardGiftBean.needTime.toInt())
            } else {
                dialogBind.cdv.startCountDown(
                    rewardGiftBean.needTime.toInt(), true
                )
            }
            // Completion asks for status 3 so the open stand-up dialog is rebound.
            dialogBind.cdv.countDownCompleteCallBack = { requestStatus(3) }
        } else {
            //完成
            dialogBind.ivTimeComplete1.visibility = if (highest) View.GONE else View.VISIBLE
            dialogBind.ivTimeBg.setImageResource(R.mipmap.benefits_gif_upgrade_untime)
            dialogBind.tvTimeTip.setTextColor(if (highest) whiteColor else countdownColor)
            dialogBind.tvTimeTip.setText(if (highest) R.string.str_has_highest_reward else R.string.str_time_complete)
            dialogBind.cdv.visibility = View.GONE
        }
    }

    /**
     * Inflated once by SlyzDialogBindingFactory; tvMsg carries the lottery countdown.
     */
    val slzyDialogBind: DialogSlyzLayoutBinding by lazy(SlyzDialogBindingFactory(context))

    /**
     * tvLeft only dismisses; tvRight reports 1 through commonCallBack and dismisses; the dialog
     * can be cancelled.
     */
    val slyzDialog: CommonDialog by lazy {
        CommonDialog.Builder(context, slzyDialogBind.root).setStyle(R.style.BottomDialogTransparent)
            .setOnClickListener(object : CommonDialog.ButtonListener {
                override fun onBind(v: View?, view: View?) {

                }

                override fun onClick(dialog: Dialog?, v: View?, view: View?) {
                    when (view?.id) {
                        R.id.tvLeft -> {
                            dialog?.dismiss()
                        }
                        R.id.tvRight -> {
                            commonCallBack?.accept(1)
                            dialog?.dismiss()
                        }
                        else -> {
                        }
                    }
                }
            }, R.id.tvLeft, R.id.tvRight).setCancelable(true).build()
    }

    /**
     * Stores callBack before anything else so the dialog buttons use it. Without support, either
     * the slyz dialog shows the lottery countdown or callBack gets 2 at once with no dialog.
     */
    fun showSupportDialog(supportStatusBean: SupportStatusBean, callBack: Callback<Int>?) {
        commonCallBack = callBack
        if (supportStatusBean.isHaveSupport) {
            val hasNowTime = supportStatusBean.nowReward.time.giftId != 0
            val hasNowIncome = supportStatusBean.nowReward.income.giftId != 0
            val hasNextTime = supportStatusBean.nextReward.time.giftId != 0
            val hasNextIncome = supportStatusBean.nextReward.income.giftId != 0
            val currentTimeName = supportStatusBean.nowReward.time.giftName
            val currentIncomeName = supportStatusBean.nowReward.income.giftName
            // Neither current reward gives tip3; both give tip2 when no next reward exists at all,
            // else tip1 with both names highlighted; exactly one gives tip1 with an empty second
            // argument and only that name highlighted.
            when {
                !hasNowTime && !hasNowIncome -> {
                    // 没达标第一级别
                    standDialogBind.tvTip.setText(R.string.str_raward_dialog_tip3)
                }
                hasNowTime && hasNowIncome -> {
                    //完成所有的
                    if (!hasNextTime && !hasNextIncome) { // 达标最高级
                        standDialogBind.tvTip.text = SpanUtils.highlightTwo(
                            currentTimeName, currentIncomeName,
                            context.getString(
                                R.string.str_raward_dialog_tip2, currentTimeName,
                                currentIncomeName
                            ),
                            ContextCompat.getColor(context, R.color.color_ffea2e),
                            ContextCompat.getColor(context, R.color.color_ffea2e)
                        )
                    } else {
                        standDialogBind.tvTip.text = SpanUtils.highlightTwo(
                            currentTimeName, currentIncomeName,
                            context.getString(
                                R.string.str_raward_dialog_tip1, currentTimeName,
                                currentIncomeName
                            ),
                            ContextCompat.getColor(context, R.color.color_ffea2e),
                            ContextCompat.getColor(context, R.color.color_ffea2e)
                        )
                    }
                }
                else -> {
                    //完成部分
                    if (hasNowTime) { //时间完成
                        standDialogBind.tvTip.text = SpanUtils.highlightOne(
                            context.getString(R.string.str_raward_dialog_tip1, currentTimeName, ""),
                            currentTimeName, ContextCompat.getColor(context, R.color.color_ffea2e)
                        )

                    } else if (hasNowIncome) { //收益完成
                        standDialogBind.tvTip.text = SpanUtils.highlightOne(
                            context.getString(R.string.str_raward_dialog_tip1, currentIncomeName, ""),
                            currentIncomeName, ContextCompat.getColor(context, R.color.color_ffea2e)
                        )
                    }
                }
            }
            // Same selection as in showRewardDialog: the next reward when one exists, otherwise
            // the current one flagged as highest.
            if (hasNextTime) { //有时间下一钻石
                bindStandUpCountdown(
                    false, supportStatusBean.nextReward.time, standDialogBind
                )
            } else { //有时间，无时间下一钻石
                bindStandUpCountdown(true, supportStatusBean.nowReward.time, standDialogBind)
            }
            if (hasNextIncome) { // 有收益下一钻石
                bindStandUpTime(
                    false, supportStatusBean.nextReward.income, standDialogBind
                )
            } else { //有收益，无收益下一钻石
                bindStandUpTime(
                    true, supportStatusBean.nowReward.income, standDialogBind
                )
            }
            // Hidden before showing, so a refresh without lottery time removes a lottery row left
            // from an earlier response.
            standDialogBind.startGroup.visibility = View.GONE
            // 下麦弹框
            if (!standDialog.isShowing) standDialog.show()
            // 抽奖时间
            if (supportStatusBean.isNeedShowSeatLotteryTime) {
                standDialogBind.startGroup.visibility = View.VISIBLE
                // seatLotteryTime is passed to startCountDown after the dialog is already showing.
                standDialogBind.tvLotteryTime.startCountDown(supportStatusBean.seatLotteryTime, true)
            }
        } else {
            //没有打赏
            if (supportStatusBean.isNeedShowSeatLotteryTime) {
                //开启抽奖倒计时
                slzyDialogBind.tvMsg.startCountDown(supportStatusBean.seatLotteryTime, true)
                if (!slyzDialog.isShowing) slyzDialog.show()
            } else {
                // 2 is sent only here, when there is neither support nor lottery time to show.
                callBack?.accept(2)
            }
        }
    }

    /**
     * Affects only later bind calls; countdowns that are already running are not touched.
     */
    fun setLeave(leave: Boolean) {
        isLeave = leave
    }

    fun setIsLeave(leave: Boolean) {
        isLeave = leave
    }

    /**
     * Called with data.isHaveSupport for every non-null response.
     */
    fun setReward(reward: Boolean) {
        this.haveReward = reward
    }
}
