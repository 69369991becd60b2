/*
 * Shows a row of exactly four ranked mic-order slots, each a quarter of the screen width less
 * 16dp. The constructor fills the shared micOrders list with four placeholder beans. updateSeats
 * later swaps the seat data inside those same beans and rebinds all four slots. convertItem draws
 * either an occupied seat or an empty placeholder, using the slot position to pick the rank colour
 * and rank icon. convertPayload handles partial updates that carry an EmojiEvent, playing either
 * the slot-machine wheel or an expression animation without a full rebind.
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
import com.torribex.vchat.middleware.model.MicOrderBean;
import com.torribex.vchat.middleware.util.IconUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.middleware.widget.WaterRippleView;
import com.torribex.vchat.middleware.widget.wheelView.WheelView;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.widget.PlayExpressionImageView;

import java.util.ArrayList;
import java.util.List;

public class UserMicOrderAdapter extends BaseAdapterWrapper<MicOrderBean> {

    /**
     * Pixel width applied to every item view; for example, a 1080px screen at density 3 gives
     * (1080 - 48) / 4 = 258.
     */
    private int itemWidth;

    /**
     * The same list instance is handed to setNewData and later mutated by updateSeats, so it must
     * keep exactly four entries to match the four-entry rank arrays.
     */
    private List<MicOrderBean> micOrders = new ArrayList<>(4);

    /**
     * Indexed by adapter position 0 to 3; a fifth item would throw ArrayIndexOutOfBoundsException
     * in convertItem.
     */
    private int[] rankColors = new int[]{R.color.color_ff529f, R.color.color_c66eff, R.color.color_5db1e2, R.color.color_e99850};

    private int[] rankIcons = new int[]{R.mipmap.livingroom_no1, R.mipmap.livingroom_no2, R.mipmap.livingroom_no3, R.mipmap.livingroom_no4};

    public UserMicOrderAdapter(Context context) {
        super(context);
        //屏幕宽度减去16dp后四等分
        itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 16.0F)) / 4;

        // Without these four placeholders updateSeats would have nothing to loop over, because it
        // iterates micOrders.size().
        initSeats();
    }

    private void initSeats() {
        for (int i = 0; i < 4; i++) {
            JoinLiveRes.SeatBean seatBean = new JoinLiveRes.SeatBean();
            MicOrderBean micOrderBean = new MicOrderBean();
            micOrderBean.setSeatBean(seatBean);
            micOrders.add(micOrderBean);
        }
        setNewData(micOrders);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.user_mic_order_item_layout;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, MicOrderBean item, int position) {
        ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
        // Reassigns the layout params only when the width differs, so a recycled view that is
        // already sized does not request another layout.
        if (params.width != itemWidth) {
            params.width = itemWidth;
            holder.itemView.setLayoutParams(params);
        }

        WaterRippleView waterRippleView = holder.getView(R.id.rippleView);

        JoinLiveRes.SeatBean seatBean = item.getSeatBean();
        //设置头像
        DecorateCircleAvatarImageView avatarImageView = holder.getView(R.id.dcaivAvatar);
        // The rank icon for this position goes in as the avatar's default image.
        avatarImageView.setAvatarWithDefault(seatBean, rankIcons[position]);

        //非空位
        if (seatBean.getId() > 0) {
            // A positive id marks an occupied seat; any other id takes the empty-seat branch.
            String nickName = seatBean.getNickname();
            holder.setText(R.id.tvNickname, nickName).setTextColor(R.id.tvNickname, ContextCompat.getColor(context, R.color.colorWhite));
            // Both branches set the ripple state because holders are recycled, and a ripple
            // started for an earlier speaker would otherwise keep running.
            if (seatBean.isSpeak()) {
                waterRippleView.startRipple();
            } else {
                waterRippleView.stopRipple();
            }

            //管理员标记
            if (seatBean.getIsManager() == 1) {
                // Across this adapter, setGone is passed true for the states that should show the
                // view (manager, occupied mic status, nonzero gift count) and false for empty
                // seats.
                holder.setGone(R.id.ivAdministrator, true);
            } else {
                holder.setGone(R.id.ivAdministrator, false);
            }

            //麦位状态
            holder.setGone(R.id.ivMicStatus, true);
            holder.setImageResource(R.id.ivMicStatus, IconUtils.getSeatStatusIcon(seatBean.getMicOn()));

            // The gift badge is hidden when the count is 0. A negative count such as -5 gets
            // bg_1db9f7_radius_9, and a positive one such as 1200 gets bg_ff529f_radius_8.
            holder.setGone(R.id.rlValue, seatBean.getGiftNum() != 0)
                    .setText(R.id.tvGiftNum, NumberFormatUtils.formatThousand(seatBean.getGiftNum()))
                    .setImageResource(R.id.ivValue, R.mipmap.livingroom_git)
                    .setBackgroundRes(R.id.rlValue, seatBean.getGiftNum() < 0 ? R.drawable.bg_1db9f7_radius_9 : R.drawable.bg_ff529f_radius_8);
        } else {
            // An empty seat resets every per-occupant view, so a recycled holder shows no leftover
            // state from the previous occupant.
            waterRippleView.stopRipple();

            holder.setGone(R.id.ivAdministrator, false);

            holder.setText(R.id.tvNickname, R.string.noone_up_giftlist)
                    .setTextColor(R.id.tvNickname, ContextCompat.getColor(context, R.color.color_ffffff_transparent_50));

            holder.setGone(R.id.ivExpression, false)
                    .setGone(R.id.ivMicStatus, false)
                    .setGone(R.id.ivOpenMic, false)
                    .setGone(R.id.wheelView, false)
                    .setGone(R.id.rlValue, false);
        }

        //设置排序背景
        GradientDrawable orderBg = (GradientDrawable) holder.getView(R.id.tvOrder).getBackground().mutate();
        // mutate() gives this view its own drawable state, so tinting it per position does not
        // recolour other views that share the same background resource.
        orderBg.setColor(ContextCompat.getColor(context, rankColors[position]));
        holder.getTextView(R.id.tvOrder).setBackground(orderBg);

        // The label is 1-based: position 0 is formatted into user_mic_order as 1.
        holder.setText(R.id.tvOrder, context.getString(R.string.user_mic_order, position + 1));
    }

    /**
     * A null list is treated as empty, which resets all four slots to fresh SeatBeans. Entries
     * past the fourth are ignored. For example, two beans fill slots 0 and 1 and clear slots 2 and
     * 3. Every slot's play flag is cleared.
     */
    public void updateSeats(List<JoinLiveRes.SeatBean> seatBeans) {
        if (seatBeans == null) {
            seatBeans = new ArrayList<>();
        }
        for (int i = 0; i < micOrders.size(); i++) {
            MicOrderBean micOrderBean = micOrders.get(i);
            micOrderBean.setPlay(false);
            if (i < seatBeans.size()) {
                micOrderBean.setSeatBean(seatBeans.get(i));
            } else {
                micOrderBean.setSeatBean(new JoinLiveRes.SeatBean());
            }
        }
        // Notifies without a payload, so convertItem runs again for all four slots.
        notifyItemRangeChanged(0, 4);
    }

    @Override
    protected void convertPayload(BaseHolderWrapper holder, MicOrderBean item, List<Object> payloads) {
        // Only the first payload is examined, and payloads that are not EmojiEvent are ignored.
        Object object = payloads.get(0);
        if (object instanceof EmojiEvent) {
            EmojiEvent event = (EmojiEvent) object;
            // The wheel is shown only for the slot-machine emoji, and the expression view is
            // hidden while the wheel spins to the dice number.
            holder.setGone(R.id.wheelView, event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX);
            if (event.getEmojiId() == EmojiEvent.TIGER_MACHINE_INDEX) {
                WheelView wheelView = holder.getView(R.id.wheelView);
                holder.setGone(R.id.ivExpression, false);

                wheelView.spinTo(event.getDiceNum());
            } else {
                PlayExpressionImageView playExpressionImageView = holder.getView(R.id.ivExpression);
                // For the request-mic emoji, ivOpenMic is shown while the animation plays and
                // hidden again in onEnd.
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
