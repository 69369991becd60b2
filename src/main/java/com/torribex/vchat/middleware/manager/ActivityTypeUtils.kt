/*
 * Classifies integer type codes against CommonConstants.ResultCodes. Each blind-box kind accepts
 * two codes, and isBlindBoxType is true when any of the four kinds matches.
 */
package com.torribex.vchat.middleware.manager

import com.torribex.common.utils.CommonConstants

object ActivityTypeUtils {
    @JvmStatic
    fun isTypeOne(i: Int) = i == 1

    @JvmStatic
    fun isGiftBox(i: Int) = i == CommonConstants.ResultCodes.code10008
            || i == CommonConstants.ResultCodes.codeNinetyNineNineNine

    @JvmStatic
    fun isFortuneBag(i: Int) = i == CommonConstants.ResultCodes.code10000
            || i == CommonConstants.ResultCodes.code10009

    @JvmStatic
    fun isTreasureBasin(i: Int) = i == CommonConstants.ResultCodes.code10001
            || i == CommonConstants.ResultCodes.code10010

    @JvmStatic
    fun isLuckBubble(i: Int) = i == CommonConstants.ResultCodes.code9998
            || i == CommonConstants.ResultCodes.code10011

    @JvmStatic
    fun isBlindBoxType(i: Int): Boolean = isGiftBox(i) || isFortuneBag(i) || isTreasureBasin(i) || isLuckBubble(i)
}
