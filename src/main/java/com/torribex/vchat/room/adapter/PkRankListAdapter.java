/*
 * Binds PK ranking entries to rows with a 1-based rank coloured for the top three, a decorated
 * avatar, a nickname with a badge icon as a compound drawable, the score value, and either a star
 * rating or a level icon chosen by category. List order is the rank, so the data must arrive
 * already sorted.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.PkRankListRes;

public class PkRankListAdapter extends BaseAdapterWrapper<PkRankListRes.PkRankItem> {

    public PkRankListAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_pk_rank_list;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, PkRankListRes.PkRankItem item, int pos) {
        if (item != null) {
            //名次
            holder.setText(R.id.tv_rank, "" + (pos + 1));
            // Positions 0, 1 and 2 each get their own rank colour; every later position shares one
            // colour.
            if (pos == 0) {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.color_FC2F79));
            } else if (pos == 1) {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.color_FC7E2F));
            } else if (pos == 2) {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.color_FCD52F));
            } else {
                holder.setTextColor(R.id.tv_rank, ContextCompat.getColor(context, R.color.color_707070));
            }

            DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
            decorateCircleAvatarImageView.setAvatar(item);

            holder.setText(R.id.tv_nickname, item.getNickname());
            // The nickname colour switches between two colours based on isMysteryMan.
            holder.setTextColorByState(context, R.id.tv_nickname, item.isMysteryMan(), R.color.color_202020, R.color.color_d57900);

            // The badge icon is scaled using the given 0 and 21dp sizes, placed as the first of
            // four compound drawables with the other three null, and padded by 4dp.
            ViewUtils.setCompoundDrawablesWithPadding(mContext, holder.getTextView(R.id.tv_nickname),
                    ViewUtils.getScaledDrawable(context, IconUtils.getUserBadgeIcon(1, item), 0, DensityUtils.dpToPx(context, 21.0F)), null, null, null, 4.0F);

            holder.setText(R.id.tv_num, "" + item.getValue());

            //按分类显示星级或等级图标
            if (item.getCategoryId() > 1) {
                holder.setGone(R.id.iv_leave, false);
                holder.setGone(R.id.v_star_leave, true);
                RatingBar ratingBar = (RatingBar) holder.getView(R.id.v_star_leave);
                ratingBar.setStar(item);
            } else {
                holder.setGone(R.id.iv_leave, true);
                holder.setGone(R.id.v_star_leave, false);
                holder.setImageResource(R.id.iv_leave, IconUtils.getLevelIcon(item));
            }
        }
    }
}
