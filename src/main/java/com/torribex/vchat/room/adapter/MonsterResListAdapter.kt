/*
 * Binds NewMonsterResBean rows, each showing a rank medal picked by position, the user's avatar,
 * badge and name (or an empty-slot label), and the resource's image, name and count. The medal is
 * set before the null check, so even a null item shows one.
 */
package com.torribex.vchat.room.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.middleware.model.monster.NewMonsterResBean
import com.torribex.vchat.middleware.util.IconUtils
import com.torribex.vchat.middleware.widget.ContinuityClickNumView
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.room.R

class MonsterResListAdapter(context: Context) : BaseAdapterWrapper<NewMonsterResBean>(context) {
    override fun getItemLayoutRes(): Int {
        return R.layout.item_new_monster_res_list
    }

    override fun convertItem(baseHolderWrapper: BaseHolderWrapper?, item: NewMonsterResBean?, position: Int) {
        if (baseHolderWrapper == null) return
        // Positions 0 and 1 get the first and second medals, and every later position, such as 5,
        // reuses the third.
        baseHolderWrapper.setImageResource(R.id.ivRank, when (position) {
            0 -> R.mipmap.contribution_no1
            1 -> R.mipmap.contribution_no2
            else -> R.mipmap.contribution_no3
        })
        if (item != null) {
            val userData = item.userData
            val dcavAvatar = baseHolderWrapper.getView<DecorateCircleAvatarImageView>(R.id.dcaivAvatar)
            dcavAvatar.setAvatar(userData)
            // A userId of 0 or below counts as an empty slot, so gpHasPeple hides and tvNobody
            // shows; exactly one of the two is visible.
            baseHolderWrapper.setVisible(R.id.gpHasPeple, userData.userId > 0)
            baseHolderWrapper.setVisible(R.id.tvNobody, userData.userId <= 0)
            baseHolderWrapper.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, userData), true)
            baseHolderWrapper.setText(R.id.tvName, userData.nickname)

            baseHolderWrapper.setImageUrlNoPlaceholder(context, R.id.ivGift, R.mipmap.default_image, item.resUrl)
            baseHolderWrapper.setText(R.id.tvGiftName, item.giftName)
            // With resType 1 the count view is hidden, with resType 0 it shows 0, and any other
            // type shows resNum.
            baseHolderWrapper.setGone(R.id.ccnv, item.resType == 1)
            baseHolderWrapper.getView<ContinuityClickNumView>(R.id.ccnv)?.setNum(if (item.resType == 0) 0L else item.resNum.toLong())
        }
    }
}
