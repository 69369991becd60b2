/*
 * Loading placeholder that inflates its layout into this FrameLayout and loads the loading
 * drawable into the ivLoading image through GlideImageLoader. Every constructor chains to the
 * four-argument one, and that FrameLayout constructor exists only from API 21.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.vchat.middleware.R;

public class WebLodingLayout extends FrameLayout{

    public WebLodingLayout (@NonNull Context context) {
        this(context,null);
    }

    public WebLodingLayout (@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public WebLodingLayout (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr,0);
    }

    public WebLodingLayout (@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLoading(context);
    }

    private void initLoading(Context context){
        // The layout must contain ivLoading. The image is set right after inflation, so it shows
        // as soon as the view is built.
        LayoutInflater.from(context).inflate(R.layout.mine_recyclerview_loadlayou,this);
        ImageView ivLoading = findViewById(R.id.ivLoading);
        GlideImageLoader.loadResource(context, R.drawable.gamecenter_loading,ivLoading);
    }
}
