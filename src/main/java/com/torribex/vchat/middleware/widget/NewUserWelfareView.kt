/*
 * Shows a Lottie entry point, loaded at construction, which opens a reward or task web page when
 * clicked. refreshWelfareVisibility reads the login config, resumes or pauses the animation, and
 * returns whether the frame should show; it leaves visibility to the caller. A click calls
 * getNewUserRewardInfo. On a successful result, ARouter opens one of two web pages, chosen by
 * live-room state; on an unsuccessful result, the server message is shown as a toast. All requests
 * subscribe into presenter, which is cleared on detach.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.base.ApiResult
import com.torribex.common.net.AppUrls
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants.EffectZipUrls
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.databinding.LayoutNewUserWelfareViewBinding
import com.torribex.vchat.middleware.manager.LoginCache
import com.torribex.vchat.middleware.manager.LiveRoomManager
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.util.LiveRoomFacade
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewUtils

class NewUserWelfareView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Clearing it on detach disposes pending click requests, so their callbacks do not run after
     * the view leaves the window; the container stays usable for later clicks.
     */
    private var presenter: CompositeDisposable = CompositeDisposable()

    private val binding: LayoutNewUserWelfareViewBinding by lazy {
        DataBindingUtil.inflate<LayoutNewUserWelfareViewBinding>(
                LayoutInflater.from(context),
                R.layout.layout_new_user_welfare_view,
                this,
                true
        )
    }

    /**
     * The return value mirrors config.isShowNewUserFrame; only the animation state changes here.
     */
    fun refreshWelfareVisibility(): Boolean {
        val config = LoginCache.getConfig()
        return if (config.isShowNewUserFrame) {
            binding.welfareAnimation.resumeAnimation()
            true
        } else {
            binding.welfareAnimation.pauseAnimation()
            false
        }
    }

    override fun onDetachedFromWindow() {
        presenter.clear()
        super.onDetachedFromWindow()
    }

    init {
        // Properties are initialised before this block runs, and binding is lazy, so this first
        // access inflates the layout.
        ViewUtils.playLottie(binding.welfareAnimation, EffectZipUrls.newUserWelfareZip)
        setOnClickListener {
            RxTransforms.compose(VChatApi.ApiHolder.getInstance().getNewUserRewardInfo(UserManager.getUserId(), UserManager.getUserKey()))
                    .subscribe(object : RequestObserver<ApiResult<Any>>(presenter) {
                        override fun onFailure(throwable: Throwable?) {
                        }

                        override fun onResult(result: ApiResult<Any>?) {
                            // A null result and a request failure both end silently; only a result
                            // with isResult false shows errMsg.
                            if (result != null) {
                                if (result.isResult) {
                                    // The daily-tasks page opens both when no live room is active
                                    // and when the room's mini view is visible. Only an active
                                    // room without the mini view opens the recharge page with type
                                    // 2 and the new game URL.
                                    if (LiveRoomFacade.isLiveRoomActive()) {
                                        if (LiveRoomManager.getInstance().isMiniVisible) {
                                            ARouter.getInstance().build("/mine/CommonWebActivity")
                                                    .withString("url", AppUrls.getDailyTasksUrl())
                                                    .withString("title", context.getString(R.string.mine_welfare_center))
                                                    .withInt("incomeType", 0)
                                                    .navigation(context)
                                        } else {
                                            ARouter.getInstance().build("/mine/RechargeWebActivity")
                                                    .withInt("type", 2)
                                                    .withString("url", AppUrls.getNewGameUrl())
                                                    .navigation(context)
                                        }
                                    } else {
                                        ARouter.getInstance().build("/mine/CommonWebActivity")
                                                .withString("url", AppUrls.getDailyTasksUrl())
                                                .withString("title", context.getString(R.string.mine_welfare_center))
                                                .withInt("incomeType", 0)
                                                .navigation(context)
                                    }
                                } else {
                                    ToastUtils.showTextToast(result.errMsg)
                                }
                            }
                        }
                    })
        }
    }

}
