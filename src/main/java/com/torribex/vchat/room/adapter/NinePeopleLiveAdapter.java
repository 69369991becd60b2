/*
 * Binds each seat of a live room to a grid cell. Occupied seats (positive id) get an avatar,
 * badges, mic state, a gift value and a row of gift-rank avatars, while empty seats show their
 * index and lock state. Full binds run through convertItem, and partial refreshes come through
 * convertPayload with an integer flag in the first payload: 0 updates the speaking ripple and mic
 * icon, 1 plays a pending emoji event, and 2 reports video state again. Both paths pass the cell's
 * video container to SeatListener so the caller can attach or detach a stream. Owner id, owner
 * lock state and gift style are read at bind time, so callers set them before binding.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.manager.OverlapLayoutManager;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

import java.util.List;

/**
 * 九人直播适配器
 */
public class NinePeopleLiveAdapter extends BaseAdapterWrapper<JoinLiveRes.SeatBean> {
    /**
     * Selects the gift-value icon set in convertItem: 1 picks the "giftvalue2" pair, and any other
     * value picks the default pair.
     */
    private int giftStyle;
    /**
     * Compared with each seat's user id so that the manager-badge flag is never raised for the
     * owner, even when the owner's seat reports isManager 1.
     */
    private int ownerId;
    private SeatListener seatListener;
    /**
     * Picks the locked or unlocked background of the owner-seat label; it is only read during
     * convertItem, so a change shows after the seat is rebound.
     */
    private boolean homeownerLocked;

    public NinePeopleLiveAdapter(Context context, SeatListener seatListener) {
        super(context);
        this.seatListener = seatListener;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_seat;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, JoinLiveRes.SeatBean item, int pos) {
        // 空位
        holder.setGone(R.id.clContent, item.getId() > 0);

        // A positive id means the seat is occupied; zero or a negative id goes to the empty-seat
        // branch.
        if (item.getId() > 0) {
            // 麦位信息
            holder.setGone(R.id.viewHomeownerBg, isHomeownerSeat(getData().size(), pos));
            // The owner seat's label is blank and uses an image background; any other seat shows
            // its index, e.g. index 3 shows "3" on the rounded dark background.
            holder.setText(R.id.tvHomeowner, isHomeownerSeat(getData().size(), pos) ? "" : String.valueOf(item.getIndex()));
            holder.setBackgroundRes(R.id.tvHomeowner, isHomeownerSeat(getData().size(), pos) ? (isHomeownerLocked() ? R.mipmap.chatroom_homeowner_lock : R.mipmap.chatroom_homeowner) : R.drawable.bg_80000000_botom_right_radius_6);

            holder.setGone(R.id.ivManager, item.getId() != getOwnerId() && item.getIsManager() == 1);
            holder.setGone(R.id.ivNewBigV, item.isNew());
            holder.setImageResource(R.id.ivNoble, IconUtils.getUserBadgeIcon(1, item));

            int micOn = item.getMicOn();
            holder.setImageResource(R.id.ivMic, IconUtils.getSeatStatusIcon(micOn));
            // The ripple flag needs both video off and micOn equal to 2, while the
            // decorated-avatar flag depends on video being off alone.
            holder.setGone(R.id.wrbBig, item.getOpenVideo() == 0 && micOn == 2);
            holder.setGone(R.id.dcaivAvatar, item.getOpenVideo() == 0);

            holder.setText(R.id.tvName, item.getNickname());
            holder.setText(R.id.tvGiftValue, NumberFormatUtils.formatThousand(item.getGiftNum()));
            // In either style a negative gift number selects the "_less" icon, and zero or more
            // selects the normal one.
            if (getGiftStyle() == 1) {
                holder.setImageResource(R.id.ivGift, item.getGiftNum() >= 0 ? R.mipmap.multiplayer_giftvalue2 : R.mipmap.multiplayer_giftvalue2_less);
            } else {
                holder.setImageResource(R.id.ivGift, item.getGiftNum() >= 0 ? R.mipmap.multiplayer_giftvalue : R.mipmap.multiplayer_giftvalue_less);
            }
            //礼物排行头像
            setupRankList(holder.getRecyclerView(R.id.rvValue), getData().size(), item.getGiftRank());
            addChildClick(holder, R.id.viewClickRank);
            // The rank tap area only accepts clicks when at least one rank entry exists.
            holder.getView(R.id.viewClickRank).setClickable(item.getGiftRank().size() > 0);

            holder.setGone(R.id.ivMic, micOn != 2);
            // Both branches load the avatar URL into ivAvatar; only the non-video branch also
            // fills the decorated circle avatar, and the two branches pass opposite viewMask
            // flags.
            if (item.getOpenVideo() == 1) {
                holder.setImageUrlNoPlaceholder(context, R.id.ivAvatar, R.mipmap.default_image, item.getAvatar());
                holder.setGone(R.id.viewMask, false);
            } else {
                DecorateCircleAvatarImageView decorateCircleAvatarImageView = (DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar);
                decorateCircleAvatarImageView.setAvatar(item);

                holder.setImageUrlNoPlaceholder(context, R.id.ivAvatar, R.mipmap.default_image, item.getAvatar());
                holder.setGone(R.id.viewMask, true);
            }

        } else {
            holder.setText(R.id.tvEmptyIndex, String.valueOf(item.getIndex()));
            // Holders are recycled, so an empty seat stops any ripple left running by a previous
            // occupant of the cell.
            WaterRippleView wrv = (WaterRippleView) holder.getView(R.id.wrbBig);
            wrv.stopRipple();
            // seatLock 1 and 0 flip the lock icon against the nobody icon and index; any other
            // value passes false for all three.
            holder.setGone(R.id.ivNobodyLock, item.getSeatLock() == 1);
            holder.setGone(R.id.ivNobody, item.getSeatLock() == 0);
            holder.setGone(R.id.tvEmptyIndex, item.getSeatLock() == 0);
        }
        // Also called for empty seats, with their id and a false video flag, so the listener can
        // tear down video for a seat that has been vacated.
        if (seatListener != null) {
            // 更新视频View 显示状态
            seatListener.onSeatVideoChanged(pos, item.getOpenVideo() == 1, item.getId(), (FrameLayout) holder.getView(R.id.flVideo));
        }
    }


    @Override
    protected void convertPayload(@NonNull BaseHolderWrapper holder, JoinLiveRes.SeatBean item, @NonNull List<Object> payloads) {
        // Only the first payload is read and cast to int, so a non-Integer payload throws
        // ClassCastException; flags other than 0, 1 and 2 change nothing.
        int flag = (int) payloads.get(0);
        switch (flag) {
            case 0:
                WaterRippleView wrv = (WaterRippleView) holder.getView(R.id.wrbBig);
                // With video on, the ripple is always stopped, and the mic icon flag is true when
                // the user is speaking or micOn is not 2.
                if (item.getOpenVideo() == 1) {
                    // 开启视频 禁言或者闭麦
                    holder.setGone(R.id.ivMic, item.isSpeak() || item.getMicOn() != 2);
                    // 关闭说话声波
                    wrv.stopRipple();
                } else {
                    // 正在说话
                    if (item.isSpeak()) {
                        wrv.startRipple();
                    } else {
                        // 不说话
                        wrv.stopRipple();
                    }
                }
                break;
            case 1:
                WheelView wheelView = (WheelView) holder.getView(R.id.wheelView);
                PlayExpressionImageView headExpression = (PlayExpressionImageView) holder.getView(R.id.headExpression);
                ImageView ivMicOn = holder.getImageView(R.id.ivMicOn);
                playEmojiEvent(wheelView, headExpression, ivMicOn, item);
                break;
            case 2:
                if (seatListener != null) {
                    // 更新视频View 显示状态
                    seatListener.onSeatVideoChanged(holder.getAdapterPosition(), item.getOpenVideo() == 1, item.getId(), (FrameLayout) holder.getView(R.id.flVideo));
                }
                break;
        }
    }

    /**
     * Consumes a seat's pending emoji event once. The mic-request emoji shows ivMicOn until its
     * expression finishes, the tiger-machine id hides the expression and spins the wheel to the
     * dice number, and every other id hides the wheel and plays the expression. The event is
     * cleared at the end, so a later payload 1 for the same seat plays nothing.
     */
    public void playEmojiEvent(WheelView wheelView, PlayExpressionImageView headExpression, ImageView ivMicOn, JoinLiveRes.SeatBean item) {
        if (item.getEmojiEvent() != null) {
            EmojiEvent emojiEvent = item.getEmojiEvent();
            if (emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                ivMicOn.setVisibility(View.VISIBLE);
            }
            if (emojiEvent.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                headExpression.hideExpression();
                wheelView.spinTo(emojiEvent.getDiceNum());
            } else {
                wheelView.setVisibility(View.GONE);
                // The completion callback hides ivMicOn again, but only for the mic-request emoji,
                // which is the only one that showed it.
                headExpression.playExpression(emojiEvent, () -> {
                    if (emojiEvent.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                        ivMicOn.setVisibility(View.GONE);
                    }
                });
            }
            item.setEmojiEvent(null);
        }

    }

    /**
     * 刷新礼物粒子的排行
     */
    private void setupRankList(RecyclerView rvValue, int size, List<String> giftRankBeans) {
        int dpVal = 5;
        int dpMargin = 15;
        // Four-seat layouts get a larger avatar overlap and margin (7dp and 24dp) than any other
        // size (5dp and 15dp).
        if (size == 4) {
            dpVal = 7;
            dpMargin = 24;
        } else {
            dpVal = 5;
            dpMargin = 15;
        }
        rvValue.setLayoutManager(new OverlapLayoutManager(DensityUtils.dpToPx(mContext, dpVal)));
        rvValue.setItemAnimator(null);
        SeatRankListAdapter adapter = new SeatRankListAdapter(mContext, DensityUtils.dpToPx(mContext, dpMargin));
        rvValue.setAdapter(adapter);
        adapter.setNewData(giftRankBeans);
    }


    public boolean isHomeownerLocked() {
        return homeownerLocked;
    }

    public void setHomeownerLocked(boolean homeownerLocked) {
        this.homeownerLocked = homeownerLocked;
    }

    public int getGiftStyle() {
        return giftStyle;
    }

    public void setGiftStyle(int giftStyle) {
        this.giftStyle = giftStyle;
    }

    public int getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(int ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * 是否是房主位置
     */
    private boolean isHomeownerSeat(int size, int pos) {
        // The owner seat is position 0 in a four-seat list and position 4, the fifth cell, in a
        // nine-seat list; any other list size has no owner seat.
        return (size == 4 && pos == 0) || (size == 9 && pos == 4);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the stable id, so ids follow seat slots rather than the users
        // sitting in them.
        return position;
    }

    public interface SeatListener {
        void onSeatVideoChanged(int SeatPosition, boolean hasVideoStream, int userId, FrameLayout videoLayout);
    }


}
