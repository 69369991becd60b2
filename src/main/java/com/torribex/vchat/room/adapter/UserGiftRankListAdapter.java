/*
 * Shows a gift contribution ranking where the first row uses its own layout (type 0) and all
 * others share a second layout (type 1). Each row gets a level icon, a rank shown as a medal image
 * or a number, an avatar, a badge, a name colored by mystery status, and a thousands-formatted
 * gift count.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;

import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.base.adapter.BaseMultiItemAdapterWrapper;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.OnlineListOutSeatResponse;

public class UserGiftRankListAdapter extends BaseMultiItemAdapterWrapper<OnlineListOutSeatResponse.User> {


    public UserGiftRankListAdapter(Context context) {
        super(context);
        // These type ids must match the values returned by getItemViewType below.
        addItemType(0, R.layout.item_user_gift_one_rank);
        addItemType(1, R.layout.item_user_gift_rank);
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, OnlineListOutSeatResponse.User item, int position) {
        if (item == null)
            return;
        // The level icon's flag follows isBigv == 0.
        holderWrapper.setGone(R.id.ivLevel, item.getIsBigv() == 0);
        holderWrapper.setImageResource(R.id.ivLevel, IconUtils.getLevelIcon(item));

        // The two flags are complementary, so each row flags exactly one of the rank text and the
        // rank image: positions 0 to 2 flag the image and later ones the text.
        holderWrapper.setGone(R.id.tvRank, position > 2);
        holderWrapper.setGone(R.id.ivRank, position < 3);
        // Positions 2 and beyond all resolve to the third-place image; whether it shows depends on
        // the flag above.
        holderWrapper.setImageResource(R.id.ivRank, position == 0 ? R.mipmap.contribution_no1 :
                (position == 1 ? R.mipmap.contribution_no2 : R.mipmap.contribution_no3));

        DecorateCircleAvatarImageView ivHead = holderWrapper.getView(R.id.dcaivAvatar);
        ivHead.setAvatar(item);
        holderWrapper.setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);

        holderWrapper.setText(R.id.tvRank, String.valueOf(position + 1));
        holderWrapper.setText(R.id.tvName, item.getNickname());
        // The name color is chosen from two colors by isMysteryMan.
        holderWrapper.setTextColorByState(context, R.id.tvName, item.isMysteryMan(), R.color.color_202020, R.color.color_d57900);

        // The gift count is formatted in thousands by NumberFormatUtils.
        holderWrapper.setText(R.id.tvValue, NumberFormatUtils.formatThousand(item.getGiftNum()));
    }

    @Override
    public int getItemViewType(int position) {
        // Only the top entry gets type 0, which selects item_user_gift_one_rank.
        if (position == 0) {
            return 0;
        }
        return 1;
    }
}
