/*
 * Supplies, as a lazy initializer, the stand-up dialog binding inflated from dialog_stand_up.
 */
package com.torribex.vchat.middleware.widget

import android.content.Context
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.databinding.DialogStandUpBinding

internal class StandUpBindingFactory(private val context: Context) : () -> DialogStandUpBinding {

    /**
     * A null parent with attachToRoot false leaves the root detached for a dialog.
     */
    override fun invoke() =
        DataBindingUtil.inflate<DialogStandUpBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_stand_up,
            null,
            false
        )
}
