/*
 * Binds red-rain result rows that show only a gift image: a bundled icon for token-type results,
 * or an image loaded from the result's URL.
 */
package com.torribex.vchat.room.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.room.R;
import com.torribex.vchat.room.model.RedRainResultBean;

public class RedRainResultAdapter extends BaseAdapterWrapper<RedRainResultBean.RedRainRes> {

    public RedRainResultAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_red_rain_result;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, RedRainResultBean.RedRainRes item, int position) {
        if (item != null) {
            //res_type：0=代币，1=其他
            if (item.getResType() == 0) {
                // The token icon is set as the background and the image drawable is cleared, so a
                // recycled row does not show a previously loaded gift on top of it.
                holder.setBackgroundRes(R.id.ivGift, R.mipmap.red_rain_res_v_icon);
                ((ImageView) holder.getView(R.id.ivGift)).setImageDrawable(null);
            } else {
                // Other types load getResUrl with Glide using a thumbnail, with default_image as
                // the placeholder.
                GlideImageLoader.loadWithThumbnail(mContext, R.mipmap.default_image, item.getResUrl(), (ImageView) holder.getView(R.id.ivGift));
            }
        }
    }

}
