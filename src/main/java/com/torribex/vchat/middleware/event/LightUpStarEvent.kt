package com.torribex.vchat.middleware.event

import com.torribex.vchat.middleware.model.OpenGuardBean
import com.torribex.vchat.middleware.model.SendGiftByWxFriendBean

/**
 * 点亮星星
 */
data class LightUpStarEvent(var isAll: Boolean, var sendGiftByWxFriendBean: SendGiftByWxFriendBean? = null, var openGuardBean: OpenGuardBean? = null)
