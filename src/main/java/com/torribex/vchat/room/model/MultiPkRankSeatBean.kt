package com.torribex.vchat.room.model

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

/**
 * PK排行中一个座位的用户和能量值
 */
data class MultiPkRankSeatBean(
        var userData: DynamicUserBean?,
        var energy: Int
)
