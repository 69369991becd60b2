/*
 * Shows four fixed mic seats in a row, each a MicOrderBean wrapping a seat record. The constructor
 * fills four slots with blank seats and hands them to the base adapter. updateSeats later swaps
 * the seat records inside those same four beans from a server bean and refreshes all four rows, so
 * the row count stays at four. convertItem draws an occupied or empty seat, and convertPayload
 * plays emoji effects on one row without a full rebind.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.NumberFormatUtils;
import com.torribex.vchat.middleware.event.EmojiEvent;
import com.torribex.vchat.middleware.model.JoinLiveRes;
import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

import java.util.ArrayList;
import java.util.List;

public class MultiUserMicOrderAdapter extends BaseAdapterWrapper<MicOrderBean> {
    /**
     * The same four bean objects are reused for the adapter's lifetime; updateSeats changes their
     * contents instead of replacing them.
     */
    private List<MicOrderBean> seats = new ArrayList<>(4);
    /**
     * One colour per seat, indexed by position, so it needs at least as many entries as there are
     * seats.
     */
    private int[] seatColors = new int[]{R.color.color_4fbfff, R.color.color_4fbfff, R.color.color_4fbfff, R.color.color_4fbfff};
    private int ownerId;
    private int itemWidth;
    private boolean pkMode;

    public MultiUserMicOrderAdapter(Context context) {
        super(context);
        // Seat width is the screen width minus 16dp, split four ways. For example, on a 1080px
        // screen where 16dp converts to 48px, each seat is (1080 - 48) / 4 = 258px.
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dip2px(context, 16.0F)) / 4;
        seedPlaceholderSeats();
    }

    private void seedPlaceholderSeats() {
        for (int i = 0; i < 4; i++) {
            JoinLiveRes.SeatBean placeholder = new JoinLiveRes.SeatBean();
            MicOrderBean micOrderBean = new MicOrderBean();
            micOrderBean.setSeatBean(placeholder);
            seats.add(micOrderBean);
        }
        setNewData(seats);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.multi_user_mic_order_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, MicOrderBean item, int position) {
        JoinLiveRes.SeatBean seat = item.getSeatBean();
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Width is reassigned only when it differs, so recycled rows that already fit skip a
        // layout request.
        if (layoutParams.width != itemWidth) {
            layoutParams.width = itemWidth;
            holder.itemView.setLayoutParams(layoutParams);
        }
        WaterRippleView content = (WaterRippleView) holder.getView(R.id.rippleView);
        ((DecorateCircleAvatarImageView) holder.getView(R.id.dcaivAvatar)).setAvatar(seat);
        // A seat id of 0 or less is drawn as an empty seat.
        if (seat.getId() > 0) {
            holder.setText(R.id.tvNickname, seat.getNickname());
            holder.setTextColor(R.id.tvNickname, ContextCompat.getColor(context, R.color.white));
            if (seat.isSpeak()) {
                content.startRipple();
            } else {
                content.stopRipple();
            }
            // When a seat is both manager and owner, the id check alone picks the owner's
            // homeowner_min badge.
            if (seat.getIsManager() == 1 || seat.getId() == ownerId) {
                holder.setGone(R.id.ivAdministrator, true);
                holder.setImageResource(R.id.ivAdministrator,
                        seat.getId() == ownerId ? R.mipmap.homeowner_min : R.mipmap.liveroom_administrator2);
            } else {
                holder.setGone(R.id.ivAdministrator, false);
            }
            holder.setBackgroundRes(R.id.ivMicStatus, IconUtils.getSeatStatusIcon(seat.getMicOn()));
            holder.setGone(R.id.ivMicStatus, true);
            // The gift box shows for any non-zero count. A negative count always uses the blue
            // background; in PK mode it also uses the livingroom_git2 icon, while a positive count
            // uses the red background and the love icon. Outside PK mode, a positive count uses
            // the pink background with the livingroom_git icon.
            holder.setGone(R.id.rlValue, seat.getGiftNum() != 0)
                    .setText(R.id.tvGiftNum, NumberFormatUtils.formatThousand(seat.getGiftNum()))
                    .setImageResource(R.id.ivValue, pkMode ? (seat.getGiftNum() < 0 ? R.mipmap.livingroom_git2 : R.mipmap.livingroom_git_love) : R.mipmap.livingroom_git)
                    .setBackgroundRes(R.id.rlValue, seat.getGiftNum() < 0 ? R.drawable.bg_1db9f7_radius_9 : (pkMode ? R.drawable.bg_ff5252_radius_9 : R.drawable.bg_ff529f_radius_8));
        } else {
            // An empty seat hides every per-user icon, so a recycled row does not keep the
            // previous occupant's badge, mic state, expression or gift box.
            content.stopRipple();
            holder.setGone(R.id.ivAdministrator, false);
            holder.setText(R.id.tvNickname, R.string.str_host_seat_nobody);
            holder.setTextColor(R.id.tvNickname, ContextCompat.getColor(context, R.color.color_4dffffff));
            holder.setGone(R.id.ivExpression, false);
            holder.setGone(R.id.ivAdministrator, false);
            holder.setGone(R.id.ivMicStatus, false);
            holder.setGone(R.id.ivOpenMic, false)
                    .setGone(R.id.rlValue, false);
        }
        // mutate() gives this row its own drawable, so tinting it does not recolour other rows
        // sharing the same background resource.
        GradientDrawable textBgDrawable = (GradientDrawable) holder.getView(R.id.tvOrder).getBackground().mutate();
        textBgDrawable.setColor(ContextCompat.getColor(context, seatColors[position]));
        holder.getTextView(R.id.tvOrder).setBackground(textBgDrawable);
        // The seat label is 1-based, so position 0 is formatted through user_mic_order as seat 1.
        holder.setText(R.id.tvOrder, context.getString(R.string.user_mic_order, (position + 1)));
    }

    public void updateSeats(JoinMultiPersonLiveBean bean) {
        List<JoinLiveRes.SeatBean> newSeats = bean.getUserSeat();
        this.ownerId = bean.getOwnerId();
        // Any non-zero isPKMode value counts as PK mode.
        this.pkMode = bean.getIsPKMode() != 0;
        if (newSeats == null) {
            newSeats = new ArrayList<>();
        }
        // The loop runs over the four existing beans, not the server list. Server seats past the
        // fourth are ignored, missing ones become blank seats, and every bean's play flag is
        // reset.
        for (int i = 0; i < seats.size(); i++) {
            MicOrderBean micOrderBean = seats.get(i);
            micOrderBean.setPlay(false);
            if (i < newSeats.size()) {
                micOrderBean.setSeatBean(newSeats.get(i));
            } else {
                micOrderBean.setSeatBean(new JoinLiveRes.SeatBean());
            }
        }
        // Refreshes exactly rows 0 to 3, matching the fixed seat count.
        notifyItemRangeChanged(0, 4);
    }

    @Override
    protected void convertPayload(BaseHolderWrapper holder, MicOrderBean item, List<Object> payloads) {
        // Only the first payload is read, and payloads other than EmojiEvent do nothing.
        Object payload = payloads.get(0);
        if (payload instanceof EmojiEvent) {
            EmojiEvent event = (EmojiEvent) payload;
            // The tiger machine emoji shows the wheel, hides the expression view and spins to the
            // dice number. Any other emoji hides the wheel and plays in the expression view.
            holder.setGone(R.id.wheelView, event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX);
            if (event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                WheelView wheelView = (WheelView) holder.getView(R.id.wheelView);
                holder.setGone(R.id.ivExpression, false);
                wheelView.spinTo(event.getDiceNum());
            } else {
                PlayExpressionImageView playExpressionImageView = (PlayExpressionImageView) (holder.getView(R.id.ivExpression));
                // For the request-mic emoji, the open-mic icon stays visible until the animation's
                // end callback hides it again.
                if (event.getEmojiId() == EmojiEvent.REQUEST_MIC_EMOJI_INDEX) {
                    holder.setGone(R.id.ivOpenMic, true);
                }
                playExpressionImageView.playExpression(event, new PlayExpressionImageView.ExpressionEndListener() {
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
