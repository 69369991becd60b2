/*
 * Draws one reward in a task's reward grid: an icon chosen by reward type and a description
 * formatted with the reward amount.
 */
package com.torribex.vchat.middleware.widget.roomtask;

import android.content.Context;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.model.RoomTaskBean;

public class DailyRoomTaskChildAdapter extends BaseAdapterWrapper<RoomTaskBean.RoomTaskChildBean> {
    public DailyRoomTaskChildAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.daily_room_task_item_child_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RoomTaskBean.RoomTaskChildBean item, int position) {
        // Types 0, 1 and 3 set a bundled image into ivIconBg, type 2 loads the reward's picture
        // into ivIcon, and any other type sets no image.
        if (item.getRewardType() == 0) {
            holder.setImageResource(R.id.ivIconBg, R.mipmap.dailyreward_gold);
        } else if (item.getRewardType() == 1) {
            holder.setImageResource(R.id.ivIconBg, R.mipmap.dailyreward_leaf);
        } else if (item.getRewardType() == 2) {
            GlideImageLoader.loadWithThumbnail(context, 0, item.getRewardPicture(), holder.getImageView(R.id.ivIcon));
        } else if (item.getRewardType() == 3) {
            holder.setImageResource(R.id.ivIconBg, R.mipmap.dailyreward_experience);
        }
        // The amount is the format argument of task_desc4.
        holder.setText(R.id.tvDesc, context.getString(R.string.task_desc4, item.getRewardAmount()));
    }
}
