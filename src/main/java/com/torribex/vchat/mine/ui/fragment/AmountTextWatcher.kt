/*
 * Keeps the count typed into the dialog's tcContent field within what the gift allows, and
 * refreshes the energy cost tip and the open button as the text changes; only afterTextChanged
 * does any work.
 */
package com.torribex.vchat.mine.ui.fragment

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.gift.GiftBean

class AmountTextWatcher(private val gift: GiftBean, private val dialog: OpenGiftDialog
) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        val string: String = editable.toString()
        // An empty field disables the open button and skips clamping, so the user can clear the
        // field before typing a new number.
        val isEmpty = TextUtils.isEmpty(dialog.contentBinding().tcContent.text)
        when (isEmpty) {
            true -> dialog.contentBinding().ivOpen.isEnabled = false
            false -> {
                // Drops one leading zero, e.g. "05" becomes "5"; a lone "0" is kept here and is
                // clamped below.
                if (string.length > 1 && string.startsWith("0")) {
                    editable?.replace(0, 1, "")
                }
                val oldNumber = dialog.readAmount(dialog.contentBinding().tcContent)
                var newNumber = dialog.readAmount(dialog.contentBinding().tcContent)
                newNumber = when {
                    // Clamps to 1..gift.amount when amount is positive, e.g. with amount 3, 0
                    // becomes 1 and 7 becomes 3; with amount 0 or less, any non-positive input
                    // takes gift.amount itself.
                    newNumber <= 0L -> if (gift.amount > 0) 1L else gift.amount.toLong()
                    newNumber >= gift.amount -> gift.amount.toLong()
                    else -> newNumber
                }
                // setText runs this watcher again on the clamped text, which is then in range and
                // passes unchanged; the tip below shows newNumber times boxValue, e.g. 3 × 20 =
                // 60.
                if (oldNumber != newNumber)
                    dialog.contentBinding().tcContent.apply {
                        setText(newNumber.toString())
                    }
                dialog.contentBinding().tvOpenTip.text = dialog.getString(R.string.str_need_consume_energy, newNumber * gift.ext.boxValue)
                dialog.contentBinding().tcContent.apply {
                    // Puts the cursor at the end after any rewrite of the text.
                    setSelection(newNumber.toString().length)
                }
                dialog.contentBinding().ivOpen.isEnabled = newNumber.toString().isNotEmpty()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        //do nothing
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        //do nothing
    }
}
