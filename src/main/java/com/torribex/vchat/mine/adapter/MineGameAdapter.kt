/*
 * Binds game center entries into the personal center game list. Each row shows the name and icon.
 * The isDefault flag sets the selected state of both the text and the background image, so the
 * default game's row is marked.
 */
package com.torribex.vchat.mine.adapter

import android.content.Context
import com.torribex.common.base.adapter.BaseAdapterWrapper
import com.torribex.common.base.adapter.BaseHolderWrapper
import com.torribex.vchat.mine.R
import com.torribex.vchat.mine.model.GameCenterItemRes

/**
 * <pre>
 *     desc  : 个人中心游戏列表Adapter
 * </pre>
 */
class MineGameAdapter(context: Context) : BaseAdapterWrapper<GameCenterItemRes>(context) {
    /**
     * 返回列表条目布局
     *
     * @return layoutId
     */
    override fun getItemLayoutRes(): Int {
        return R.layout.item_mine_game
    }

    /**
     * item条目的渲染
     *
     * @param wrapper holder
     * @param res     item数据实体
     */
    override fun convertItem(wrapper: BaseHolderWrapper?, res: GameCenterItemRes?, position: Int) {
        // A null item sets nothing, so a recycled row keeps whatever content it last showed.
        res?.let {
            wrapper?.setText(R.id.tv, it.name)
            wrapper?.setSelectedState(R.id.tv, it.isDefault)
            wrapper?.setImageUrlNoPlaceholder(context, R.id.iv, 0, it.iconUrl)
            wrapper?.setSelectedState(R.id.bg_iv, it.isDefault)
        }
    }
}
