/*
 * Callbacks the rank presenter drives: side visibility, rank rows and error messages.
 */
package com.torribex.vchat.room.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.room.model.MultiPkRankSeatItemBean

interface MultiPkRankView : BaseView {

    fun showSeatVisibility(left: Boolean, right: Boolean)

    fun showRankList(list: ArrayList<MultiPkRankSeatItemBean>?)

    fun showError(errMsg: String?)
}
