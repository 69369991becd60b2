/*
 * Binds each gift-ranking row. The row's position picks the rank badge, the avatar border and the
 * ordinal text. The row's user data fills in the name, its colour, the gift total and the sex,
 * level and badge icons. The base adapter takes the layout from getItemLayoutRes and calls
 * convertItem for each row with its zero-based position, and a row whose item is null is left
 * unbound. Taps on the giftList view go through addChildClick to the base adapter's child-click
 * handling.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.dynamic.model.DynamicGiftListBean;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;

public class DynamicGiftListAdapter extends BaseAdapterWrapper<DynamicGiftListBean.Listbean> {
    public DynamicGiftListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_gift_list;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes holder creation straight to the base adapter and adds nothing to it.
        BaseHolderWrapper holderWrapper = super.onCreateViewHolder(parent, viewType);
        return holderWrapper;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, DynamicGiftListBean.Listbean item, int pos) {
        if (item!=null){
            DynamicUserBean userBean = item.getUserBaseData();
            // Positions 0 to 2 get a rank icon from IconUtils as the background, and later rows
            // get background 0. The same cutoff gives the avatar below a border width of 2 rather
            // than 0.
            helper.setBackgroundRes(R.id.rankingIv, pos < 3 ? IconUtils.getDynamicGiftIcon(pos) : 0);
            // The top three rows show empty text over their icon, and later rows show a numbered
            // string built from pos + 1, so pos 3 reads as 4.
            helper.setText(R.id.rankingIv, pos < 3 ? "" : context.getString(R.string.user_mic_order, pos + 1));
            ((DecorateCircleAvatarImageView) helper.getView(R.id.dcaivAvatar)).setAvatarWithBorder(userBean, IconUtils
                    .getColorRes(pos), pos < 3 ? 2 : 0);

            helper.setText(R.id.tvName,userBean.getNickname());
            // isMysteryMan chooses between the two colour resources, and setTextColorByState
            // decides which colour matches which state.
            helper.setTextColorByState(context, R.id.tvName, userBean.isMysteryMan(), R.color.color_505050, R.color.color_d57900);
            // The gift count goes through formatThousand instead of being shown raw.
            helper.setText(R.id.tvgiftValue, NumberFormatUtils.formatThousand(item.getGiftNum()));
            helper.setImageResource(R.id.ivSex,IconUtils.getSexIcon(userBean));
            helper.setImageResource(R.id.levelIv,IconUtils.getLevelIcon(userBean));
            // The flag passed to setGone is true only when the user's category id equals 1.
            helper.setGone(R.id.levelIv, userBean.getCategoryId() == 1);
            // Draws the user badge to the left of the name, with 21dp and 1dp converted to pixels
            // for the current screen density.
            ViewUtils.setLeftDrawable(context,helper.getTextView(R.id.tvName), IconUtils.getUserBadgeIcon(1,userBean), 0, DensityUtils.dpToPx(context, 21), DensityUtils.dpToPx(context, 1));
            addChildClick(helper,R.id.giftList);
        }
    }
}
