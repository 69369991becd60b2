/*
 * Binds backpack GiftBean items into item_backpack_gift_list rows: gift image with a fallback
 * mipmap, name, amount string, lock icon and an optional expiry countdown. Gifts whose giftFromId
 * equals CommonConstants.Limits.defaultLimit get the extra highlight icon and the hc_select_giftbg
 * background. All other gifts get the plain rounded background.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.CommonConstants;
import com.torribex.common.utils.DateUtils;
import com.torribex.vchat.middleware.manager.ActivityTypeUtils;
import com.torribex.vchat.middleware.model.gift.GiftBean;
import com.torribex.vchat.mine.R;

/**
 * 背包礼物列表
 */

public class BackPackGiftListAdapter extends BaseAdapterWrapper<GiftBean> {

    /**
     * Starts at -1, meaning no row is selected.
     */
    private int selectedPosition = -1;

    public BackPackGiftListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_backpack_gift_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, GiftBean item, int position) {
        baseHolder.setImageUrlNoPlaceholder(context, R.id.ivGift, com.torribex.vchat.middleware.R.mipmap.backpack_gift_moren, item.getPicture());
        baseHolder.setText(R.id.tvGiftName, item.getName());
        baseHolder.setText(R.id.tvGiftPrice, context.getString(R.string.str_refining_company, item.getAmount()));
        // The highlight icon and the highlighted background are chosen by the same giftFromId
        // test, so they always appear together or not at all.
        baseHolder.setVisible(R.id.ivVeryhonourable, item.getGiftFromId() == CommonConstants.Limits.defaultLimit);
        baseHolder.setBackgroundRes(R.id.ivGift, item.getGiftFromId() == CommonConstants.Limits.defaultLimit ? R.mipmap.hc_select_giftbg : R.drawable.bg_f8f8f8_radius_8);
        baseHolder.setGone(R.id.ivGiftLock, item.getIsLocking() == 1);
        // 显示过期时间
        if (ActivityTypeUtils.isTypeOne(item.getType())
                && (item.getChildType() == 3 || item.getChildType() == 2)) {
            // Only type-one gifts with child type 2 or 3 show the countdown label and its icon.
            // Every other gift hides both, which matters when a reused row showed them for an
            // earlier item.
            baseHolder.setVisible(R.id.tvExpireTime, true);
            baseHolder.setVisible(R.id.ivExpireTime, true);
            baseHolder.setText(R.id.tvExpireTime, DateUtils.formatCountdownLabel(item.getExpireTime()));
        } else {
            baseHolder.setVisible(R.id.tvExpireTime, false);
            baseHolder.setVisible(R.id.ivExpireTime, false);
        }
    }

    /**
     * Only stores the index. Unlike the decoration adapters' setters, it requests no refresh, so
     * the change shows only on the next rebind.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
