/*
 * Binds each ImageBucket to a row that shows its first picture, its album name and a selection
 * mark. The mark appears only on the row whose position equals selectedPosition. Rows reuse
 * convertView and look up children through ViewHolder's cache. Thumbnails go through one
 * AsyncImageLoader per adapter, given a default bitmap decoded from resources.
 */
package com.torribex.vchat.middleware.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torribex.common.adapter.BaseListAdapter;
import com.torribex.common.adapter.ViewHolder;
import com.torribex.common.model.ImageBucket;
import com.torribex.common.utils.AsyncImageLoader;
import com.torribex.vchat.middleware.R;

public class AlbumDirAdapter extends BaseListAdapter<ImageBucket> {
    private AsyncImageLoader imageLoader;

    public AlbumDirAdapter(Context context) {
        super(context);
        // The default bitmap is decoded once, here in the constructor, rather than once per row.
        imageLoader = new AsyncImageLoader(context,
                BitmapFactory.decodeResource(context.getResources(),
                        R.mipmap.default_image));
    }

    /**
     * An int field starts at 0, so the first bucket shows as selected until setSelectedPosition is
     * called.
     */
    private int selectedPosition;

    @Override
    public View createView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.activity_photo_list_dir_adapter, parent, false);
        }
        // These fields are overwritten on every createView call, so between calls they refer to
        // the most recently bound row.
        currentBucket = items.get(position);
        nameView = (TextView) ViewHolder.findCachedView(view, R.id.photo_list_dir_tv);
        picView = (ImageView) ViewHolder.findCachedView(view, R.id.photo_list_dir_img);
        selectedView = (ImageView) ViewHolder.findCachedView(view, R.id.photo_list_dir_selected_img);
        imageLoader.displayImage(picView,
                currentBucket.getFirstPicPath(),
                currentBucket.getUri());
        nameView.setText(currentBucket.getAlbumName());
        // Both branches set visibility because a recycled convertView may still carry the
        // visibility left by the row it showed before.
        if (selectedPosition == position) {
            selectedView.setVisibility(View.VISIBLE);
        } else {
            selectedView.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * This only stores the index; the mark moves when rows are next rebound.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    TextView nameView;
    ImageView picView, selectedView;
    ImageBucket currentBucket;
}
