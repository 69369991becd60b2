/*
 * Lists PK rank rows that each pair a left and a right seat with avatar, nickname and energy.
 * setRankList stores a sort order with the new data, and convertItem uses that order to number the
 * rows.
 */
package com.torribex.vchat.room.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView
import com.torribex.vchat.room.R
import com.torribex.vchat.room.model.MultiPkRankSeatItemBean

class MultiPkRankAdapter(context: Context) : BaseAdapterWrapper<MultiPkRankSeatItemBean>(context) {

    /**
     * A value of 0 numbers rows from the top down, and any other value counts down from the list
     * size.
     */
    private var sortOrder: Int = 0

    override fun getItemLayoutRes(): Int {
        return R.layout.item_multi_pk_rank
    }

    override fun convertItem(baseHolderWrapper: BaseHolderWrapper?, item: MultiPkRankSeatItemBean?, position: Int) {
        if (baseHolderWrapper == null) return
        // With 5 rows, position 1 shows 2 when sortOrder is 0 and 5 - 1 = 4 otherwise; the rank is
        // written before the null-item return.
        baseHolderWrapper.setText(R.id.tvRank, if (sortOrder == 0) (position + 1).toString() else (data.size - position).toString())
        if (item == null) return

        // Each side's avatar is shown only when that side has a seat, since the two teams' lists
        // can differ in length.
        baseHolderWrapper.setVisible(R.id.dcaivAvatar1, item.left != null)
        baseHolderWrapper.setVisible(R.id.dcaivAvatar2, item.right != null)

        val leftBean = item.left
        if (leftBean != null) {
            leftBean.userData?.let {
                baseHolderWrapper.getView<DecorateCircleAvatarImageView>(R.id.dcaivAvatar1).setAvatar(it)
                baseHolderWrapper.setText(R.id.tvName1, it.nickname)
            }

            baseHolderWrapper.setText(R.id.tvRankDetail1, leftBean.energy.toString())
        }

        val rightBean = item.right
        if (rightBean != null) {
            rightBean.userData?.let {
                baseHolderWrapper.getView<DecorateCircleAvatarImageView>(R.id.dcaivAvatar2).setAvatar(it)
                baseHolderWrapper.setText(R.id.tvName2, it.nickname)
            }

            baseHolderWrapper.setText(R.id.tvRankDetail2, rightBean.energy.toString())
        }
    }

    fun setRankList(list: ArrayList<MultiPkRankSeatItemBean>?, sortOrder: Int) {
        // The order is stored before the data is replaced, so rows bound for the new list use its
        // numbering.
        this.sortOrder = sortOrder
        setNewData(list)
    }
}
