/*
 * Presents a list of drawable resource ids as an endless strip of images for one reel. The item
 * count is Integer.MAX_VALUE, and each position binds the image at that position modulo the list
 * size, so scrolling past the end repeats the list.
 */
package com.torribex.vchat.middleware.widget.wheelView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.middleware.R;

import java.util.List;

public class WheelGameScrollAdapter extends BaseAdapterWrapper<Integer> {
    public WheelGameScrollAdapter(Context context, List<Integer> list) {
        super(context, list);
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, Integer integer, int position) {

    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.wheel_game_item_layout;
    }

    @Override
    public BaseHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        LogUtils.logError("height:"+parent.getHeight());
        // The parent is passed with attachToRoot false so the view gets its layout params without
        // being added to the parent here.
        View itemView= LayoutInflater.from(context).inflate(getItemLayoutRes(), parent, false);
        BaseHolderWrapper holder;
        holder = new BaseHolderWrapper(itemView);
        return holder ;
    }

    @Override
    public void onBindViewHolder(BaseHolderWrapper holder, int position) {
        // With ten images, position 14 shows index 4; the list must be non-empty or the modulo
        // divides by zero.
        holder.setImageResource(R.id.ivIcon, getData().get(position % getData().size()));
    }
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }
}
