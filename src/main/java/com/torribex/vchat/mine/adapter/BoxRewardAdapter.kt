/*
 * Binds box reward entries into list rows, choosing per item between a decorated avatar view and a
 * gift image. For type 4 items, the decora object decides where the picture comes from. Every row
 * also gets its count text and a tvTime visibility that depends on the type.
 */
package com.torribex.vchat.mine.adapter

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean
import com.torribex.vchat.middleware.model.gift.BoxRewardBean
import com.torribex.vchat.middleware.util.ViewUtils
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.mine.R

class BoxRewardAdapter(context: Context, data: MutableList<BoxRewardBean>) :
    BaseAdapterWrapper<BoxRewardBean>(context, data) {

    override fun getItemLayoutRes(): Int = R.layout.item_box_reward_layout

    override fun convertItem(holder: BaseHolderWrapper, item: BoxRewardBean, position: Int) {

        var isDecoration = item.type == 4 && item.decora != null

        val isDecorationAvatar = isDecoration && item.decora?.decorationType == 2
        // The avatar path needs type 4, a non-null decora and decorationType 2. The decoration is
        // wrapped in a new DynamicUserBean, because setAvatar on DecorateCircleAvatarImageView
        // takes a user bean. Here ivGift and dcaivAvatar are toggled the opposite way from the
        // other branch.
        if (isDecorationAvatar) {
            holder.setGone(R.id.ivGift, false).setGone(R.id.dcaivAvatar, true)
            val userBean = DynamicUserBean()
            userBean.decorationPhoto = item.decora
            val dcaivAvatar: DecorateCircleAvatarImageView = holder.getView(R.id.dcaivAvatar)
            dcaivAvatar.setAvatar(userBean)
        } else {
            holder.setGone(R.id.ivGift, true).setGone(R.id.dcaivAvatar, false)

            // For type 4 without the avatar, a non-empty dynamicUrl plays as Lottie. Otherwise
            // staticUrl is loaded, falling back to item.url when decora or staticUrl is null. For
            // example, a type 4 item with a null decora ends up here and shows item.url.
            if (item.type == 4) {
                if (item.decora?.dynamicUrl?.isNotEmpty() == true) {
                    ViewUtils.playLottie(holder.getView<LottieAnimationView>(R.id.ivGift), item.decora.dynamicUrl)
                }else{
                    holder.setImageUrlNoPlaceholder(
                        context, R.id.ivGift, R.mipmap.gift_moren1, item.decora?.staticUrl
                            ?: item.url
                    )
                }
            } else {
                holder.setImageUrlNoPlaceholder(context, R.id.ivGift, R.mipmap.gift_moren1, item.url)
            }
        }
        // tvTime's visibility depends on whether the type is 4 or 5.
        holder.setText(R.id.tvNumber, context.getString(R.string.task_desc4, item.number))
            .setGone(R.id.tvTime, item.type == 4 || item.type == 5)


    }
}
