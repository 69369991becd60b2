/*
 * Bundles a user id, a nickname and an avatar, and compares by identity because it is not a data
 * class.
 */
package com.torribex.vchat.middleware.event

class NewCallMessageEvent(val userId: Int, val nickname: String, val avatar: String)
