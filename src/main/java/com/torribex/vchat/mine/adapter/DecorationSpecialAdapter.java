/*
 * Shows DecorationBean items as three-column cards in item_decoration_special. The preview depends
 * on the decoration type. Type 2 draws the current user's avatar wearing the decoration. Other
 * types play a Lottie animation when a dynamic URL is set and otherwise show the static image.
 * Types 1 and 3 also get fixed preview heights. setSelectedPosition highlights one row and reports
 * its view to the DecorationSelectListener. convertPayload code 999 hides the red "new" dot
 * without a full rebind.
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
import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;
import com.torribex.vchat.middleware.model.user.DecorationBean;
import com.torribex.vchat.middleware.util.ViewUtils;
import com.torribex.vchat.middleware.widget.DecorateCircleAvatarImageView;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.utils.DecorationUtils;
import com.torribex.vchat.mine.view.DecorationSelectListener;

import java.util.List;

public class DecorationSpecialAdapter extends BaseAdapterWrapper<DecorationBean> {

    /**
     * Optional callback. convertItem skips it when it is null and otherwise calls it on each bind
     * of the selected row.
     */
    public DecorationSelectListener selectListener;
    /**
     * Row index to highlight; -1 matches no row.
     */
    private int selectedPosition = -1;
    /**
     * When true, the small title shows the remaining time or an expired label, and expired cards
     * are dimmed.
     */
    private boolean showExpiry;

    public DecorationSpecialAdapter(Context context) {
        super(context);
    }

    public DecorationSpecialAdapter(Context context, boolean showExpiry) {
        super(context);
        this.showExpiry = showExpiry;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_decoration_special;
    }

    @Override
    protected void convertItem(BaseHolderWrapper baseHolder, DecorationBean item, int position) {
        if (item != null) {
            // Three cards share the screen width minus 54dp. At 1080px and density 3 this gives
            // (1080 - 162) / 3 = 306px. The height keeps a 103:136 ratio: 306 * 136 / 103 = 404px,
            // with integer division.
            int itemWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 54f)) / 3;
            int itemHeight = itemWidth * 136 / 103;
            ViewGroup.LayoutParams relativeParams = new ViewGroup.LayoutParams(itemWidth, itemHeight);
            baseHolder.getView(R.id.item_view).setLayoutParams(relativeParams);

            // Type 2 previews on the current user's avatar. A fresh DynamicUserBean carries that
            // avatar together with this decoration into the avatar view.
            if (item.getDecorationType() == 2) {
                baseHolder.getView(R.id.special_lottie).setVisibility(View.GONE);
                baseHolder.getView(R.id.special_icon).setVisibility(View.GONE);
                baseHolder.getView(R.id.specialCircleAvatar).setVisibility(View.VISIBLE);
                DecorateCircleAvatarImageView dcaiv = (DecorateCircleAvatarImageView) baseHolder.getView(R.id.specialCircleAvatar);
                DynamicUserBean dynamicUserBean = new DynamicUserBean();
                dynamicUserBean.setAvatar(UserManager.getUserData().getAvatar());
                dynamicUserBean.setDecorationPhoto(item);
                dcaiv.setAvatar(dynamicUserBean);
            } else {
                baseHolder.getView(R.id.specialCircleAvatar).setVisibility(View.GONE);
                // A non-empty dynamic URL plays as Lottie; otherwise Glide loads the static URL.
                // Each branch hides the other view.
                if (item.getDynamicUrl().length() > 0) {
                    baseHolder.getView(R.id.special_lottie).setVisibility(View.VISIBLE);
                    baseHolder.getView(R.id.special_icon).setVisibility(View.GONE);
                    LottieAnimationView lottieAnimationView = (LottieAnimationView) baseHolder.getView(R.id.special_lottie);
                    ViewUtils.playLottie(lottieAnimationView, item.getDynamicUrl());
                    lottieAnimationView.playAnimation();
                } else {
                    baseHolder.getView(R.id.special_lottie).setVisibility(View.GONE);
                    baseHolder.getView(R.id.special_icon).setVisibility(View.VISIBLE);
                    ImageView imageView = baseHolder.getImageView(R.id.special_icon);
                    GlideImageLoader.loadImage(context, 0, item.getStaticUrl(), imageView);
                }
                // Type 1 sets both preview views to 60dp high and type 3 to 56dp. Other types
                // leave the heights the views already have.
                if (item.getDecorationType() == 1) {
                    ViewGroup.LayoutParams layoutParams = baseHolder.getView(R.id.special_icon).getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(context, 60);
                    baseHolder.getView(R.id.special_icon).setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParams1 = baseHolder.getView(R.id.special_lottie).getLayoutParams();
                    layoutParams1.height = DensityUtils.dp2px(context, 60);
                    baseHolder.getView(R.id.special_lottie).setLayoutParams(layoutParams1);
                } else if (item.getDecorationType() == 3) {
                    ViewGroup.LayoutParams layoutParams = baseHolder.getView(R.id.special_icon).getLayoutParams();
                    layoutParams.height = DensityUtils.dp2px(context, 56);
                    baseHolder.getView(R.id.special_icon).setLayoutParams(layoutParams);

                    ViewGroup.LayoutParams layoutParams1 = baseHolder.getView(R.id.special_lottie).getLayoutParams();
                    layoutParams1.height = DensityUtils.dp2px(context, 56);
                    baseHolder.getView(R.id.special_lottie).setLayoutParams(layoutParams1);

                }
            }

            baseHolder.getView(R.id.iv_red_tip).setVisibility(item.getHasNew() ? View.VISIBLE : View.GONE);
            baseHolder.setText(R.id.special_big_title, item.getDecorationName());
            // Items whose from value is 6 never show the small title.
            baseHolder.setVisible(R.id.special_small_title, item.getFrom() != 6);
            // A remaining time of zero or less shows the expired string at half opacity. A
            // positive time is formatted into mine_me_decoration_time at full opacity.
            if (showExpiry) {
                baseHolder.setText(R.id.special_small_title, item.getRemainingTime() <= 0 ? context.getString(R.string.str_expired) : context.getString(R.string.mine_me_decoration_time, item.getRemainingTime()));
                baseHolder.getView(R.id.item_view).setAlpha(item.getRemainingTime() <= 0 ? 0.5f : 1);
            } else {
                baseHolder.setText(R.id.special_small_title, DecorationUtils.getDecorationNameRes(item.getDecorationType()));
            }
            if (showExpiry) {
                // With expiry shown, the worn icon marks only items in use. Otherwise it also
                // marks owned items, and its image comes from
                // DecorationUtils.getDecorationActionIcon.
                baseHolder.getView(R.id.isWorn).setVisibility(item.isUse() ? View.VISIBLE : View.GONE);
            } else {
                ImageView isWorn = (ImageView) baseHolder.getView(R.id.isWorn);
                isWorn.setVisibility(item.isUse() || item.getOwned() ? View.VISIBLE : View.GONE);
                isWorn.setImageResource(DecorationUtils.getDecorationActionIcon(item));
            }

            // The listener fires on every bind of the selected row, including rebinds caused by
            // notifyDataSetChanged.
            if (selectedPosition == position) {
                baseHolder.getView(R.id.item_view).setSelected(true);
                if (selectListener != null) {
                    selectListener.selectedCallBack(baseHolder.getView(R.id.item_view));
                }
            } else {
                baseHolder.getView(R.id.item_view).setSelected(false);
            }
            addChildClickWithMode(baseHolder, R.id.item_view, false);
        }
    }

    /**
     * Refreshes every row so the highlight moves to the new index.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setSelectListener(DecorationSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    protected void convertPayload(BaseHolderWrapper holder, DecorationBean item, List<Object> payloads) {
        super.convertPayload(holder, item, payloads);
        // Expects the first payload to be an Integer code; only 999 is handled, and it hides the
        // red dot.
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
