/*
 * Looping Lottie button that starts FatePairHelper when tapped or when an OpenHeartBeat event
 * arrives. It listens on the default EventBus only while attached to a window. After mine data
 * loads, it shows or hides itself based on the fate-chat config switch and the user's bigv flag.
 * The animation is loaded only when VersionManager reports isAosOn as false.
 */
package com.torribex.vchat.middleware.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.utils.CommonConstants
import com.torribex.vchat.middleware.event.EmptyEvent
import com.torribex.vchat.middleware.manager.LoginCache
import com.torribex.vchat.middleware.manager.FatePairHelper
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.manager.VersionManager
import com.torribex.vchat.middleware.util.ViewUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HeartBeatView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null
) : LottieAnimationView(context, attr) {

    /**
     * Created on first use; dismissLoadingDialog is its only reader here, so checking isShowing
     * builds it if needed.
     */
    private val loadingDialog by lazy {
        LoadingDialog.Builder(context)
            .setCancelable(false)
            .setCanceledOnTouchOutside(false)
            .build()
    }

    init {
        repeatCount = ValueAnimator.INFINITE
        scale = 0.48f
        VersionManager.getInstance().let {
            if (!it.isAosOn) {
                ViewUtils.playLottie(this, CommonConstants.EffectZipUrls.fatePair4Zip)
            }
        }

        setOnClickListener {
            FatePairHelper().start(context)
        }
    }

    fun dismissLoadingDialog() {
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Dismisses the dialog before unregistering, so it does not outlive the view's window.
        dismissLoadingDialog()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoadMineDataSuccess(success: EmptyEvent.LoadMineDataSuccess?) {
        // Visible only when config.isFateChatSwitch is true and the user is not bigv; the event's
        // contents are ignored.
        LoginCache.getConfig().let { config ->
            ViewUtils.setLottieVisible(this, config.isFateChatSwitch && !UserManager.isBigv(), true)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenHeartBeat(beat: EmptyEvent.OpenHeartBeat?) {
        FatePairHelper().start(context)
    }
}
