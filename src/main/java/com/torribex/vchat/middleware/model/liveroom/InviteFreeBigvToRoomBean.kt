package com.torribex.vchat.middleware.model.liveroom

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

/**
 *Description: 后台邀请免费的大v进的房间模型
 */
data class InviteFreeBigvToRoomBean (
    val room:RoomBean?,
    val bigv:DynamicUserBean?
)
