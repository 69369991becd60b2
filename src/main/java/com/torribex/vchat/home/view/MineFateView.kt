/*
 * Extends BaseView with callbacks that get a MineFateBean list, a nullable message and a
 * refresh-complete signal.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.home.model.MineFateBean

interface MineFateView : BaseView {
    fun showFateList(list: List<MineFateBean>)

    fun showMessage(message: String?)

    fun onRefreshComplete()
}
