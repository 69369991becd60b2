/*
 * Holds an on/off flag and the list of selectable option configs loaded together.
 */
package com.torribex.vchat.mine.model

import java.util.ArrayList

data class WechatFriendInfoBean(
    var wxSwitch: Boolean,
    var config: ArrayList<WechatFriendInfoConfig>
)
