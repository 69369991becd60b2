/*
 * Wraps a single GroupMessageBean, exposed unchanged as the read-only data property.
 */
package com.torribex.vchat.middleware.event

import com.torribex.vchat.middleware.model.liveroom.GroupMessageBean

class JoinRoomSpecialEvent(val data: GroupMessageBean)
