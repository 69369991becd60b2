/*
 * Shows a grid of media images with rounded corners, loading either the full URL or the thumbnail
 * according to the showOrigin flag set at construction. The span count is only stored here and
 * returned by getSpanCount, so callers can size their grid to match.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;
import com.torribex.vchat.middleware.model.dynamic.MediaBean;

public class DynamicMoreImageAdapter extends BaseAdapterWrapper<MediaBean> {

    private boolean showOrigin;
    private int spanCount;

    public DynamicMoreImageAdapter(Context context, int spanCount, boolean showOrigin) {
        super(context);
        this.showOrigin = showOrigin;
        this.spanCount = spanCount;
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_dynamic_more_image;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, MediaBean item, int pos) {
        // Emptiness is checked on the URL even when the thumbnail is what gets loaded. An item
        // with a URL but no thumbnail still goes to the loader.
        if (!TextUtils.isEmpty(item.getUrl())){
            GlideImageLoader.loadRoundedCorners(context,R.mipmap.default_image,5,showOrigin ? item.getUrl():item
                    .getThumb(),helper.getImageView(R.id.ivMoreImage));
        } else {
            // Setting the default image here keeps a reused holder from showing the previous
            // item's picture.
            helper.getImageView(R.id.ivMoreImage).setImageResource(R.mipmap.default_image);
        }
    }

    public int getSpanCount() {
        return spanCount;
    }
}
