/*
 * Pages through a list of images in a ViewPager, one PhotoView per page. setImages swaps the list
 * and notifies the pager. instantiateItem inflates a page, adds it to the container and returns
 * that page view as its key; isViewFromObject matches the key by identity, and destroyItem removes
 * the same view. The click listener is read when a page is created, so it needs to be set before
 * pages are built.
 */
package com.torribex.vchat.dynamic.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.selrimex.txnim.widget.photoView.PhotoView;
import com.torribex.common.listener.SingleClickListener;
import com.torribex.common.model.ImageItem;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.dynamic.R;

import java.util.ArrayList;

/**
 * 图片预览
 */

public class DyanmicImagePrewiewViewAdapter extends PagerAdapter {

    private Context context;
    /**
     * Stays null until setImages is called; getCount then reports 0, so the pager asks for no
     * pages.
     */
    private ArrayList<ImageItem> images;
    private ImageClickListener imageClickListener;

    public DyanmicImagePrewiewViewAdapter(Context context) {
        this.context = context;
    }

    public void setImages(ArrayList<ImageItem> imageList) {
        this.images = imageList;
        notifyDataSetChanged();
    }

    /**
     * 设置图片点击的回调
     *
     */
    public void setOnImageClickListener(ImageClickListener listener) {
        this.imageClickListener = listener;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        if (images == null)
            return 0;
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View loadingLayout = LayoutInflater.from(context).inflate(R.layout.dynamic_item_viewpager_image_preview,container,false);
        final PhotoView ivImage = loadingLayout.findViewById(R.id.iv);
        ImageItem imageItem = images.get(position);
        if (imageItem != null){
            Uri uri = imageItem.getImageUri();
            String url = imageItem.getImagePath();
            // A local Uri is preferred over the path string; both loads use video_default_cover as
            // the placeholder.
            if (uri != null){
                GlideImageLoader.loadUri(context,R.mipmap.video_default_cover,uri,ivImage);
            }else {
                GlideImageLoader.loadImage(context,R.mipmap.video_default_cover,url,ivImage);
            }
            ivImage.enable();
        }
        // A page created while no listener is set never gets a click handler, even if a listener
        // is set later. The page's position is captured when the page is made.
        if (imageClickListener != null) {
            ivImage.setOnClickListener(new SingleClickListener() {
                @Override
                public void onNoDoubleClick(View v) {
                    imageClickListener.onImageClick(position);;
                }
            });
        }
        container.addView(loadingLayout);
        return loadingLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }



    /**
     * 图片被点击的回调
     */
    public interface ImageClickListener {

        void onImageClick(int position );
    }


}
