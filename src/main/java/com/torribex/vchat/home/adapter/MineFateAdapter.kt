/*
 * Binds each MineFateBean row: an avatar, the nickname with a badge drawn to its left, a flow of
 * colored tag labels and the topic text. It also registers the content area and the chat icon as
 * child click targets, so the base adapter can report clicks on them.
 */
package com.torribex.vchat.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.widget.TextView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.home.R
import com.torribex.vchat.home.model.MineFateBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.middleware.widget.FlowLayout

class MineFateAdapter(context: Context) : BaseAdapterWrapper<MineFateBean>(context) {
    override fun getItemLayoutRes() = R.layout.item_mine_fate_layout

    override fun convertItem(holder: BaseHolderWrapper?, item: MineFateBean?, position: Int) {
        if (item == null || holder == null) return

        holder.getView<DecorateCircleAvatarImageView>(R.id.dcaivAvatar).setAvatar(item)

        ViewUtils.setLeftDrawable(context,holder.getTextView(R.id.tvName), IconUtils.getUserBadgeIcon(1,item),
            0, DensityUtils.dp2px(context, 21F), 5F)
        holder.setText(R.id.tvName, item.nickname)

        holder.getView<FlowLayout>(R.id.layoutVLabel).run {
            // Rows are recycled, so the labels from an earlier bind are removed first; without
            // this, tags from several items would pile up in one row.
            removeAllViews()
            for (vLabel in item.figureTags) {
                val tvLabel = LayoutInflater.from(context).inflate(R.layout.item_mine_fate_comment, this, false) as TextView
                tvLabel.text = vLabel.name
                // The inflated label's background is cast to GradientDrawable and filled with the
                // tag color. The string resource formats the raw color value into text that
                // Color.parseColor must accept, and parseColor throws if it can't parse that text.
                val backDrawable = tvLabel.background as GradientDrawable
                backDrawable.setColor(Color.parseColor(context.getString(R.string.str_parse_color,vLabel.color)))
                addView(tvLabel)
            }
        }

        holder.setText(R.id.tvTopic,context.getString(R.string.str_hunting_girl_topic,item.topic))
        addChildClickIds(holder, R.id.clContent, R.id.ivChat)
    }
}
