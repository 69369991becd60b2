/*
 * Binds BigVList.DataBean items either as full-width list rows or as square grid cells, depending
 * on the square flag, and uses the type given at construction to decide whether price rows appear.
 * In list mode, each item that is not live starts its own video player. Every item gets its
 * avatar, texts, rating, online status, badge and a nested corner-mark list, whose touches are
 * handed to the row root. In square mode, padding is computed from the position to space a
 * two-column grid. The square flag is read on each call to getDefItemViewType, getItemLayoutRes
 * and convertItem.
 */
package com.torribex.vchat.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.home.R;
import com.torribex.vchat.home.model.BigVList;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.manager.VersionManager;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.CoustomTXVodPlayer;
import com.torribex.vchat.middleware.widget.RatingBar;

import java.util.List;

public class BigVlistAdapter extends BaseAdapterWrapper<BigVList.DataBean> {

    /**
     * Only the value 1 is tested: type 1 in list mode shows both price groups, and any other
     * value, or square mode, hides them.
     */
    private int type;

    /**
     * False by default, so rows use the list layout and may play video until setSquare(true) is
     * called.
     */
    private boolean square = false;

    public BigVlistAdapter(Context mContext, List<BigVList.DataBean> datas, int type) {
        super(mContext, datas);
        this.type = type;
    }

    /**
     * Returns the same type for every position (1 when square, 0 otherwise), so all rows share one
     * view type at a time.
     */
    @Override
    protected int getDefItemViewType(int position) {
        if (square) {
            return 1;
        }
        return 0;
    }

    @Override
    protected int getItemLayoutRes() {
        if (square) {
            return R.layout.v_list_item_layout_square;
        } else {
            return R.layout.v_list_item_layout;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void convertItem(BaseHolderWrapper wrapper, BigVList.DataBean item, int position) {
        // A null item skips all binding for that row.
        if (item == null) return;

        // Playback starts only for non-square rows whose getShowLive is 0. The video view becomes
        // a child-click target only in that case.
        if (!square && item.getShowLive() == 0) {
            CoustomTXVodPlayer videoView = (CoustomTXVodPlayer) wrapper.getView(R.id.videoView);
            videoView.startPlay(item.getPlayUrl(), item.getMiniVideoRecommendUrl(), item.getShowLive());
            addChildClick(wrapper, R.id.videoView);
        }

        wrapper.setImageUrlNoPlaceholder(context, R.id.ivCover, R.mipmap.default_image, item.getAvatar());
        wrapper.setText(R.id.tv_v_name, item.getNickname());
        wrapper.setText(R.id.tv_v_topic, item.getTopic());

        //视频标识
        wrapper.setSelectedState(R.id.tvVideo, item.getBigvType() == 0);

        RatingBar ratingBar = (RatingBar) wrapper.getView(R.id.v_star_leave);
        ratingBar.setStarByUser(item, 5);

        //触发点击压感的有哪些视图
        if (item.getOnline() >= 5) {
            // The status icon becomes clickable only when getOnline is 5 or more; a value of 4,
            // for example, leaves it unregistered.
            addChildClick(wrapper, R.id.iv_status);
        }

        wrapper.setImageResource(R.id.iv_status, IconUtils.getOnlineStatusIcon(item.getOnline(), true));
        wrapper.setImageResOrGone(R.id.iv_queen, IconUtils.getUserBadgeIcon(1, item), true);


        if (VersionManager.getInstance().isAosOn()) {
            wrapper.getView(R.id.group_noble_price).setVisibility(View.GONE);
        } else {
            wrapper.getView(R.id.group_noble_price).setVisibility(View.VISIBLE);
        }

        // For type 1 list rows, the two prices are turned into text and shown, and the video mark
        // is hidden. Otherwise the prices are hidden and the video mark shows unless
        // UserManager.isBigv() or isAosOn() is true. The mark is still registered for clicks in
        // either case.
        if (type == 1 && !square) {
            wrapper.setText(R.id.tv_v_price, "" + item.getVcoinPerMinute());
            wrapper.setText(R.id.tv_noble_price, "" + item.getNobleVcoinPerMinute());
            wrapper.getView(R.id.group_noble_price).setVisibility(View.VISIBLE);
            wrapper.getView(R.id.group_noble_priceCompany).setVisibility(View.VISIBLE);
            wrapper.getView(R.id.tvVideo).setVisibility(View.GONE);
        } else {
            wrapper.getView(R.id.group_noble_price).setVisibility(View.GONE);
            wrapper.getView(R.id.group_noble_priceCompany).setVisibility(View.GONE);
            wrapper.getView(R.id.tvVideo).setVisibility(
                    UserManager.isBigv() || VersionManager.getInstance().isAosOn() ? View.GONE : View.VISIBLE);
            addChildClick(wrapper, R.id.tvVideo);
        }

        // Final copy so the anonymous touch listener below can reach this row's views.
        final BaseHolderWrapper thisView = wrapper;
        RecyclerView rvCornerMark = (RecyclerView) wrapper.getView(R.id.rvCornerMark);
        // Each touch on the corner-mark list is passed to the row root's onTouchEvent, and its
        // return value decides whether the event is consumed. This gives taps on the marks the
        // same press handling as taps on the row. The listener, layout manager and adapter are
        // replaced on every bind, so a recycled row never keeps the previous item's marks.
        rvCornerMark.setOnTouchListener(new View.OnTouchListener() {//将角标列表上的触摸交给条目根视图处理
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return thisView.getView(R.id.root_view_v_item).onTouchEvent(event);
            }
        });
        rvCornerMark.setLayoutManager(new LinearLayoutManager(context));
        // square is passed as the compact flag, so grid cells get the smaller mark heights.
        rvCornerMark.setAdapter(new CornerMarkAdapter(context, item.getCornerMark(), square));

        if (square) {
            // Worked example: position 0 is the left column, top row, giving padding left 6dp,
            // right 3dp, top 2dp, bottom 4dp. Position 3 is the right column, second row, giving
            // left 3dp, right 6dp, top 0, bottom 4dp.
            boolean isLeft = position % 2 == 0;
            boolean isTop = position / 2 == 0;
            int left = isLeft ? DensityUtils.dp2px(context, 6) : DensityUtils.dp2px(context, 3);
            int right = isLeft ? DensityUtils.dp2px(context, 3) : DensityUtils.dp2px(context, 6);
            int top = isTop ? DensityUtils.dp2px(context, 2) : 0;
            int bottom = DensityUtils.dp2px(context, 4);
            wrapper.itemView.setPadding(left, top, right, bottom);
        }
    }


    /**
     * Changes which layout, view type and binding branch are used by later calls.
     */
    public void setSquare(boolean square) {
        this.square = square;
    }
}
