package com.torribex.vchat.middleware.event

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean

/**
 * @Description   多人房约战
 * */
data class MultiRoomRequestPkEvent (var type:Int) : DynamicUserBean()
