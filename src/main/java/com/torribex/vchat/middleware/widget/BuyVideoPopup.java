/*
 * Builds a full-screen popup on a transparent background that offers a video: an image, a title
 * formatted with videoTitle, and price and access texts chosen by type. The constructor passes
 * every argument to setupView, which inflates the layout, fills the texts, configures the window
 * and wires three clicks. Cancel only dismisses. The price text and the play text both dismiss and
 * then pass the clicked view to the one caller listener, which tells them apart by that view.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.util.IconUtils;

public class BuyVideoPopup extends PopupWindow {
    View contentView;
    public BuyVideoPopup(Context mContext, int type, String videoSrc, String videoTitle, int videoGold, int nobleLevel,  View.OnClickListener onClick) {
        super(mContext);
        setupView(mContext, type, videoSrc, videoTitle, videoGold, nobleLevel, onClick);
    }
    private void setupView(final Context context, int type, String videoSrc, String videoTitle, int videoGold, int nobleLevel, final View.OnClickListener onClickListener) {
        contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_window_layout_buy_video, null);
        ImageView imgRole = contentView.findViewById(R.id.civAvatar);
        ImageView imCancel = contentView.findViewById(R.id.iv_cancel);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvTip = contentView.findViewById(R.id.tv_video_price);
        TextView tvLook = contentView.findViewById(R.id.tv_play_video);
        TextView tvLookLimit = contentView.findViewById(R.id.tv_play_limit);
        tvTitle.setText(context.getString(R.string.str_open_video, videoTitle));
        // The default_avatar resource is passed with videoSrc to the shared Glide loader for the
        // civAvatar image.
        GlideImageLoader.loadImage(context, R.mipmap.default_avatar, videoSrc, imgRole);
        // Types 1 and 2 both show the gold price and differ only in the access line, either open
        // or upgrade to the noble rank named from nobleLevel. Type 3 hides the price and shows the
        // can-see text. Any other value leaves these views as the layout defines them.
        if (type == 1) {
            // videoGold + "" turns the int into a string for the format argument, so 50 becomes
            // "50".
            tvTip.setText(context.getString(R.string.small_video_buy_tip, videoGold + ""));
            tvLookLimit.setText(context.getString(R.string.str_open_noble_can_see, IconUtils.getNobilityName(nobleLevel)));
        } else if (type ==2) {
            tvTip.setText(context.getString(R.string.small_video_buy_tip, videoGold + ""));
            tvLookLimit.setText(context.getString(R.string.str_upgrade_noble_can_see, IconUtils.getNobilityName(nobleLevel)));
        } else if (type == 3) {
            tvTip.setVisibility(View.GONE);
            tvLookLimit.setText(context.getString(R.string.str_you_can_see));
        }
        contentView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        setContentView(this.contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Not focusable, so key input and the soft keyboard stay with the window beneath the
        // popup.
        setFocusable(false);
        setAnimationStyle(R.style.anim_alpha_in_out);
        setClippingEnabled(false);
        setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
        imCancel.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                BuyVideoPopup.this.dismiss();
            }
        });
        tvTip.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // With a null listener this click does nothing, not even dismiss. The popup is
                // dismissed before the listener runs, so the callback finds it already closed.
                if (onClickListener!=null) {
                    BuyVideoPopup.this.dismiss();
                    onClickListener.onClick(v);
                }
            }
        });
        tvLook.setOnClickListener(new SingleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (onClickListener!=null) {
                    BuyVideoPopup.this.dismiss();
                    onClickListener.onClick(v);
                }
            }
        });
    }
}
