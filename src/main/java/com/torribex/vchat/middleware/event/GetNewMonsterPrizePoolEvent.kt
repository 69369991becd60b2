package com.torribex.vchat.middleware.event

/**
 * 请求最新奖池
 */
data class GetNewMonsterPrizePoolEvent(
        val littleToolPrice: Int,
        val isSelect: Boolean
)
