/*
 * Routes an ActivityBean by its type code through the static jump method. Some types open a fixed
 * ARouter page, some are handed back through ActivityJumpCallback, and sceneZero and any unmatched
 * type show the bean's url in a web dialog through showWebDialog.
 */
package com.torribex.vchat.middleware.manager

import android.content.Context
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.manager.ActivityStack
import com.torribex.common.utils.CommonConstants
import com.torribex.vchat.middleware.model.ActivityBean

/**
 * 活动的统一跳转分发。
 */
class ActivityNavigator {

    /** 需要由调用方处理的活动类型的回调。*/
    abstract class ActivityJumpCallback {
        /**
         * Subclasses must implement onConfirm, which serves sceneFive and sceneSix; onCancel is
         * fired only for sceneNine and does nothing unless overridden.
         */
        abstract fun onConfirm()
        open fun onCancel() {}
    }

    companion object {

        /**
         * 按活动类型执行跳转，部分类型交由 [callback] 处理。
         */
        fun jump(context: Context, bean: ActivityBean?, callback: ActivityJumpCallback?) {
            // A null bean is ignored, so no callback fires either.
            if (bean == null) return
            when (bean.type) {
                CommonConstants.SceneCodes.sceneTwo -> {
                    // 不做任何处理
                }
                CommonConstants.SceneCodes.sceneFour ->
                    ARouter.getInstance().build("/mine/GameCenterActivity").navigation()
                CommonConstants.SceneCodes.sceneFive ->
                    callback?.onConfirm()
                CommonConstants.SceneCodes.sceneSix ->
                    callback?.onConfirm()
                CommonConstants.SceneCodes.sceneZero -> {
                    // Uses the given context if it is already a FragmentActivity, otherwise the
                    // top of ActivityStack; the cast throws if that entry is not a
                    // FragmentActivity.
                    val webFragmentTop: FragmentActivity = if (context is FragmentActivity) {
                        context
                    } else {
                        ActivityStack.getTopActivity() as FragmentActivity
                    }
                    showWebDialog(webFragmentTop, bean)
                }
                CommonConstants.SceneCodes.sceneThirty ->
                    LiveRoomJoiner(context).joinRoom(bean.ext.roomId, bean.ext.bigVId, bean.ext.roomType)
                CommonConstants.SceneCodes.sceneThirtyOne -> {
                    // 贵族页面
                    ARouter.getInstance().build("/mine/NobilityActivity").navigation(context)
                }
                CommonConstants.SceneCodes.sceneThirtyTwo -> {
                    // 靓号页面
                    ARouter.getInstance().build("/mine/GoodNumberActivity").navigation(context)
                }
                3 -> {
                    // URL 为 "noble" 时跳转贵族页面
                    if (bean.url == "noble" && !UserManager.isBigv()) {
                        ARouter.getInstance().build("/mine/NobilityActivity").navigation(context)
                    }
                }
                CommonConstants.SceneCodes.sceneNine ->
                    callback?.onCancel()
                else -> {
                    // 普通跳转事件
                    val webFragmentTop: FragmentActivity = if (context is FragmentActivity) {
                        context
                    } else {
                        ActivityStack.getTopActivity() as FragmentActivity
                    }
                    // Unmatched types fall back to the same web dialog as sceneZero, with the same
                    // host resolution.
                    showWebDialog(webFragmentTop, bean)
                }
            }
        }

        private fun showWebDialog(activity: FragmentActivity, bean: ActivityBean) {
            val fragment = ARouter.getInstance().build("/mine/CommonWebFragment")
                .withString("url", bean.url)
                .withString("title", bean.title)
                .navigation() as DialogFragment
            // The tag is the fragment's own string form, not a fixed name.
            fragment.show(activity.supportFragmentManager, fragment.toString())
        }
    }

}
