/*
 * Runs a matching loop on a floating screen: it plays one of two ringtones, then gets a match from
 * the route's bean or from the presenter, and the presenter answers through showFatePair or
 * showFateCount. A match starts a video call after 200 ms and schedules a cancel after the bean's
 * cancelTime seconds. The cancel triggers a new match request 200 ms later, and a paused screen
 * retries every 2 seconds. All steps go through MessageHandler, where each send replaces any
 * pending message of the same kind. finish ends the call, releases audio and clears every queued
 * message.
 */
package com.torribex.vchat.home.ui.activity

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.View
import com.airbnb.lottie.RenderMode
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.BaseMiniActivity
import com.torribex.common.listener.SingleClickListener
import com.torribex.common.manager.ActivityStack
import com.torribex.common.net.AppUrls
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.StoragePaths
import com.torribex.vchat.home.R
import com.torribex.vchat.home.databinding.ActivityFatePairBinding
import com.torribex.vchat.home.model.FatePairBean
import com.torribex.vchat.home.presenter.FatePairPresenter
import com.torribex.vchat.home.view.FatePairView
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.manager.LoginCache
import com.torribex.vchat.middleware.manager.VideoChatManager
import com.torribex.vchat.middleware.util.ChatScene
import com.torribex.vchat.middleware.util.PrefsHelper
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.AudioPlayer
import com.torribex.vchat.middleware.widget.CommonDialog
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/home/FatePairActivity")
class FatePairActivity : BaseMiniActivity<ActivityFatePairBinding, FatePairPresenter>(), FatePairView {
    /**
     * Used once by the first requestMatch and then set to null, so every later round asks the
     * presenter.
     */
    @Autowired
    @JvmField
    var fatePairBean: FatePairBean? = null

    /**
     * Passed to the presenter's loadFatePair and as the extra flag on each call started.
     */
    @Autowired
    @JvmField
    var fateCreateMoney = 0

    /**
     * Each entry is appended to the audio cache directory, and only indexes 0 and 1 are ever read.
     */
    private val mp3Files by lazy {
        resources.getStringArray(R.array.fatepair_mp3)
    }

    /**
     * Set by onPause and cleared by onResume; requestMatch waits while it is true.
     */
    private var paused = false

    private val soundPlayer by lazy {
        AudioPlayer(this, true)
    }

    /**
     * Created on first use, on the main thread, so its messages run there.
     */
    private val messageHandler by lazy {
        MessageHandler(this)
    }

    /**
     * Removes any pending message with the same what before posting, so at most one of each kind
     * is queued; calling it with MSG_RING_VIDEO_CHAT and 8000 while one is pending restarts that
     * timer.
     */
    fun sendDelayedMessage(what: Int, delayMillis: Long, obj: Any?) {
        cancelPendingMessages(what)
        if (delayMillis == 0L) {
            messageHandler.sendMessage(messageHandler.obtainMessage(what, obj))
        } else {
            messageHandler.sendMessageDelayed(messageHandler.obtainMessage(what, obj), delayMillis)
        }
    }

    private fun cancelPendingMessages(what: Int) {
        // A what of 0 means every message, and none of the message constants is 0.
        if (what == 0) {
            messageHandler.removeCallbacksAndMessages(null)
        } else {
            messageHandler.removeMessages(what)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fate_pair
    }

    override fun createPresenter(): FatePairPresenter {
        // inject the route's @Autowired extras before the presenter exists
        ARouter.getInstance().inject(this)
        return FatePairPresenter()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        setLightStatusBar(false)
        setFloatingMode(true)
        binding.bannerBinding.activityBack.setOnClickListener(backClickListener)
        binding.bannerBinding.ivBack.setImageResource(R.mipmap.back)
        binding.bannerBinding.activityTitle.setText(R.string.str_mystical_pair_title)
        binding.bannerBinding.activityTitle.setTextColor(Color.WHITE)
        binding.bannerBinding.activityTitle.paint.apply {
            isFakeBoldText = true
        }
        ViewUtils.playLottie(binding.lav, CommonConstants.EffectZipUrls.fatePairHead3Zip)
        ViewUtils.playLottie(binding.lavLightning, CommonConstants.EffectZipUrls.fatePairLightning2Zip)
        binding.lav.setRenderMode(RenderMode.HARDWARE)
        binding.lavLightning.setRenderMode(RenderMode.HARDWARE)
        // alternate between the two ringtones on each launch
        var ringIndex = PrefsHelper.getInt(this, "sp_fate_pair", "sp_fate_pair_ringing", -1, true)
        ++ringIndex
        // Stored value -1 (the default) becomes 0, 0 becomes 1, and 1 becomes 2, which wraps to 0.
        if (ringIndex > 1) {
            ringIndex = 0
        }
        soundPlayer.play(StoragePaths.audioCacheDir + mp3Files[ringIndex])
        PrefsHelper.putInt(this, "sp_fate_pair", "sp_fate_pair_ringing", ringIndex, true)
        paused = false
        // Starts the first round of the match loop.
        requestMatch()
    }

    override fun onBackPressedNotFloating() {
        super.onBackPressedNotFloating()
        finish()
    }

    /**
     * -1 closes the screen, and 603 opens recharge while the screen stays open. Any other count
     * shows a toast. If no call has yet made the root visible, the screen closes; otherwise the
     * ring message fires after 8 s, ends the call and asks again.
     */
    override fun showFateCount(count: Int) {
        when (count) {
            -1 -> {
                finish()
            }
            603 -> {
                navigateToRecharge()
            }
            else -> {
                ToastUtils.showResToastWithFlag(
                    R.string.str_anchor_is_make_up_please_wait,
                    false
                )
                if (binding.root.visibility != View.VISIBLE) {
                    finish()
                } else {
                    sendDelayedMessage(MSG_RING_VIDEO_CHAT, 8000, null)
                }
            }
        }
    }

    override fun finish() {
        // Ends the call only when this activity is on top, so a call screen opened above it is
        // left alone.
        if (ActivityStack.getTopActivity() == this) {
            VideoChatManager.getInstance().cancelVideoChat()
        }
        super.finish()
        soundPlayer.release()
        // Clearing the queue keeps a pending start or retry from running after finish.
        cancelPendingMessages(0)
    }

    override fun showFatePair(fatePairBean: FatePairBean) {
        binding.tvTip3.setText(fatePairBean.desc)
        // The start is queued rather than run at once, replacing any start still pending.
        sendDelayedMessage(MSG_START_VIDEO_CHAT, 200, fatePairBean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCloseFatePairActivityEvent(closeFatePairActivityEvent: EmptyEvent.CloseFatePairActivityEvent?) {
        finish()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        paused = false
    }

    override fun isNavigationBarDark(): Boolean {
        return false
    }

    private fun navigateToRecharge() {
        val loginConfig = LoginCache.getConfig()
        // New fate-chat users get incomeType 16 and the URL with isUnfull=1; others get 23 and the
        // plain URL.
        val isStart = loginConfig.isFateChatNewUser
        ARouter.getInstance().build("/mine/RechargeWebActivity")
            .withInt("incomeType", if(isStart) 16 else 23)
            .withString(
                "url", if (isStart) AppUrls.getToastRechargeUrl() + "?isUnfull=1" else
                AppUrls.getToastRechargeUrl()
            )
            .withString("title", getString(R.string.str_recharge))
            .withInt("chattype", 1)
            .navigation()
    }

    companion object {
        private const val MSG_START_VIDEO_CHAT = 1
        private const val MSG_RING_VIDEO_CHAT = 2
        private const val MSG_REQUEST_MATCH = 3
    }

    private fun requestMatch() {
        if (!paused) {
            if (null != fatePairBean) {
                // The copy goes into the message before the field is cleared.
                showFatePair(fatePairBean!!.copy())
                fatePairBean = null
            } else {
                presenter.loadFatePair(fateCreateMoney)
            }
        } else {
            // While paused, the request is retried every 2 seconds until the screen resumes.
            sendDelayedMessage(MSG_REQUEST_MATCH, 2000, null)
        }
    }

    private val backClickListener = object : SingleClickListener() {
        override fun onNoDoubleClick(v: View?) {
            when (v?.id) {
                R.id.activityBack -> {
                    // The preference defaults to true, so the first back tap shows the dialog.
                    if (PrefsHelper.getBoolean(
                            this@FatePairActivity, "sp_fate_pair",
                            "sp_fate_pair_show_back_dialog", true, true
                        )
                    ) {
                        CommonDialog.Builder(ActivityStack.getTopActivity(), R.layout.dialog_back_layout)
                            .setOnClickListener(R.id.tvCancel, object : CommonDialog.ButtonListener {
                                override fun onClick(dialog: Dialog, contentView: View, view: View) {
                                    // Cancel stores false without closing the screen, so the next
                                    // back tap finishes without the dialog.
                                    PrefsHelper.putBoolean(
                                        this@FatePairActivity, "sp_fate_pair",
                                        "sp_fate_pair_show_back_dialog", false, true
                                    )
                                    dialog.dismiss()
                                }

                                override fun onBind(contentView: View, view: View) {
                                }
                            })
                            .setOnClickListener(R.id.tvContinue, object : CommonDialog.ButtonListener {
                                    override fun onClick(dialog: Dialog, contentView: View, view: View) {
                                        dialog.dismiss()
                                    }

                                    override fun onBind(contentView: View, view: View) {
                                    }
                                })
                            .build()
                            .show()
                    } else {
                        // Resets the preference to true before finishing, so the dialog shows
                        // again on a later visit.
                        PrefsHelper.putBoolean(
                            this@FatePairActivity, "sp_fate_pair",
                            "sp_fate_pair_show_back_dialog", true, true
                        )
                        finish()
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * Holds the activity weakly, and a message that arrives after the activity is collected does
     * nothing.
     */
    class MessageHandler(activity: FatePairActivity) : Handler() {
        private val mReference: WeakReference<FatePairActivity> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val activity: FatePairActivity? = mReference.get()
            activity?.let {
                when (msg.what) {
                    MSG_START_VIDEO_CHAT -> {
                        val bean = msg.obj as FatePairBean
                        VideoChatManager.getInstance().setExtraFlag(activity.fateCreateMoney)
                            .startCallSimple(activity, bean.bigvType, bean.bigvId, ChatScene.FATEPAIR)
                        // The root becomes visible only here, which is what showFateCount checks.
                        activity.binding?.root?.visibility = View.VISIBLE
                        it.setFloatingMode(false)
                        // cancelTime is in seconds: 15 gives a 15000 ms wait before the call is
                        // cancelled.
                        activity.sendDelayedMessage(
                            MSG_RING_VIDEO_CHAT, bean.cancelTime * 1000,
                            null
                        )
                    }
                    MSG_RING_VIDEO_CHAT -> {
                        // Ends the current call and queues the next request, closing the loop.
                        VideoChatManager.getInstance().cancelVideoChat()
                        activity.sendDelayedMessage(MSG_REQUEST_MATCH, 200, null)
                    }
                    MSG_REQUEST_MATCH -> {
                        activity.requestMatch()
                    }
                    else -> {
                    }
                }
            }
        }
    }
}
