/*
 * View holder that adds typed view lookups, image loading that records which views it filled, and
 * small styling helpers. Each image setter adds its view id to loadedViewIds, and recycleImages,
 * which BaseAdapterWrapper calls when a holder is recycled, clears those views through
 * GlideImageLoader and empties the list.
 */
package com.torribex.common.base.adapter;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseViewHolder;
import com.torribex.common.utils.glide.GlideImageLoader;
import com.torribex.common.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BaseHolderWrapper extends BaseViewHolder {

    /**
     * Can hold the same id more than once: an id is added for each load, and setImageAdaptive adds
     * it twice when it falls through to setImageUrl.
     */
    private List<Integer> loadedViewIds = new ArrayList<>();

    public BaseHolderWrapper(View view) {
        super(view);
    }

    public ImageView getImageView(int viewId) {
        return getView(viewId);
    }

    public RecyclerView getRecyclerView(int viewId) {
        return getView(viewId);
    }

    public TextView getTextView(int viewId) {
        return getView(viewId);
    }

    public void setImageUrl(Context context, int viewId, int placeholderResId, String url) {
        // viewId is the id of the target ImageView, and it is also what gets recorded for
        // clearing.
        loadedViewIds.add(viewId);
        GlideImageLoader.loadRounded(context, placeholderResId, url, getImageView(viewId));
    }

    public void setImageUri(Context context, int viewId, int localDefaultPic, Uri uri) {
        loadedViewIds.add(viewId);
        // The view is fetched first because its current width and height, read at call time, set
        // the decode size.
        ImageView view = getImageView(viewId);
        // This is built on every call, so each call gets its own placeholder and size.
        RequestOptions requestOptions = new RequestOptions()
                .error(localDefaultPic)
                .placeholder(localDefaultPic)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .override(view.getWidth(), view.getHeight());

        // Uses the application context, so the request is tied to the application lifecycle rather
        // than the caller's.
        Glide.with(context.getApplicationContext())
                .load(uri)
                .apply(requestOptions)
                .into(view);
    }

    public void setImageUrlNoPlaceholder(Context context, int viewId, int placeholderResId, String url) {
        loadedViewIds.add(viewId);
        GlideImageLoader.loadImage(context, placeholderResId, url, getImageView(viewId));
    }

    public void setImageAdaptive(Context context, int viewId, int placeholderResId, String url) {
        loadedViewIds.add(viewId);
        ImageView imageView = getImageView(viewId);
        // Circle views use the plain loader; other views go to setImageUrl's rounded loader, which
        // records the id again.
        if (imageView instanceof CircleImageView) {
            GlideImageLoader.loadImage(context, placeholderResId, url, imageView);
        } else {
            setImageUrl(context, viewId, placeholderResId, url);
        }
    }

    public void setImageUrlRounded(Context context, int viewId, int placeholderResId, String url, int roundDp) {
        loadedViewIds.add(viewId);
        GlideImageLoader.loadRoundedCorners(context, placeholderResId, roundDp, url, getImageView(viewId));
    }

    public void recycleImages(Context context) {
        for (Integer viewId : loadedViewIds) {
            GlideImageLoader.clear(context, getImageView(viewId));
        }
        loadedViewIds.clear();
    }

    public BaseViewHolder applyBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setShapeColor(int viewId, @ColorInt int color) {
        // The background must be a GradientDrawable; mutate keeps the new color from reaching
        // other views that share its state.
        GradientDrawable drawable = (GradientDrawable) getView(viewId).getBackground().mutate();
        drawable.setColor(color);
        return this;

    }

    public BaseViewHolder setImageResOrGone(int viewId, int imageResId, boolean gone) {
        // When gone is true, setGone gets imageResId != 0, so visibility depends on whether an
        // image id was given; an id of 0 leaves the current image in place.
        if (gone) {
            setGone(viewId, imageResId != 0);
        }
        if (imageResId != 0) {
            setImageResource(viewId, imageResId);
        }

        return this;
    }


    public void setGrayscale(int viewId) {
        ImageView imageView = getImageView(viewId);
        // 创建ColorMatrix对象
        ColorMatrix colorMatrix = new ColorMatrix();
        // 设置饱和度为0，即灰度
        colorMatrix.setSaturation(0f);

        // 创建ColorMatrixColorFilter对象，将ColorMatrix对象传入
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);

        // 设置ImageView的ColorFilter属性为该ColorMatrixColorFilter对象
        imageView.setColorFilter(colorMatrixColorFilter);
    }

    public void clearColorFilter(int viewId) {
        // Removes any filter on the view, including the grayscale one set by setGrayscale.
        getImageView(viewId).setColorFilter(null);
    }

    /**
     * 根据按钮的状态设置文字颜色
     */
    public void setTextColorByState(Context ctx, int viewId, boolean selected, int normalTextColorResId, int pressedTextColorResId) {
        // selected picks the pressed color resource, otherwise the normal one; the chosen one is
        // resolved through the context.
        setTextColor(viewId, ContextCompat.getColor(ctx, selected ? pressedTextColorResId : normalTextColorResId));
    }

    public BaseHolderWrapper setSelectedState(int viewId, boolean selected) {
        getView(viewId).setSelected(selected);
        return this;
    }

    @Override
    public BaseViewHolder setText(int viewId, @StringRes int strId) {
        // A resource id of 0 is ignored and the current text is kept, rather than passing 0 to the
        // base lookup.
        if (strId == 0) {
            return this;
        }
        return super.setText(viewId, strId);
    }
}
