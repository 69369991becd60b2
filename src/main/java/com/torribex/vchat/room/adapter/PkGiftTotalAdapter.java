/*
 * Lists one PK team's seats with a ring image for the team, an MVP marker for the seat whose id
 * equals mvpId, the avatar, and a rank taken from list order. updateData and updateDataWithTeam
 * replace the list and MVP id together and rebind every row.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.room.R;

import java.util.List;

public class PkGiftTotalAdapter extends BaseAdapterWrapper<JoinLiveRes.SeatBean> {
    /**
     * Team 0 selects the red ring and 1 the blue ring; any other value leaves the ring image as
     * the recycled holder had it.
     */
    int team;
    int mvpId;

    public PkGiftTotalAdapter(Context context, int team) {
        super(context);
        this.team = team;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_pk_gift_total;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, JoinLiveRes.SeatBean item, int pos) {
        if (item != null) {
            if (team == 0) {
                //红队
                holder.setImageResource(R.id.iv_team_ring, R.mipmap.live_room_red);
            } else if (team == 1) {
                //蓝队
                holder.setImageResource(R.id.iv_team_ring, R.mipmap.live_room_blue);
            }

            if (item.getId() == mvpId) {
                //MVP头像
                holder.setGone(R.id.iv_mvp_icon, true);
            } else {
                holder.setGone(R.id.iv_mvp_icon, false);
            }
            //头像
            GlideImageLoader.loadWithThumbnail(context, R.mipmap.default_avatar, item.getAvatar(), ((ImageView) holder.getView(R.id.ciaAvatar)));
            //队内排名
            holder.setText(R.id.tv_team_rank, "" + (pos + 1));
        }
    }

    public void updateData(List<JoinLiveRes.SeatBean> data, int mvpId) {
        // The caller's list reference is stored as is, so later changes to that list show on the
        // next bind.
        this.mData = data;
        this.mvpId = mvpId;
        notifyDataSetChanged();
    }

    public void updateDataWithTeam(List<JoinLiveRes.SeatBean> data, int mvpId, int team) {
        this.mData = data;
        this.mvpId = mvpId;
        this.team = team;
        notifyDataSetChanged();
    }
}
