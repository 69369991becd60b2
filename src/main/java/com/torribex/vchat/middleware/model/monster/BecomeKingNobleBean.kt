/*
 * Carries a user id, that user's group-message info and a room id.
 */
package com.torribex.vchat.middleware.model.monster

import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean

data class BecomeKingNobleBean(
    var userId: Int,
    val userInfo: GroupMessageBean,
    // 房间id
    val roomId: Int
)
