/*
 * Plain data holder pairing a room's integer id with its name.
 */
package com.torribex.vchat.middleware.model.liveroom

data class RoomBean(val id:Int, val name:String)
