/*
 * Floating gift-box view, placed through the window manager, that sends the user to a reward live
 * room on tap. A tap either first turns off do-not-disturb via changeStatus and then asks the
 * server for the room, or asks directly. RewardCallback then joins the returned room muted from
 * the top activity. The MoveView overrides store the final position in locationX and locationY and
 * push it into the window layout params. The gift animation is paused while detached, resumed on
 * attach and cancelled by release.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import io.reactivex.disposables.CompositeDisposable
import com.torribex.common.base.ApiResult
import com.torribex.common.manager.ActivityStack
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.databinding.LiveRewardViewBinding
import com.torribex.vchat.middleware.manager.FloatViewManager
import com.torribex.vchat.middleware.manager.LiveRoomJoiner
import com.torribex.vchat.middleware.manager.UserManager
import com.torribex.vchat.middleware.model.liveroom.RewardRoomBean
import com.torribex.vchat.middleware.util.ToastUtils
import com.torribex.vchat.middleware.util.ViewUtils

class LiveRewardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MoveView(context, attrs, defStyle) {

    /**
     * Inflated and attached to this view on first access, which happens in the init block.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<LiveRewardViewBinding>(
            LayoutInflater.from(context), R.layout.live_reward_view, this, true
        )
    }

    /**
     * Last window position, -1 until set by a finished move or setLastPosition.
     */
    var locationX = -1
    var locationY = -1

    override fun isPositionFixed(): Boolean {
        return true
    }

    init {
        ViewUtils.playLottie(
            binding.rewardAnimation,
            CommonConstants.EffectZipUrls.giftBoxZip
        )
        binding.backgroundIcon.setOnClickListener {
            // 勿扰 设置不勿扰   在线切换到直播房
            if (UserManager.getNoDisturbing() == 1) {
                claimReward()
            } else {
                queryRewardRoom()
            }
        }
    }

    private fun queryRewardRoom() {
        // Asks getSupportRoomId for the current user's room; RewardCallback handles the answer.
        val observable = RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().getSupportRoomId(
                UserManager.getUserId(),
                UserManager.getUserKey()
            )
        )
        observable.subscribe(
            RewardCallback(CompositeDisposable())
        )
    }

    private fun updatePosition(x: Float, y: Float) {
        // The cast throws unless the view was added through a WindowManager. START or TOP gravity
        // makes x and y offsets from the top-left corner.
        val layoutParams = layoutParams as WindowManager.LayoutParams
        layoutParams.x = x.toInt()
        layoutParams.y = y.toInt()
        layoutParams.gravity = Gravity.START or Gravity.TOP
        val windowManager = FloatViewManager.getInstance().windowManager
        windowManager.updateViewLayout(this, layoutParams)
    }

    /**
     * Only x changes after a drag; y stays at lastY.
     */
    override fun onMoveFinished(x: Float) {
        super.onMoveFinished(x)
        locationX = x.toInt()
        updatePosition(x, lastY)
    }

    override fun setLastPosition(x: Float, y: Float) {
        super.setLastPosition(x, y)
        locationX = x.toInt()
        locationY = y.toInt()
        updatePosition(x, y)
    }

    fun claimReward() {
        // Calls changeStatus with 0 and -1 for the current user. Only a true result queries the
        // room and mirrors the change locally with setNoDisturbing(0, -1). The server message is
        // toasted either way, and network failures show nothing.
        RxTransforms.compose(
            VChatApi.ApiHolder.getInstance().changeStatus(UserManager.getUserId().toLong(), UserManager.getUserKey(), 0, -1)
        ).subscribe(object : RequestObserver<ApiResult<*>>(CompositeDisposable()) {
            override fun onSuccess(response: ApiResult<*>) {
                if (response.isResult) {
                    queryRewardRoom()
                    UserManager.setNoDisturbing(0, -1)
                }
                ToastUtils.showTextToast(response.errMsg)
            }

            override fun onFailure(e: Throwable) {
            }

        })
    }

    fun release() {
        binding.rewardAnimation.cancelAnimation()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.rewardAnimation.resumeAnimation()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.rewardAnimation.pauseAnimation()
    }

    private class RewardCallback(disposable: CompositeDisposable) : RequestObserver<ApiResult<RewardRoomBean>>(disposable) {
        override fun onSuccess(mRewardRoom: ApiResult<RewardRoomBean>?) {
            // A null body or a false result shows the server message; a true result with null data
            // does nothing.
            if (mRewardRoom == null || !mRewardRoom.isResult) {
                ToastUtils.showTextToast(mRewardRoom?.errMsg)
            } else {
                mRewardRoom.data?.let {
                    // Joins from whatever activity is on top, muted, passing 0 and 2 to joinRoom.
                    LiveRoomJoiner(ActivityStack.getTopActivity())
                        .setLiveMuted(true)
                        .joinRoom(it.roomId, 0, 2)
                }
            }
        }

        override fun onFailure(tr: Throwable?) {
        }

    }
}
