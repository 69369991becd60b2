/*
 * Carries only a red-packet monster's id, which must always be given.
 */
package com.torribex.vchat.middleware.model.monster

data class RedPacketMonsterEndBean(
    val redMonsterId: Int //红包怪兽id
)
