/*
 * Binds friend-unlock tiers into a list. Each row shows the guard days, the price and a tip line
 * that ends in an icon. Artwork is picked by position: rows 0 and 1 get their own background,
 * frame and badge, and position 2 and beyond share the third set. isChoose toggles the selection
 * group, and clRoot is passed to addChildClicks on every bind.
 */
package com.torribex.vchat.mine.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.widget.BaseImageSpan
import com.torribex.vchat.mine.R
import com.torribex.vchat.mine.model.WechatFriendInfoConfig

class UnlockAddFriendAdapter(context: Context) : BaseAdapterWrapper<WechatFriendInfoConfig>(context) {
    override fun getItemLayoutRes(): Int {
        return R.layout.item_unlock_add_friend
    }

    override fun convertItem(wrapper: BaseHolderWrapper?, config: WechatFriendInfoConfig?, position: Int) {
        config?.let {
            // Position 0 maps to jswx_bg1, 1 to jswx_bg2, and every later index to jswx_bg3. The
            // same 0/1/else split is used for the frame and the badge below, so all three stay
            // matched for each row.
            wrapper?.setImageResource(
                R.id.viewBg, when (position) {
                    0 -> {
                        R.mipmap.jswx_bg1
                    }
                    1 -> {
                        R.mipmap.jswx_bg2
                    }
                    else -> {
                        R.mipmap.jswx_bg3
                    }
                }
            )
            wrapper?.setText(
                R.id.tvTime,
                context.getString(R.string.str_guard_day, it.guardOpenDays)
            )
            wrapper?.setText(R.id.ivPrice, it.guardPrice.toString())

            // The tip text is formatted from giftName and giftVcoin; its last character is then
            // replaced visually by an image span.
            val spannableString = SpannableString(
                context.getString(
                    R.string.str_light_up_star_activity_user_give_gift_has_probability_add_friend,
                    it.giftName, it.giftVcoin
                )
            )
            val length = spannableString.length
            // The span covers only the range [length-1, length). For example, a 20-character tip
            // shows the unlock icon at index 19 in place of that character.
            spannableString.setSpan(
                BaseImageSpan(context, R.mipmap.jswx_wx_unlock, 1),
                length - 1, length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            wrapper?.setText(
                R.id.tvTip,
                spannableString
            )

            // gpSelect's visibility follows isChoose, and it is reapplied on every bind, so a
            // recycled row does not keep an old selection.
            wrapper?.setGone(R.id.gpSelect, it.isChoose)
            wrapper?.setBackgroundRes(
                R.id.viewSelectBg, when (position) {
                    0 -> {
                        R.drawable.bg_frame_line_aaf4ff_2
                    }
                    1 -> {
                        R.drawable.bg_frame_line_ffdf00_2
                    }
                    else -> {
                        R.drawable.bg_frame_line_ff8bf7_2
                    }
                }
            )
            wrapper?.setImageResource(
                R.id.ivSubscript, when (position) {
                    0 -> {
                        R.mipmap.jswx_on1
                    }
                    1 -> {
                        R.mipmap.jswx_on2
                    }
                    else -> {
                        R.mipmap.jswx_on3
                    }
                }
            )

            addChildClicks(wrapper, true, R.id.clRoot)
        }
    }
}
