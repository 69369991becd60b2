/*
 * Callbacks the presenter invokes with results of guard, gift and popup requests; a null message
 * in showError or onWxFriendGuardError is what the presenter passes on a network failure.
 */
package com.torribex.vchat.middleware.wxfriend.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.OpenGuardBean
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean
import com.torribex.vchat.middleware.model.WxFriendGuardBean

interface WxFriendView : BaseView {
    fun onWxFriendGuardLoaded(wxFriendGuardBean: WxFriendGuardBean?)

    fun showError(msg: String?)

    fun onWxFriendGuardError(msg: String?)

    fun onOpenGuardSuccess(data: OpenGuardBean?)

    fun onSendGiftSuccess(data: SendGiftByWxFriendBean?)

    fun showMessage(resId: Int)

    fun setBalanceInsufficient(isShow:Boolean)
}
