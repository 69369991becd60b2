/*
 * Extends BaseView with two display callbacks: one takes a FatePairBean and one takes a count.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.home.model.FatePairBean

interface FatePairView : BaseView {

    fun showFatePair(fatePairBean: FatePairBean)

    fun showFateCount(count: Int)
}
