/*
 * Lays out a row of star images with staggered heights. Each item's ivOff gets a top margin chosen
 * only by its position, so the item string itself is never used.
 */
package com.torribex.vchat.video_chat.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.video_chat.R

class LightUpStarAdapter(context: Context) : BaseAdapterWrapper<String?>(context) {

    override fun getItemLayoutRes(): Int {
        return R.layout.item_light_up_star_layout
    }

    override fun convertItem(holder: BaseHolderWrapper?, item: String?, position: Int) {
        // The non-null cast requires a holder, an ivOff view and MarginLayoutParams. Otherwise it
        // throws.
        val layoutParams =
            holder?.getView<ImageView>(R.id.ivOff)?.layoutParams as ViewGroup.MarginLayoutParams

        // Positions 0 and 5 sit lowest at 60dp, 1 and 4 at 30dp, and all other positions, such as
        // 2 and 3, at 18dp.
        val topMargin = when {
            position == 0 -> {
                60f
            }
            position == 1 || position == 4 -> {
                30f
            }
            position == 5 -> {
                60f
            }
            else -> {
                18f
            }
        }
        // The dp value is converted to pixels before being written into the existing layout
        // params.
        layoutParams.topMargin = DensityUtils.dp2px(context, topMargin)
    }
}
