/*
 * Carries a single integer chat id as an immutable holder.
 */
package com.torribex.vchat.middleware.model

data class NoticeOfflineCallNewBean(
    val chatId: Int
)
