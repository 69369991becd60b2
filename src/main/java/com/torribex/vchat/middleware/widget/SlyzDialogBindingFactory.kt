/*
 * Supplies, as a lazy initializer, the slyz dialog binding inflated from dialog_slyz_layout.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.DialogSlyzLayoutBinding

internal class SlyzDialogBindingFactory(private val context: Context) :
    () -> DialogSlyzLayoutBinding {

    /**
     * A null parent with attachToRoot false leaves the root detached for a dialog.
     */
    override fun invoke() =
        DataBindingUtil.inflate<DialogSlyzLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_slyz_layout,
            null,
            false
        )
}
