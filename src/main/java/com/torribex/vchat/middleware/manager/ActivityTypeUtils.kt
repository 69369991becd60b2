package com.torribex.vchat.middleware.manager

import com.torribex.common.utils.CommonConstants

object ActivityTypeUtils {
    @JvmStatic
    fun isTypeOne(i: Int) = i == 1

    @JvmStatic
    fun isTypeAOrB(i: Int) = i == CommonConstants.ResultCodes.code10008
            || i == CommonConstants.ResultCodes.codeNinetyNineNineNine

    @JvmStatic
    fun isTypeEOrF(i: Int) = i == CommonConstants.ResultCodes.code10000
            || i == CommonConstants.ResultCodes.code10009

    @JvmStatic
    fun isTypeGOrH(i: Int) = i == CommonConstants.ResultCodes.code10001
            || i == CommonConstants.ResultCodes.code10010

    @JvmStatic
    fun isTypeIOrJ(i: Int) = i == CommonConstants.ResultCodes.code9998
            || i == CommonConstants.ResultCodes.code10011

    /**
     * Covers the eight ResultCodes in the four pairs above. isTypeOne is deliberately not part of
     * this check.
     */
    @JvmStatic
    fun isAnyKnownType(i: Int): Boolean = isTypeAOrB(i) || isTypeEOrF(i) || isTypeGOrH(i) || isTypeIOrJ(i)
}
