package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.torribex.common.base.adapter.BaseAdapterWrapper;
import com.torribex.common.base.adapter.BaseHolderWrapper;
import com.torribex.common.utils.DateUtils;
import com.torribex.common.utils.LogUtils;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.VideoInfo;

public class SelectViewAdapter extends BaseAdapterWrapper<VideoInfo> {
    public SelectViewAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutRes() {
        return R.layout.item_select_video;
    }

    @Override
    protected void convertItem(BaseHolderWrapper holder, VideoInfo item, int position) {
        // A failure anywhere in this block, such as a duration that does not parse, is only
        // logged, and the duration text is left blank. The cover click is always bound.
        addChildClick(holder, R.id.video_cover);
        try {
            Glide.with(context).load(item.getUri()).thumbnail(0.5f).into((ImageView) holder.getView(R.id.video_cover));
            // Duration is in milliseconds and is shown as minutes and seconds.
            holder.setText(R.id.video_duration, DateUtils.formatMillisAsMinSec(Long.valueOf(item.getDuration())));
        } catch (Exception e) {
            holder.setText(R.id.video_duration, "");
            LogUtils.logDebug(e.getMessage());
        }
    }
}
