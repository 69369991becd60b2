/*
 * Shows a list of image URLs, each loaded into ivCover with 6-unit rounded corners.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;

/**
* @描述 图片碎片
*/
public class ItemImageDebrisAdapter extends BaseAdapterWrapper<String> {


    public ItemImageDebrisAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_image_debris;
    }

    @Override
    protected void convertItem(BaseHolderWrapper helper, String item, int position) {
        // default_image is passed to the loader alongside the URL, for use when that URL yields no
        // image.
        GlideImageLoader.loadRoundedCorners(context, R.mipmap.default_image, 6, item, (ImageView) helper.getView(R.id.ivCover));

    }

}
