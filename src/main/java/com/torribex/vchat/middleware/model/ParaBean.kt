package com.torribex.vchat.middleware.model

/**
 * 弹窗信息bean，支持区分房间/人物卡片
 */
data class ParaBean(
        val userId: Int,
        val roomId: Int,
        val roomType: Int,
        val bigvId: Int
)
