/*
 * Describes one selectable option that pairs a guard tier and its price with a gift, plus a flag
 * marking the current choice.
 */
package com.torribex.vchat.mine.model

data class WechatFriendInfoConfig(
    var configId: Int,
    var guardName: String,
    var guardOpenDays: Int,
    var guardPrice: Int,
    var giftId: Int,
    var giftName: String,
    var giftVcoin: Int,
    var isChoose: Boolean
)
