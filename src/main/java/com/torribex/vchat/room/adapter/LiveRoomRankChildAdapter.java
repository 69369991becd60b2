/*
 * Renders live-room ranking entries in one of two row layouts, picked once per adapter by the list
 * kind passed to the constructor rather than per item. onCreateViewHolder leaves the base
 * adapter's special view types alone and inflates content rows as a ranked row (RankHolder) or an
 * online-user row (OnlineRankHolder). convertItem then hands each item to whichever holder was
 * created. Both holders fill in avatar, name, badge, gender and a level icon or star rating, and
 * stripe even positions with a translucent background.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.LogUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.RatingBar;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.LiveRoomRankListBean;

public class LiveRoomRankChildAdapter extends BaseAdapterWrapper<LiveRoomRankListBean> {

    /**
     * The list kind chosen by the caller. It decides which layout every content row uses and, for
     * online rows, which icon variants appear. It is separate from the per-row viewType parameter
     * of onCreateViewHolder.
     */
    private int viewType;

    public LiveRoomRankChildAdapter(Context context, int viewType) {
        super(context);
        this.viewType = viewType;
    }

    @Override
    protected int getItemLayoutRes() {
        // No single layout is given here; content rows get their layout in onCreateViewHolder
        // below.
        return 0;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        // header, loading, footer and empty views are created by the base adapter
        if (viewType == 273 || viewType == 546 || viewType == 819 || viewType == 1365) {
            return super.onCreateViewHolder(parent, viewType);
        } else {
            BaseHolderWrapper holder;
            try {
                // The switch reads the adapter-wide list kind, not the viewType parameter. For
                // example, a list built with kind 7 inflates contribution_child_online_item for
                // every content row. Kinds outside both groups go to the base adapter.
                switch (this.viewType) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 5:
                    case 6:
                    case 9:
                    case 10:
                    case 12:
                    case 13:
                    case 14:
                    case 15:
                        View rankView = LayoutInflater.from(context)
                                .inflate(R.layout.contribution_child_rank_item, parent, false);
                        holder = new RankHolder(rankView);
                        return holder;
                    case 4:
                    case 7:
                    case 8:
                    case 11:
                        View view = LayoutInflater.from(context)
                                .inflate(R.layout.contribution_child_online_item, parent, false);
                        holder = new OnlineRankHolder(view, this.viewType);
                        return holder;
                    default:
                        return super.onCreateViewHolder(parent, viewType);
                }
            } catch (Exception e) {
                // An exception while inflating is only logged, and the base adapter's holder is
                // returned instead. That holder is neither holder type, so convertItem binds
                // nothing to it.
                LogUtils.logError(e.getMessage());
            }
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, LiveRoomRankListBean item, int position) {
        // Holders of any other type, such as the base adapter's fallback, are left unbound.
        if (holder instanceof RankHolder) {
            ((RankHolder) holder).bind(item);
        } else if (holder instanceof OnlineRankHolder) {
            ((OnlineRankHolder) holder).bind(item);
        }
    }

    /**
     * Row for ranked lists: shows the place, the consumed value and either a level icon or a star
     * rating.
     */
    private class RankHolder extends BaseHolderWrapper {

        public RankHolder(View itemView) {
            super(itemView);
        }

        public void bind(LiveRoomRankListBean item) {
            if (item != null) {
                //排行
                setBackgroundRes(R.id.ranking_iv, getAdapterPosition() < 3 ? IconUtils.getContributionIcon(getAdapterPosition()) : 0);
                setText(R.id.ranking_iv, String.valueOf(getAdapterPosition() < 3 ? "" : getAdapterPosition() + 1));
                //头像
                ((DecorateCircleAvatarImageView) getView(R.id.dcaivAvatar)).setAvatar(item);
                //用户名
                setText(R.id.name_tv, item.getNickname());
                // setTextColorByState picks the name colour from isMysteryMan, with white and
                // color_ffd52b as the two choices.
                setTextColorByState(context, R.id.name_tv, item.isMysteryMan(), R.color.white, R.color.color_ffd52b);
                //消耗值
                setText(R.id.value_tv, NumberFormatUtils.formatThousand(item.getNums()));
                //性别
                setImageResource(R.id.ivGender, IconUtils.getSexIcon(item));
                //徽章
                setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);
                // Even adapter positions get the translucent white background and odd ones get
                // none. Both branches set it because holders are recycled, so a row must clear a
                // stripe left over from its previous position.
                if (getAdapterPosition() % 2 == 0) {
                    itemView.setBackgroundResource(R.color.color_transparent_97_ffffff);
                } else {
                    itemView.setBackgroundResource(0);
                }
                // Users with isBigv equal to 1 show a five-star RatingBar in place of the level
                // icon. Both views' visibility is set each time, for the same recycling reason.
                if (item.getIsBigv() == 1) {
                    //大咖
                    getView(R.id.level_iv).setVisibility(View.GONE);
                    getView(R.id.level_star).setVisibility(View.VISIBLE);
                    ((RatingBar) getView(R.id.level_star)).setStarByUser(item, 5);
                } else {
                    //等级
                    getView(R.id.level_iv).setVisibility(View.VISIBLE);
                    setImageResource(R.id.level_iv, IconUtils.getLevelIcon(item));
                    getView(R.id.level_star).setVisibility(View.GONE);
                }
            }
        }

    }

    /**
     * Row for online-user lists. It keeps its own copy of the list kind, which decides the star
     * display and the admin and mic icon variants.
     */
    private class OnlineRankHolder extends BaseHolderWrapper {

        private int viewType;

        public OnlineRankHolder(View itemView, int viewType) {
            super(itemView);
            this.viewType = viewType;
        }

        public void bind(LiveRoomRankListBean item) {
            if (item != null) {
                //头像
                ((DecorateCircleAvatarImageView) getView(R.id.dcaivAvatar)).setAvatar(item);
                //用户名
                setText(R.id.name_tv, item.getNickname());
                setTextColorByState(context, R.id.name_tv, item.isMysteryMan(), R.color.white, R.color.color_ffd52b);
                //徽章
                setImageResOrGone(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item), true);
                //性别
                setImageResource(R.id.ivGender, IconUtils.getSexIcon(item));
                //星级
                if (viewType == 7 || item.getIsBigv() == 1) {
                    getView(R.id.level_iv).setVisibility(View.GONE);
                    getView(R.id.level_star).setVisibility(View.VISIBLE);
                    ((RatingBar) getView(R.id.level_star)).setStarByUser(item, 5);
                } else {
                    getView(R.id.level_iv).setVisibility(View.VISIBLE);
                    setImageResource(R.id.level_iv, IconUtils.getLevelIcon(item));
                    getView(R.id.level_star).setVisibility(View.GONE);
                }
                //管理员图标
                if (viewType == 4) {
                    int resIdMulti = IconUtils.getAdminIcon(item.getRole(), true);
                    if (resIdMulti == 0) {
                        getView(R.id.identity_iv).setVisibility(View.GONE);
                    } else {
                        getView(R.id.identity_iv).setVisibility(View.VISIBLE);
                        setImageResource(R.id.identity_iv, resIdMulti);
                    }
                } else {
                    int resId = IconUtils.getAdminIcon(item.getRole(), false);
                    if (resId == 0) {
                        getView(R.id.identity_iv).setVisibility(View.GONE);
                    } else {
                        getView(R.id.identity_iv).setVisibility(View.VISIBLE);
                        setImageResource(R.id.identity_iv, resId);
                    }
                }
                // The mic status icon follows the same pattern, also looked up from the user's
                // role.
                if (viewType == 4) {
                    int resIdMulti = IconUtils.getMicIcon(item.getRole(), true);
                    if (resIdMulti == 0) {
                        getView(R.id.status_iv).setVisibility(View.GONE);
                    } else {
                        getView(R.id.status_iv).setVisibility(View.VISIBLE);
                        setImageResource(R.id.status_iv, resIdMulti);
                    }
                } else {
                    int resId = IconUtils.getMicIcon(item.getRole(), false);
                    if (resId == 0) {
                        getView(R.id.status_iv).setVisibility(View.GONE);
                    } else {
                        getView(R.id.status_iv).setVisibility(View.VISIBLE);
                        setImageResource(R.id.status_iv, resId);
                    }
                }
                if (getAdapterPosition() % 2 == 0) {
                    itemView.setBackgroundResource(R.color.color_transparent_97_ffffff);
                } else {
                    itemView.setBackgroundResource(0);
                }
            }
        }
    }
}
