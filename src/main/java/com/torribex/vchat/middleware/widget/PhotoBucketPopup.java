/*
 * Popup that lists photo buckets so the user can pick one. The items go to BasePopupWindow,
 * initViews binds them to an AlbumDirAdapter, and initListeners marks the tapped row as selected
 * and passes its bucket to the registered listener. Dismissing plays a closing animation on the
 * arrow view given to the constructor.
 */
package com.torribex.vchat.middleware.widget;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;

import com.torribex.common.model.ImageBucket;
import com.torribex.vchat.middleware.R;
import com.torribex.vchat.middleware.adapter.AlbumDirAdapter;

import java.util.ArrayList;

/**
 * 照片分类popup
 **/
public class PhotoBucketPopup extends BasePopupWindow<ImageBucket> {

    private ListView listView;
    private OnBucketSelectedListener bucketListener;
    AlbumDirAdapter adapter;
    private ImageView arrowView;

    public PhotoBucketPopup(Context context, int width, int height, ArrayList<ImageBucket> items, View parent, ImageView arrowView) {
        // The items and the true flag go straight to the base constructor. arrowView may be null,
        // and then dismiss skips the animation.
        super(context, parent, width, height, true, items);
        this.arrowView = arrowView;
    }

    @Override
    protected void setArgs(Object... args) {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        listView = (ListView) findView(R.id.photo_list_dir_listview);
        adapter = new AlbumDirAdapter(context);
        adapter.setItems(items);
        listView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The highlight moves even when no listener is set. items.get uses the adapter's
                // position, so the adapter and items must hold the buckets in the same order.
                adapter.setSelectedPosition(position);
                if (bucketListener != null) {
                    bucketListener.onBucketSelected(items.get(position));
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The arrow animation is started before the popup itself closes.
        if (arrowView != null) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.photo_list_dir_arrow_close);
            arrowView.startAnimation(animation);
        }
        super.dismiss();
    }

    public void setBucketListener(final OnBucketSelectedListener bucketListener) {
        this.bucketListener = bucketListener;
    }

    public interface OnBucketSelectedListener {
        public void onBucketSelected(ImageBucket audioBucket);
    }
}
