package com.torribex.vchat.middleware.model

/**
 * 通过微信好友送礼物实体类
 */
data class SendGiftByWxFriendBean(
    var sendGiftData: PushGiftResponse,//送的礼物数据
    var starIndex: Int,//星级
    var isLightUp: Boolean//是否点亮
)
