/*
 * Read-only big and little tool counts, jackpot number and prize level.
 */
package com.torribex.vchat.room.model

data class NewMonsterBuyToolBean(
        val bigToolNum: Int,
        val littleToolNum: Int,
        val jackpotNum: Int,
        val prizeLevel: Int
)
