/*
 * Dismisses its dialog when clicked and binds nothing; LiveSlyzView uses it for the end dialog's
 * mainCl button.
 */
package com.torribex.vchat.middleware.widget

import android.app.Dialog
import android.view.View

class SlyzEndDismissListener : CommonDialog.ButtonListener {
    override fun onClick(dialog: Dialog, contentView: View, view: View) {
        dialog.dismiss()
    }

    override fun onBind(contentView: View, view: View) {

    }
}
