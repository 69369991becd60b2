/*
 * Pages through a list of images for preview, inflating one page per position and removing it when
 * the pager discards it. The inflated view itself is the page key: instantiateItem returns it and
 * isViewFromObject matches by identity. destroyItem relies on this when it casts the key back to a
 * View. Images come in through setImages, and a listener set through setOnItemClickListener
 * receives the tapped page index.
 */
package com.torribex.vchat.mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageItem;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.mine.R;

import java.util.ArrayList;

public class ImagePrewiewViewAdapter extends PagerAdapter {

    private Context context;
    private ArrayList<ImageItem> images;
    private OnItemClickListener listener;

    public ImagePrewiewViewAdapter(Context context) {
        this.context = context;
    }

    public void setImages(ArrayList<ImageItem> images) {
        this.images = images;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With no list set yet the pager sees zero pages.
        return images == null ? 0 : images.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Inflated without attaching so the view can be added below and returned as the page key.
        View view = LayoutInflater.from(context).inflate(R.layout.item_viewpager_image_preview, container, false);
        ImageView imageView = (ImageView) view.findViewById(R.id.iv);
        ImageItem imageItem = images.get(position);
        if (imageItem != null) {
            Uri uri = imageItem.getImageUri();
            String path = imageItem.getImagePath();
            // A Uri takes priority over the path; the path is used only when the Uri is null.
            if (uri != null) {
                GlideImageLoader.loadUri(context, R.mipmap.default_image, uri, imageView);
            } else {
                GlideImageLoader.loadImage(context, R.mipmap.default_image, path, imageView);
            }
        }
        // 如果设置了点击监听，则回调
        if (listener != null) {
            // The listener is read when the page is created, so pages built before
            // setOnItemClickListener is called get no click handler.
            imageView.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
