/*
 * Pairs a type label with one VideoChatBean payload.
 */
package com.torribex.vchat.middleware.model

import com.torribex.vchat.middleware.model.videochat.VideoChatBean

data class ChatDataBean(val type: String, val data: VideoChatBean) {
}
