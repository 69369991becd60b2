package com.torribex.vchat.middleware.model

/**
 * 支付成功
 * content 文案
 */
data class PaySuccessBean(
        val content: String,
        val isNative: Boolean,
        val isFirst: Boolean,
        val configId: Int,
        val isHideFirstRechargeFrame: Boolean
)
