/*
 * Opens a user's home page through ARouter, reusing or replacing any home page activity that is
 * already open. The ClassWithIdService comes from the router once, on first use, and supplies the
 * page class and the id of an open instance. If that instance's id equals bean.id, the page is
 * brought to the front; otherwise the instance is finished and a new page is started. isBigv == 1
 * picks the V route with "vid", and every other value picks the user route with "toUserid".
 */
package com.torribex.vchat.middleware.manager

import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.torribex.common.manager.ActivityStack
import com.torribex.vchat.middleware.arouter.ClassWithIdService
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

class UserHomeNavigator {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the service lookup runs at most once.
         */
        private val lazyHomeService: Lazy<ClassWithIdService> = lazy {
            ARouter.getInstance().build("/home/HomePageClassService")
                .navigation() as ClassWithIdService
        }

        fun getHomeService(): ClassWithIdService = lazyHomeService.value

        fun navigateToUserHome(bean: DynamicUserBean?) {
            // A null bean opens nothing.
            if (bean == null) return
            val homeActivity = ActivityStack.getActivity(getHomeService().getTargetClass())
            if (homeActivity != null) {
                val startFlag: Int
                val url =
                    if (bean.isBigv == 1) "/home/NewVHomepageActivity" else "/home/NewUserHomePgaeActivity"
                // The match uses bean.id, but the page extra below carries bean.userId.
                if (getHomeService().getClassId(homeActivity) == bean.id) {
                    // The open home page already belongs to this user: bring it to the front
                    startFlag = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                } else {
                    ActivityStack.finishActivity(homeActivity)
                    // Flag 0 gives a plain start after the old page is finished.
                    startFlag = 0
                }
                ARouter.getInstance().build(url)
                    .withFlags(startFlag)
                    .withInt(if (bean.isBigv == 1) "vid" else "toUserid", bean.userId)
                    .navigation()
            } else {
                if (bean.isBigv == 1) {
                    ARouter.getInstance().build("/home/NewVHomepageActivity")
                        .withInt("vid", bean.userId)
                        .navigation()
                } else if (bean.userId > 20 && !bean.isMysteryMan) {
                    ARouter.getInstance().build("/home/NewUserHomePgaeActivity")
                        .withInt("toUserid", bean.userId)
                        .navigation()
                }
            }
        }
    }
}
