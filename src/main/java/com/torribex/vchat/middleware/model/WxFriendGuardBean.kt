package com.torribex.vchat.middleware.model

/**
 * 微信好友守护实体类
 */
data class WxFriendGuardBean(
    var isFriend: Boolean,//false 不是   true 是
    /*微信好友数据*/
    var wxNumber: String,//微信号
    /*守护金额*/
    var guardPrice: Int,//守护金额
    /*守护到期时间*/
    var overdueDate: Int,//守护到期时间
    /*星级*/
    var starIndex: Int,//星级
    /*守护主播升级名称*/
    var guardName: String,//守护主播升级名称
    var guardOpenDays: Int,//开通时长
    /*赠送礼物*/
    var giftName: String,//赠送礼物名称
    var giftId: Int,//礼物id
    var configId: Int,//礼物专有id
    var reducePrice: Int,//减免金额
)
