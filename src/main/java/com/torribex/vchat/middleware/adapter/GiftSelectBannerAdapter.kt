/*
 * Renders the title row of a gift selection menu, one numeric item per title. Items are stored as
 * Any, cast to Number and passed to setText as an Int. The selected title gets white text with a
 * lazily loaded drawable beneath it, and the others get grey text with no drawable.
 * setSelectedPosition moves the highlight and rebinds every row.
 */
package com.torribex.vchat.middleware.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.middleware.R

/**
 * 礼物选择标题菜单
 */
class GiftSelectBannerAdapter(context: Context) : BaseAdapterWrapper<Any>(context) {

    /**
     * Index of the highlighted title, starting at the first item.
     */
    private var selectedPosition = 0

    /**
     * Loaded once on first use; the same drawable instance is reused for the selected row.
     */
    private val background by lazy {
        ContextCompat.getDrawable(context, R.drawable.bg_ffffff_radius_2)
    }

    override fun getItemLayoutRes(): Int = R.layout.item_gift_select_banner

    public override fun convertItem(holder: BaseHolderWrapper?, item: Any?, position: Int) {
        // Each item must be a non-null Number, since the cast throws for anything else.
        bindTextItem(holder, (item as Number).toInt(), position)
    }

    protected fun bindTextItem(holder: BaseHolderWrapper?, item: Int, position: Int) {
        holder?.apply {
            setText(R.id.tv, item)
            setTextColor(R.id.tv, ContextCompat.getColor(this@GiftSelectBannerAdapter.context, if (position == selectedPosition) R.color.white else R.color.color_7c7c7c))
            // The drawable is set as the bottom compound drawable so it sits under the text;
            // passing null for other rows clears it from recycled views.
            getTextView(R.id.tv).setCompoundDrawablesWithIntrinsicBounds(null, null, null, if (position == selectedPosition) getSelectedBackground() else null)
        }
    }


    /**
     * A full rebind is used so both the old and the new selected rows repaint.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    fun getSelectedBackground(): Drawable? = background
}
