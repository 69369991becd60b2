/*
 * Declares the callbacks the friend-contact presenter uses for loaded settings, load or edit
 * errors, a toast and a confirmed choice.
 */
package com.torribex.vchat.mine.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.mine.model.WechatFriendInfoBean

interface WechatFriendView : BaseView {
    fun showWechatFriendInfo(wechatFriendInfoBean: WechatFriendInfoBean?)
    /**
     * errMsg is null when the request failed without a server response.
     */
    fun showLoadError(errMsg: String?)
    /**
     * s is a string resource id, such as R.string.edit_success.
     */
    fun showToast(s: Int)
    fun onConfigChosen(configId: Int)
    fun showEditError(errMsg: String)
}
