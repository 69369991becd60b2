package com.torribex.vchat.middleware.model

import com.torribex.vchat.middleware.model.message.NewDynamicMessageBean
import com.torribex.vchat.middleware.model.message.UserCardMessageBean

/**
 * 私聊片段消息
 */
data class PrivateChatMessageBean(
        val user: UserCardMessageBean?,
        val bigv: UserCardMessageBean?,
        val moment: NewDynamicMessageBean?
)
