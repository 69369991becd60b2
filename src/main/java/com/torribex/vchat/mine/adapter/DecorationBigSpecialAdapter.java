/*
 * Shows DecorationBean items as large two-column cards in item_decoration_big_special. Each card
 * is sized from the screen width and shows a preview chosen by decoration type: a welcome
 * animation, a Lottie animation or a static image. A background image, titles, a red "new" dot and
 * a worn/owned icon are added on top. Two selection paths exist. setSelectedPosition highlights a
 * row and reports its view to the DecorationSelectListener. setSelectedDecorationId makes the
 * matching card click itself once. convertPayload handles a partial update that only hides the red
 * dot.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.RadioImageView;
import com.torribex.vchat.middleware.widget.WelcomeContentView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.utils.DecorationUtils;
import com.torribex.vchat.mine.view.DecorationSelectListener;

import java.util.List;

public class DecorationBigSpecialAdapter extends BaseAdapterWrapper<DecorationBean> {

    /**
     * Optional callback. convertItem skips it when it is null and otherwise calls it each time the
     * selected row is bound.
     */
    public DecorationSelectListener selectListener;
    /**
     * Row index to highlight; -1 matches no row.
     */
    private int selectedPosition = -1;
    /**
     * Decoration id whose card should auto-click on its next bind; -1 means none pending. It is
     * reset to -1 after it fires.
     */
    private int selectedDecorationId = -1;
    /**
     * When true, the small title shows the remaining time or an expired label instead of the type
     * name, and expired cards are dimmed.
     */
    private boolean showExpiry;
    /**
     * Layout mode; 1 hides the small title, and any other value keeps it.
     */
    private int layoutType = 0;


    public DecorationBigSpecialAdapter(Context context) {
        super(context);
    }

    /**
     * Use this constructor for lists that show how long each decoration remains valid.
     */
    public DecorationBigSpecialAdapter(Context context, boolean showExpiry) {
        super(context);
        this.showExpiry = showExpiry;
    }

    /**
     * Passing 1 selects the mode without a small title. showExpiry stays false with this
     * constructor.
     */
    public DecorationBigSpecialAdapter(Context context,int type) {
        super(context);
        this.layoutType = type;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_decoration_big_special;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, DecorationBean item, int position) {
        if (item != null) {
            if (layoutType == 1) {
                // Two cards share the screen width minus 41dp. For example, at 1080px and density
                // 3 this gives (1080 - 123) / 2 = 478px. The height keeps a 160:136 ratio: 478 *
                // 136 / 160 = 406px, with integer division.
                int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 41f)) / 2;
                int itemHeight = itemWidth * 136 / 160;
                ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
                baseHolder.getView(R.id.item_view).setLayoutParams(relativeParams);

                baseHolder.getView(R.id.special_small_title).setVisibility(View.GONE);
            } else {
                int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 41f)) / 2;
                int itemHeight = itemWidth * 136 / 160;
                ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
                baseHolder.getView(R.id.item_view).setLayoutParams(relativeParams);
            }

            // Type 5 previews as a welcome message built from the bean and hides both the Lottie
            // and static views. resetAnimations runs first so a reused view starts its animation
            // fresh.
            if (item.getDecorationType() == 5) {
                baseHolder.getView(R.id.specialWelcomeview).setVisibility(View.VISIBLE);
                baseHolder.getView(R.id.special_big_lottie).setVisibility(View.GONE);
                baseHolder.getView(R.id.special_icon).setVisibility(View.GONE);
                WelcomeContentView welcome = (WelcomeContentView) baseHolder.getView(R.id.specialWelcomeview);
                welcome.resetAnimations(true);
                welcome.bindGroupMessage(DecorationUtils.buildEnterRoomMessage(item), null);
            } else {
                baseHolder.getView(R.id.specialWelcomeview).setVisibility(View.GONE);
                // For other types, a non-empty dynamic URL plays as Lottie. Otherwise the static
                // URL is loaded with Glide. Each branch hides the other view.
                if (item.getDynamicUrl().length() > 0) {
                    baseHolder.getView(R.id.special_big_lottie).setVisibility(View.VISIBLE);
                    baseHolder.getView(R.id.special_icon).setVisibility(View.GONE);
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) baseHolder.getView(R.id.special_big_lottie);
                    ViewUtils.playLottie(lottieAnimationView, item.getDynamicUrl());
                    lottieAnimationView.playAnimation();
                } else {
                    baseHolder.getView(R.id.special_big_lottie).setVisibility(View.GONE);
                    baseHolder.getView(R.id.special_icon).setVisibility(View.VISIBLE);
                    ImageView imageView = baseHolder.getImageView(R.id.special_icon);
                    GlideImageLoader.loadImage(context, 0, item.getStaticUrl(), imageView);
                }
            }

            //昵称特效
            if (item.getDecorationType() == 7) {
                baseHolder.getView(R.id.special_nick_name).setVisibility(View.VISIBLE);
                // Type 7 previews on the current user's nickname, read from UserManager on every
                // bind.
                baseHolder.setText(R.id.special_nick_name, UserManager.getUserData().getNickname());
            } else {
                baseHolder.getView(R.id.special_nick_name).setVisibility(View.GONE);
            }

            RadioImageView radioImageView = (RadioImageView) baseHolder.getView(R.id.special_back_img);
            GlideImageLoader.loadImage(context, 0, item.getBackUrl(), radioImageView);
            baseHolder.setText(R.id.special_big_title, item.getDecorationName());
            // This later call also hides the small title for layoutType 1 and for items whose from
            // value is 6, whatever the earlier GONE call did.
            baseHolder.setVisible(R.id.special_small_title, layoutType != 1 && item.getFrom() != 6);
            if (showExpiry) {
                // A remaining time of zero or less shows the expired string and drops the card to
                // half opacity. A positive time is formatted into mine_me_decoration_time at full
                // opacity.
                baseHolder.setText(R.id.special_small_title, item.getRemainingTime() <= 0 ? context.getString(R.string.str_expired) : context.getString(R.string.mine_me_decoration_time, item.getRemainingTime()));
                baseHolder.getView(R.id.item_view).setAlpha(item.getRemainingTime() <= 0 ? 0.5f : 1);
            } else {
                baseHolder.setText(R.id.special_small_title, DecorationUtils.getDecorationNameRes(item.getDecorationType()));
            }

            // The listener fires on each bind of the selected row, not just once, so a rebind from
            // notifyDataSetChanged reports the view again.
            if (selectedPosition == position) {
                baseHolder.getView(R.id.item_view).setSelected(true);
                if (selectListener != null) {
                    selectListener.selectedCallBack(baseHolder.getView(R.id.item_view));
                }
            } else {
                baseHolder.getView(R.id.item_view).setSelected(false);
            }
            baseHolder.getView(R.id.iv_red_tip).setVisibility(item.getHasNew() ? View.VISIBLE : View.GONE);
            if (showExpiry) {
                // With expiry shown, the worn icon appears only for items in use. Otherwise it
                // also appears for owned items, and its image comes from
                // DecorationUtils.getDecorationActionIcon.
                baseHolder.getView(R.id.isWorn).setVisibility(item.isUse() ? View.VISIBLE : View.GONE);
            } else {
                ImageView isWorn = (ImageView) baseHolder.getView(R.id.isWorn);
                isWorn.setVisibility(item.isUse() || item.getOwned() ? View.VISIBLE : View.GONE);
                isWorn.setImageResource(DecorationUtils.getDecorationActionIcon(item));
            }
            // The click must be registered before the auto-click below, so that performClick
            // reaches the base adapter's child-click handling.
            addChildClickWithMode(baseHolder, R.id.item_view, false);

            // When the pending id matches this item, the card is selected and clicked as if the
            // user had tapped it. The id is then cleared so later binds of this card do not click
            // it again.
            if (selectedDecorationId == item.getDecorationId()) {
                baseHolder.getView(R.id.item_view).setSelected(true);
                baseHolder.getView(R.id.item_view).performClick();
                selectedDecorationId = -1;
            }
        }
    }

    /**
     * Refreshes every row, so the old row loses its highlight and the new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * The id takes effect during the rebind that notifyDataSetChanged triggers, when the matching
     * card is bound.
     */
    public void setSelectedDecorationId(int selectedDecorationId) {
        this.selectedDecorationId = selectedDecorationId;
        notifyDataSetChanged();
    }

    public void setSelectListener(DecorationSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convertPayload(BaseHolderWrapper holder, DecorationBean item, List<Object> payloads) {
        super.convertPayload(holder, item, payloads);
        // Expects the first payload to be an Integer code; only 999 is handled, and it hides the
        // red dot without a full rebind.
        Integer payloadsType = (Integer) payloads.get(0);
        switch (payloadsType) {
            // 隐藏红点
            case 999:
                holder.getView(R.id.iv_red_tip).setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
