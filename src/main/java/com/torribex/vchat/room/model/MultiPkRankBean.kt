/*
 * Left and right team seat lists of a PK ranking, empty by default.
 */
package com.torribex.vchat.room.model

data class MultiPkRankBean(
        var left: List<MultiPkRankSeatBean> = ArrayList(),
        var right: List<MultiPkRankSeatBean> = ArrayList()
)
