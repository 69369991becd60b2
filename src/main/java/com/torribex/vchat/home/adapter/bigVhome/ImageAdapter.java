/*
 * Loads one image per address string into ivCover, with default_avatar as the fallback image. It
 * can also give every item the same fixed size, set in dp at construction.
 */
package com.torribex.vchat.home.adapter.bigVhome;

import android.content.Context;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DensityUtils;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.home.R;

public class ImageAdapter extends BaseAdapterWrapper<String> {
    /**
     * width, height and radius are in dp and are converted to pixels with DensityUtils.dp2px at
     * bind time.
     */
    int width;
    int height;
    float radius;

    public ImageAdapter(Context context, int width, int height, float radius) {
        super(context);
        this.width = width;
        this.height = height;
        this.radius = radius;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_image;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, String entity, int position) {
        // Resizing happens only when all three values are positive; otherwise the layout's own
        // size and margins are kept. For example, 80, 80 and 4 give an 80 by 80 dp image with 4 dp
        // margins on the left and right, so radius serves here as those side margins, not as a
        // corner radius.
        if (width > 0 && height > 0 && radius > 0) {
            ImageView mView = holder.getView(R.id.ivCover);
            // The cast requires ivCover to sit directly inside a ConstraintLayout in item_image.
            ConstraintLayout.LayoutParams mLayoutParams = (ConstraintLayout.LayoutParams) mView.getLayoutParams();
            mLayoutParams.width = DensityUtils.dp2px(context, width);
            mLayoutParams.height = DensityUtils.dp2px(context, height);
            mLayoutParams.setMargins(DensityUtils.dp2px(context, radius), 0, DensityUtils.dp2px(context, radius), 0);
            mView.setLayoutParams(mLayoutParams);
        }
        GlideImageLoader.loadImage(context, R.mipmap.default_avatar, entity, (ImageView) holder.getView(R.id.ivCover));
    }
}
