/*
 * Shows one side of a PK as a fixed row of four seat cells. The constructor fills the adapter with
 * four placeholder MicOrderBean entries, and setSeatList later puts real SeatBean data into those
 * same objects and refreshes all four. convertItem draws each cell. The seatColorMode field is set
 * by the constructor and again on every setSeatList call, and it picks the background and avatar
 * border color for every cell. Emoji animations arrive as partial-update payloads in
 * convertPayloads, which touches only the wheel, expression and open-mic views, so the rest of the
 * cell is not rebound.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * pk 上麦用户座位
 */
public class PkUserSeatAdapter extends BaseAdapterWrapper<MicOrderBean> {
    public int seatColorMode;//0-红麦，1-蓝麦
    /**
     * Keeps the same four MicOrderBean objects for the adapter's life; setSeatList changes their
     * seat beans in place instead of handing the adapter a new list.
     */
    private List<MicOrderBean> seats = new ArrayList<>(4);
    /**
     * Cell width in pixels, computed once in the constructor from the screen width and applied to
     * every bound cell.
     */
    private int seatWidth;

    public PkUserSeatAdapter(Context context, int seatColorMode) {
        super(context);
        this.seatColorMode = seatColorMode;
        // Integer math, e.g. a 1080 px wide screen with 12dp = 36 px gives (540 - 36) / 4 = 126 px
        // per seat.
        seatWidth = (DensityUtils.getScreenWidth(context) / 2 - DensityUtils.dp2px(context, 12.0F)) / 4;//屏幕一半减12dp后平分4个
        // Runs before any bind, so the row always shows four cells even before setSeatList is
        // called.
        initSeats();
    }

    private void initSeats() {
        for (int i = 0; i < 4; i++) {
            // Each placeholder gets a non-null SeatBean so convertItem passes its null check and
            // still draws the background, order number and avatar.
            JoinLiveRes.SeatBean bean = new JoinLiveRes.SeatBean();
            MicOrderBean micOrderBean = new MicOrderBean();
            micOrderBean.setSeatBean(bean);
            seats.add(micOrderBean);
        }
        setNewData(seats);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_pk_user_seat;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holderWrapper, MicOrderBean item, int position) {
        ViewGroup.LayoutParams params = holderWrapper.getView(R.id.root_view).getLayoutParams();
        // Layout params are only reset when the width differs, so a rebind of an already sized
        // cell does not request a new layout; this runs before the null check so even skipped
        // items get sized.
        if (params.width != seatWidth) {
            params.width = seatWidth;
            holderWrapper.getView(R.id.root_view).setLayoutParams(params);
        }

        if (item == null || item.getSeatBean() == null)
            return;

        // Modes other than 0 or 1 leave the background image as it was, which on a recycled cell
        // is whatever the previous bind set.
        if (seatColorMode == 0) {
            holderWrapper.setImageResource(R.id.iv_bg, R.drawable.bg_fc2f79_radius_6);
        } else if (seatColorMode == 1) {
            holderWrapper.setImageResource(R.id.iv_bg, R.drawable.bg_1db9f7_radius_6);
        }
        // Order number is 1-based, so position 0 shows "1".
        holderWrapper.setText(R.id.tvOrder, (position + 1) + "");
        WaterRippleView wrv = (WaterRippleView) holderWrapper.getView(R.id.wrv);
        JoinLiveRes.SeatBean seatBean = item.getSeatBean();

        DecorateCircleAvatarImageView dcaivAvatar = holderWrapper.getView(R.id.dcaivAvatar);
        // Border color follows the same mode as the background, with a border width of 2.0F.
        dcaivAvatar.setAvatarWithBorder(seatBean, seatColorMode == 0 ? R.color.color_FC2F79 : R.color.color_1DB9F7, 2.0F);
        // An id above zero counts as an occupied seat; its speaking state starts or stops the
        // ripple around the avatar.
        if (seatBean.getId() > 0) {
            if (seatBean.isSpeak()) {
                wrv.startRipple();
            } else {
                wrv
                        .stopRipple();
            }
            if (seatBean.getIsManager() == 1) {
                holderWrapper.setGone(R.id.ivAdministrator, true);
            } else {
                holderWrapper.setGone(R.id.ivAdministrator, false);
            }
            holderWrapper.setGone(R.id.ivMicStatus, true);
            // The mic status icon comes from IconUtils based on the seat's getMicOn value.
            holderWrapper.setImageResource(R.id.ivMicStatus, IconUtils.getSeatStatusIcon(seatBean.getMicOn()));
        } else {
            // An empty seat stops the ripple and passes false for every overlay, so a recycled
            // cell that last showed an occupied seat loses its overlays.
            wrv.stopRipple();
            holderWrapper.setGone(R.id.ivAdministrator, false);
            holderWrapper.setGone(R.id.ivExpression, false);
            holderWrapper.setGone(R.id.ivAdministrator, false);
            holderWrapper.setGone(R.id.ivMicStatus, false);
            holderWrapper.setGone(R.id.ivOpenMic, false);
            holderWrapper.setGone(R.id.wheelView, false);
        }
    }

    /**
     * Copies up to four beans into the fixed seats by index; a null list counts as empty, extra
     * beans are ignored and missing ones become fresh SeatBeans. For example, two beans fill
     * positions 0 and 1 while 2 and 3 are reset to empty. Every seat's play flag is cleared.
     */
    public void setSeatList(List<JoinLiveRes.SeatBean> newData, int seatColorMode) {
        this.seatColorMode = seatColorMode;
        if (newData == null) {
            newData = new ArrayList<>();
        }
        for (int i = 0; i < seats.size(); i++) {
            MicOrderBean micOrderBean = seats.get(i);
            micOrderBean.setPlay(false);
            if (i < newData.size()) {
                micOrderBean.setSeatBean(newData.get(i));
            } else {
                micOrderBean.setSeatBean(new JoinLiveRes.SeatBean());
            }
        }
        // The range is fixed at four, matching the size of seats.
        notifyItemRangeChanged(0, 4);
    }

    @Override
    protected void convertPayloads(BaseHolderWrapper holder, MicOrderBean item, List<Object> payloads) {
        // Only the first payload is read, and payloads that are not EmojiEvent are ignored.
        Object payload = payloads.get(0);
        if (payload instanceof EmojiEvent) {
            final EmojiEvent event = (EmojiEvent) payload;
            // The wheel's flag is true only for the tiger-machine emoji; in that case the
            // expression view is flagged false and the wheel spins to the event's dice number.
            holder.setGone(R.id.wheelView, event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX);

            if (event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                WheelView wheelView = holder.getView(R.id.wheelView);
                holder.setGone(R.id.ivExpression, false);
                wheelView.spinTo(event.getDiceNum());

            } else {
                PlayExpressionImageView playExpressionFrameLayout = (PlayExpressionImageView) holder.getView(R.id.ivExpression);
                // For the request-mic emoji, ivOpenMic is flagged true while the expression plays,
                // and the end listener flags it false again.
                if (event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                    holder.setGone(R.id.ivOpenMic, true);
                }
                playExpressionFrameLayout.playExpression(event, new PlayExpressionImageView.ExpressionEndListener() {
                    @Override
                    public void onEnd() {
                        if (event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                            holder.setGone(R.id.ivOpenMic, false);
                        }
                    }
                });
            }

        }
    }
}
