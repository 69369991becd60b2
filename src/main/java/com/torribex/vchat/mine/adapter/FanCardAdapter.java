/*
 * Binds fan-card rows. A model with a non-zero bigvId shows its owner's avatar, nickname, card
 * level and card name; a model with bigvId 0 becomes an empty, non-clickable slot. One row is
 * highlighted by matching its bigvId against the id set through setSelectedBigvId, which refreshes
 * the list. Cards whose getIsDamping() equals 1 are drawn at half opacity.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.FansCardView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.FanCardModel;

public class FanCardAdapter extends BaseAdapterWrapper<FanCardModel> {

    /**
     * Defaults to 0, which never matches, because a row is selected only when its own bigvId is
     * also non-zero; nothing is highlighted until a real id is set.
     */
    private int selectedBigvId;

    public FanCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_fancard;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, FanCardModel model, int position) {
        if (model == null) {
            return;
        }
        // 是否显示：暂未佩戴
        holder.setGone(R.id.tvNotWear, model.getBigvId() == 0);
        FansCardView fanCardImage = (FansCardView) holder.getView(R.id.fanCardImage);
        // Whether the card animation is visible follows whether getIsGuard() is greater than 0.
        fanCardImage.setAnimationVisible(model.getIsGuard() > 0);

        // 选中状态
        int bigvId = model.getBigvId();
        boolean itemSelected = bigvId != 0 && bigvId == selectedBigvId;
        holder.setSelectedState(R.id.item_view, itemSelected);

        // Bigv user
        if (bigvId != 0) {
            DynamicUserBean bigvUser = model.getUserBaseData();
            DecorateCircleAvatarImageView dcaivAvatar = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
            dcaivAvatar.setAvatar(bigvUser);
            holder.setText(R.id.nicknameView, bigvUser.getNickname());
            // Fan card info
            FansCardView fancardView = (FansCardView) holder.getView(R.id.fanCardImage);
            fancardView.setLevel(model.getLevel());
            fancardView.setFansName(model.getCardName());
            // Both branches set all three alphas, so a view bound earlier at 0.5 returns to 1 for
            // a card that is not damped.
            if (model.getIsDamping() == 1) {
                // 头像、昵称、粉丝牌半透明显示
                holder.getView(R.id.dcaivAvatar).setAlpha(0.5F);
                holder.getView(R.id.nicknameView).setAlpha(0.5F);
                holder.getView(R.id.fanCardImage).setAlpha(0.5F);
            } else {
                holder.getView(R.id.dcaivAvatar).setAlpha(1F);
                holder.getView(R.id.nicknameView).setAlpha(1F);
                holder.getView(R.id.fanCardImage).setAlpha(1F);
            }
            addChildClick(holder, R.id.item_view);
        } else {
            ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(new DynamicUserBean(""));
            holder.setText(R.id.nicknameView, "");
            holder.getView(R.id.dcaivAvatar).setAlpha(1F);
            holder.getView(R.id.nicknameView).setAlpha(1F);
            holder.getView(R.id.fanCardImage).setAlpha(1F);
            holder.getView(R.id.item_view).setOnClickListener(null);
        }
    }


    public void setSelectedBigvId(int selectedBigvId) {
        this.selectedBigvId = selectedBigvId;
        notifyDataSetChanged();
    }
}
