package com.torribex.vchat.middleware.model.monster

/**
 * 打怪奖池数据
 */
data class MonsterPrizePoolBean (
    var havePrize: Boolean,
    val prizePoolNum: Int,
    val sendPrize: Int,
    val bigToolPrize: Int,
    val prizeLevel: Int,
    val bigToolNum: Int
)
