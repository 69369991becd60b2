/*
 * Shows each reward in a daily sign-in result list as an icon and an amount line. The icon is a
 * bundled image for trophyType 1, 2 and 4, and is loaded from the item's pictureUrl through
 * GlideImageLoader for type 3.
 */
package com.torribex.vchat.middleware.adapter

import android.content.Context
import android.widget.ImageView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.common.utils.glide.GlideImageLoader
import com.torribex.vchat.middleware.R
import com.torribex.vchat.middleware.model.DailyBean

class DailySignResultAdapter(context: Context) : BaseAdapterWrapper<DailyBean.CheckInListBean.TrophyPackageBean>(context) {
    override fun getItemLayoutRes(): Int = R.layout.daily_sign_result_item_layout

    override fun convertItem(holder: BaseHolderWrapper, item: DailyBean.CheckInListBean.TrophyPackageBean, position: Int) {
        // Any other trophyType sets no image, so the ImageView keeps whatever it last showed.
        when (item.trophyType) {
            1 -> {
                holder.setImageResource(R.id.ivGift, R.mipmap.signin_vb)
            }
            2 -> {
                holder.setImageResource(R.id.ivGift, R.mipmap.signin_exp)
            }
            3 -> {
                // Only this type loads remotely, passing default_image together with pictureUrl to
                // the loader.
                GlideImageLoader.loadWithThumbnail(mContext, R.mipmap.default_image, item.pictureUrl, holder.getView<ImageView>(R.id.ivGift))
            }
            4 -> {
                holder.setImageResource(R.id.ivGift, R.mipmap.signin_4yc)
            }
        }
        // Set for every type: trophyAmount is turned into a string and formatted into the
        // sign_item_account resource.
        holder.setText(R.id.tvVCoin, context.getString(R.string.sign_item_account, item.trophyAmount.toString()))
    }
}
