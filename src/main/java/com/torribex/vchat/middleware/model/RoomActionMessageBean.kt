package com.torribex.vchat.middleware.model

/**
 * ACTION_ZOOM_IN_VIDEO    action =1   user：当前操作用户  toUser：当前房间男嘉宾 女大V
 * ACTION_LOOK_USER_CARD  action = 2   user：当前操作用户  toUser：被操作用户
 * ACTION_WEAR_FANS  action = 3   user：当前操作用户  toUser：被操作用户
 */
class RoomActionMessageBean(
        val action: Int,
        val user: SimpleUser,
        val toUser: SimpleUser
) {
    companion object {
        /**
         * These values match action; the class comment gives what user and toUser mean for each.
         */
        const val ACTION_ZOOM_IN_VIDEO = 1
        const val ACTION_LOOK_USER_CARD = 2
        const val ACTION_WEAR_FANS = 3
    }
}
