/*
 * One rank row pairing left and right seats, either possibly null.
 */
package com.torribex.vchat.room.model

data class MultiPkRankSeatItemBean(
        var left: MultiPkRankSeatBean?,
        var right: MultiPkRankSeatBean?
)
