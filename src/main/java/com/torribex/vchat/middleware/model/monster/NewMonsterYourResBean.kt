package com.torribex.vchat.middleware.model.monster

/**
 * 打怪收益数据的bean
 */
data class NewMonsterYourResBean (
    val bigToolNum: Int,
    val littleToolNum: Int,
    val resType: Int,
    val resNum: Int,
    val resUrl: String,
    val giftName: String
)
