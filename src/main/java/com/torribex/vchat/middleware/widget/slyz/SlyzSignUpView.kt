/*
 * Callbacks the slyz presenters use to hand a loaded SlyzBean or an error message to the screen.
 */
package com.torribex.vchat.middleware.widget.slyz

import com.torribex.common.base.callback.BaseView
import com.torribex.vchat.middleware.model.SlyzBean

interface SlyzSignUpView : BaseView {
    fun showSlyzInfo(bean: SlyzBean?)
    fun showError(message: String?)
}
