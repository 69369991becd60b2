package com.torribex.vchat.middleware.model

/**
 * 住处流背景bean
 */
data class NoticeBackground(
        val stat: String,
        val dync: String
)
