/*
 * Runs the fate-pair flow in a fixed order. It refuses while the user owns a live room. Unless
 * confirmCloseVideoChat returns true, it leaves any active live room, waits, reports analytics,
 * requests permissions and, on a grant, sends the pair request and opens the prepare page. Each
 * step runs only from the previous step's branch or callback. requestFatePair is public and can
 * also be called on its own.
 */
package com.torribex.vchat.middleware.manager

import android.Manifest
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.tbruyelle.rxpermissions2.Permission
import com.torribex.common.base.ApiResult
import com.torribex.common.network.RequestObserver
import com.torribex.common.network.RxTransforms
import com.torribex.common.utils.CommonConstants
import com.torribex.common.utils.ThreadUtils
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.api.VChatApi
import com.torribex.vchat.middleware.util.LiveRoomFacade
import com.torribex.vchat.middleware.util.LogUtils
import com.torribex.vchat.middleware.util.OpenInstallHelper
import com.torribex.vchat.middleware.util.PermissionHelper
import com.torribex.vchat.middleware.util.ToastUtils

/**
 * 开启星运配对流程：检查直播间冲突 →（若有）关闭直播间 → 延迟 → 埋点 → 申请权限 → 申请配对并跳转准备页。
 */
class FatePairHelper {

    fun start(context: Context) {
        // 已经开启直播间时，提示先关闭直播间
        if (LiveRoomManager.getInstance().isOwnerCheck(true)) {
            // When isOwnerCheck reports an owned room, only this toast is shown and nothing else
            // runs.
            ToastUtils.showResToast(R.string.str_open_fate_pair_please_close_room)
        } else {
            startDelayed(context)
        }
    }

    private fun startDelayed(context: Context) {
        // fromLive is read before leaving the room, so the delay below still knows whether a room
        // was open.
        val fromLive = LiveRoomFacade.isLiveRoomActive()
        // A true result from confirmCloseVideoChat stops the flow here, with no message from this
        // class.
        if (!VideoChatManager.getInstance().confirmCloseVideoChat()) {
            if (fromLive) {
                // 关闭直播间
                LiveRoomFacade.leaveLiveRoom()
            }
            // 关闭了直播间时稍作延迟再继续
            ThreadUtils.postDelayed(
                Runnable {
                    OpenInstallHelper.reportEffectPoint(CommonConstants.AnalyticsEvents.matchMate)
                    LogUtils.logMessage(CommonConstants.MatchMateConfig.matchMate)

                    requestPermissionsAndNavigate(context)
                },
                (if (fromLive) 100 else 0).toLong()
            )
        }
    }

    private fun requestPermissionsAndNavigate(context: Context) {
        // Bigv users need both microphone and camera; other users need only the microphone.
        val requestPermissions = if (UserManager.isBigv()) {
            arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
        } else {
            arrayOf(Manifest.permission.RECORD_AUDIO)
        }
        // 动态申请权限
        PermissionHelper().requestPermissions(context, object : PermissionHelper.PermissionCallback {
            override fun onResult(permission: Permission) {
                // Only a granted result sends the request and navigates; a denied result does
                // nothing and shows no message.
                if (permission.granted) {
                    // 申请星运配对
                    requestFatePair()
                    // 跳转配对准备页
                    ARouter.getInstance().build("/home/MysticalPairPrepareActivity")
                        .navigation(context)
                }
            }
        }, *requestPermissions)
    }

    /**
     * 申请星运配对
     */
    fun requestFatePair() {
        val integers = arrayOf(0)
        // Reuses reportCaptureStatistics with the current user's id and key and fixed arguments;
        // the response is not used.
        RxTransforms.compose(VChatApi.ApiHolder.getInstance().reportCaptureStatistics(
            UserManager.getUserId(), UserManager.getUserKey(), 0, integers, arrayOf(0), 27, 2
        )).subscribe(FatePairSubscriber(io.reactivex.disposables.CompositeDisposable()))
    }

    internal class FatePairSubscriber(a: io.reactivex.disposables.CompositeDisposable) : RequestObserver<ApiResult<*>>(a) {
        /**
         * Success is ignored and errors are only logged, so callers of requestFatePair get no
         * result back.
         */
        override fun onSuccess(apiBase: ApiResult<*>?) = Unit

        override fun onError(e: Throwable) {
            com.torribex.common.utils.LogUtils.logError(e.message)
        }
    }
}
