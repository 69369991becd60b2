package com.torribex.vchat.mine.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.torribex.vchat.middleware.widget.banner.holder.HolderView;

/**
 * One page of the guard banner on MyGuardActivity: a picture given by its drawable id.
 */
public class GuardBannerHolder implements HolderView<Integer> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    @Override
    public void bindView(Context context, int position, Integer data) {
        if (data != null) {
            imageView.setImageResource(data);
        }
    }
}
