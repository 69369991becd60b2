/*
 * Binds each nullable DynamicUserBean row to the free-invite item layout, showing the avatar, the
 * nickname with a badge icon to its left, the star rating and an invite button whose taps go
 * through the adapter's child-click handling.
 */
package com.torribex.vchat.room.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.DensityUtils
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.middleware.widget.RatingBar
import com.torribex.vchat.room.R

/**
 * <pre>
 * desc   : 可免费邀请的大V用户列表
 * </pre>
 */
class InviteFreeBigvListAdapter(context: Context) : BaseAdapterWrapper<DynamicUserBean?>(context) {
    override fun getItemLayoutRes(): Int {
        return R.layout.item_invite_free_bigv_layout
    }

    override fun convertItem(baseHolderWrapper: BaseHolderWrapper?, item: DynamicUserBean?, position: Int) {
        // A null item or holder leaves the recycled view as it was last bound.
        if (item == null || baseHolderWrapper == null) return
        val avatarImageView = baseHolderWrapper.getView<DecorateCircleAvatarImageView>(R.id.dcaivAvatar)
        avatarImageView?.setAvatar(item)

        baseHolderWrapper.setText(R.id.tvName, item.nickname)
        // The badge sizes are given in dp and converted to pixels through DensityUtils, so they
        // scale with screen density.
        ViewUtils.setLeftDrawable(context, baseHolderWrapper.getTextView(R.id.tvName), IconUtils.getUserBadgeIcon(1, item), 0, DensityUtils.dp2px(context, 21f)
                , DensityUtils.dp2px(context, 6f).toFloat())
        val ratingbar = baseHolderWrapper.getView<RatingBar>(R.id.ratingbar)
        ratingbar.setStar(item)

        // Taps on tvInvite are reported through the base adapter's child-click mechanism rather
        // than handled here.
        addChildClicks(baseHolderWrapper, true, R.id.tvInvite)
    }
}
