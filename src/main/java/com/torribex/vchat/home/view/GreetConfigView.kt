/*
 * Extends BaseView with a callback that gets a GreetConfigBean plus a payee id, and a dismissal
 * callback.
 */
package com.torribex.vchat.home.view

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.home.model.GreetConfigBean

interface GreetConfigView : BaseView {
    fun showGreetConfig(greetConfigBean: GreetConfigBean, payeeId: Int)
    fun dismissGreetDialog()
}
