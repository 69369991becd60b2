/*
 * Binds daily check-in reward packages into rows. The reward image depends on the trophy type, and
 * the claimed, unclaimed, gold or grey look depends on isGet, userType and whether the current
 * user's noble id is positive. Rows bound in an unclaimed, non-grey state get a listener on the
 * row view. The listener starts a rotation of ivAnim when the row attaches to the window and
 * clears it on detach. The listener is also stored in the row view's tag so the next bind can
 * remove it. setDataWithAnim supplies new data and the flag that drives ivAnim's visibility on
 * unclaimed rows.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.manager.UserManager;
import com.torribex.vchat.middleware.model.DailyBean;

import java.util.List;

public class DailySignAdapter extends BaseAdapterWrapper<DailyBean.CheckInListBean.TrophyPackageBean> {


    /**
     * Passed to setGone for ivAnim on every unclaimed row; it changes only through
     * setDataWithAnim.
     */
    private boolean animEnabled = false;
    /**
     * Set up in the constructor with a zero-saturation filter. Used as a hardware layer paint, it
     * draws ivGift in greyscale.
     */
    private Paint grayPaint = new Paint();

    public DailySignAdapter(Context hostContext) {
        super(hostContext);
        ColorMatrix colorMatrix = new ColorMatrix();
        // 饱和度 0灰色 1正常
        colorMatrix.setSaturation(0);
        grayPaint.setColorFilter(new ColorMatrixColorFilter(colorMatrix));
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.daily_item_layout;
    }

    @Override
    protected void convertItem(final BaseHolderWrapper wrapper, DailyBean.CheckInListBean.TrophyPackageBean item, int position) {
        // The amount gets a leading plus, so trophyAmount 50 shows "+50".
        wrapper.setText(R.id.tvVCoin, "+" + item.getTrophyAmount());
        // Types 1, 2 and 4 use bundled images. Type 3 and any other type load getPictureUrl,
        // passing default_image as the default resource.
        if (item.getTrophyType() == 1) {
            wrapper.setImageResource(R.id.ivGift, R.mipmap.signin_vb);
        } else if (item.getTrophyType() == 2) {
            wrapper.setImageResource(R.id.ivGift, R.mipmap.signin_exp);
        } else if (item.getTrophyType() == 3) {
            wrapper.setImageAdaptive(mContext, R.id.ivGift, R.mipmap.default_image, item.getPictureUrl());
        } else if (item.getTrophyType() == 4){
            wrapper.setImageResource(R.id.ivGift, R.mipmap.signin_4yc);
        }else {
            wrapper.setImageAdaptive(mContext, R.id.ivGift, R.mipmap.default_image, item.getPictureUrl());
        }

        // Set true only on the red and gold unclaimed branches; it decides whether the attach
        // listener is installed.
        boolean needAnim = false;
        //1. 已领取
        if (item.isGet()) {

            wrapper.setGone(R.id.layoutCover, false);
            wrapper.setGone(R.id.groupHasSigned, true);
            wrapper.setTextColor(R.id.tvVCoin, ContextCompat.getColor(mContext, R.color.color_b1b1b1));


            // A claimed row with userType 0 renders in normal colour and resets ivGift's layer
            // type, so grey paint from a previous item is dropped. Any other userType gets the
            // grey decorations.
            if (item.getUserType() == 0) {
                wrapper.setGone(R.id.ivHat, false);
                wrapper.setGone(R.id.ivOther, false);
                wrapper.setGone(R.id.groupHasSigned, true);
                wrapper.setGone(R.id.ivAnim, false);
                //正常显示
                wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_NONE, null);

            } else {
                wrapper.setGone(R.id.ivHat, true);
                wrapper.setGone(R.id.ivOther, true);

                wrapper.setImageResource(R.id.viewRingBg, R.mipmap.dailytask_grey_ring);
                wrapper.setImageResource(R.id.viewBottom, R.mipmap.dailytask_bottom_grey);//底部
                wrapper.setImageResource(R.id.ivHat, R.mipmap.dailytask_hat_grey);//帽子
                wrapper.setImageResource(R.id.ivOther, R.mipmap.dailytask_other_grey);//其他装饰

                // Requires UserManager.getUserInfo() to be non-null. A positive noble id keeps the
                // gift in colour. Otherwise the cover and spin image are switched to the grey
                // variants and the gift is drawn through grayPaint.
                if (UserManager.getUserInfo().getNobleId() > 0) {
                    wrapper.setGone(R.id.groupHasSigned, true);
                    wrapper.setGone(R.id.ivAnim, false);
                    //正常显示
                    wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_NONE, null);
                } else {
                    //灰色
                    wrapper.setGone(R.id.layoutCover, true);
                    wrapper.setGone(R.id.groupHasSigned, false);
                    wrapper.setGone(R.id.ivAnim, true);
                    wrapper.setGone(R.id.viewBg, false);
                    wrapper.setImageResource(R.id.ivAnim, R.mipmap.signin_spinbg_grey);

                    //gift gray
                    wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);

                }


            }


        }
        //2. 未领取
        else {
            // Unclaimed rows use white amount text, and ivAnim's visibility follows animEnabled.
            // The branches below pick the spin image and the decoration colours.
            wrapper.setGone(R.id.layoutCover, true);
            wrapper.setGone(R.id.groupHasSigned, false);
            wrapper.setGone(R.id.ivAnim, animEnabled);
            wrapper.setTextColor(R.id.tvVCoin, ContextCompat.getColor(mContext, R.color.white));

            // userType 0 uses the red style and userType 1 uses gold with a positive noble id,
            // grey otherwise. Any other userType leaves the recycled row's decorations and layer
            // type untouched and keeps needAnim false.
            if (item.getUserType() == 0) {

                //默认显示红色
                wrapper.setGone(R.id.viewBg, false);
                wrapper.setImageResource(R.id.ivAnim, R.mipmap.signin_spinbg);
                wrapper.setImageResource(R.id.viewRingBg, R.mipmap.dailytask_red_ring);
                wrapper.setImageResource(R.id.viewBottom, R.mipmap.dailytask_bottom_red);//底部

                wrapper.setGone(R.id.ivHat, false);
                wrapper.setGone(R.id.ivOther, false);

                //正常显示
                wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_NONE, null);
                needAnim = true;
            } else if (item.getUserType() == 1) {
                wrapper.setGone(R.id.ivHat, true);
                wrapper.setGone(R.id.ivOther, true);

                // Like the claimed branch, this requires UserManager.getUserInfo() to be non-null.
                if (UserManager.getUserInfo().getNobleId() > 0) {
                    //金色
                    wrapper.setGone(R.id.viewBg, true);
                    wrapper.setImageResource(R.id.ivAnim, R.mipmap.signin_spinbg);
                    wrapper.setImageResource(R.id.viewRingBg, 0);
                    wrapper.setImageResource(R.id.viewBottom, R.mipmap.dailytask_bottom_gold);//底部
                    wrapper.setImageResource(R.id.ivHat, R.mipmap.dailytask_hat);//帽子
                    wrapper.setImageResource(R.id.ivOther, R.mipmap.dailytask_other);//其他装饰

                    //正常显示
                    wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_NONE, null);
                    needAnim = true;
                } else {
                    //灰色显示
                    wrapper.setGone(R.id.viewBg, false);
                    wrapper.setImageResource(R.id.ivAnim, R.mipmap.signin_spinbg_grey);
                    wrapper.setImageResource(R.id.viewRingBg, R.mipmap.dailytask_grey_ring);
                    wrapper.setImageResource(R.id.viewBottom, R.mipmap.dailytask_bottom_grey);//底部
                    wrapper.setImageResource(R.id.ivHat, R.mipmap.dailytask_hat_grey);//帽子
                    wrapper.setImageResource(R.id.ivOther, R.mipmap.dailytask_other_grey);//其他装饰

                    //gift gray
                    wrapper.getView(R.id.ivGift).setLayerType(View.LAYER_TYPE_HARDWARE, grayPaint);


                }

            }

        }

        // A new listener is created on each bind and captures this holder. It looks up ivAnim at
        // attach time, so it sees the visibility set during binding.
        View.OnAttachStateChangeListener onAttachStateChangeListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                ImageView ivAnim = wrapper.getView(R.id.ivAnim);
                startRotation(ivAnim);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                ImageView ivAnim = wrapper.getView(R.id.ivAnim);
                ivAnim.clearAnimation();
            }
        };


        // The tag holds the listener from this row view's previous bind. Removing it first keeps
        // at most one listener per row, so a row rebound as claimed or grey does not restart the
        // spin on attach. Any other object in this tag would make the cast throw.
        if (wrapper.itemView.getTag() != null) {
            wrapper.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) wrapper.itemView.getTag());

        }

        if (needAnim) {
            wrapper.itemView.addOnAttachStateChangeListener(onAttachStateChangeListener);
            // Stored so the next bind of this row view can find and remove it.
            wrapper.itemView.setTag(onAttachStateChangeListener);
        }

    }

    private void startRotation(ImageView targetView) {
        // An ivAnim that is not VISIBLE gets no animation, so the visibility set during binding
        // decides whether it spins.
        if (targetView.getVisibility() == View.VISIBLE) {
            // One full turn about the view's centre every 6000 ms at constant speed, repeating
            // until the detach callback clears it.
            RotateAnimation rotateAnim = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnim.setDuration(6000);
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setInterpolator(new LinearInterpolator());
            targetView.startAnimation(rotateAnim);
        }

    }

    /**
     * Replaces the list and stores the flag. The flag only affects rows bound after it is set.
     */
    public void setDataWithAnim(@Nullable List<DailyBean.CheckInListBean.TrophyPackageBean> data, boolean animEnabled) {
        super.setNewData(data);
        this.animEnabled = animEnabled;
    }
}
