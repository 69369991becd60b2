/*
 * Shows a growing list of local image files as thumbnails of one fixed width in a RecyclerView.
 * addItem appends an entry and notifies only its position, each holder created from
 * item_video_edit_img forces its image to the width given to the constructor, and binding loads
 * the entry's path through Glide.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torribex.vchat.mine.R;
import com.torribex.vchat.mine.model.VideoEditInfo;

import java.util.ArrayList;
import java.util.List;

public class VideoEditAdapter extends RecyclerView.Adapter {

    private LayoutInflater inflater;
    private Context context;
    private int imageWidth;
    private List<VideoEditInfo> items = new ArrayList<>();


    public VideoEditAdapter(Context context, int imageWidth) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.imageWidth = imageWidth;
    }

    public void addItem(VideoEditInfo info) {
        items.add(info);
        // size() - 1 is the index of the entry just appended, so only that row is inserted: after
        // the third add, position 2 is notified.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
        Glide.with(context).load("file://" + items.get(position).path).into(imageViewHolder.imageView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ImageViewHolder(inflater.inflate(R.layout.item_video_edit_img, parent, false));
    }

    private final class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;

        ImageViewHolder(View v) {
            super(v);
            imageView = (ImageView) v.findViewById(R.id.id_image);
            // The cast needs the image's parent in the item layout to be a LinearLayout, or it
            // throws ClassCastException; the width is set once per holder and kept as the holder
            // is reused.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) imageView.getLayoutParams();
            lp.width = imageWidth;
            imageView.setLayoutParams(lp);
        }
    }
}
