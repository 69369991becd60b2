/*
 * Pairs a red and a blue PkRankItem in one row.
 */
package com.torribex.vchat.room.model

data class MultiRankItem(
        var redPkRankItem: PkRankListRes.PkRankItem,
        var bluePkRankItem: PkRankListRes.PkRankItem)
