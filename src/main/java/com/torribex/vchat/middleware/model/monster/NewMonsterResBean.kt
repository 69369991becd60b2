package com.torribex.vchat.middleware.model.monster

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

/**
 * 榜单数据的bean
 */
data class NewMonsterResBean (
    val userData: DynamicUserBean,
    val bigToolNum: Int,
    val littleToolNum: Int,
    val resType: Int,
    val resNum: Int,
    val resUrl: String,
    val giftName: String
)
