/*
 * Loads the device's album buckets for PhotoListActivity and forwards them to the view. loadImages
 * checks external storage, prepares AlbumHelper and creates an ImageDataSource with this presenter
 * as its listener, so results arrive in onBucketsLoaded.
 */
package com.torribex.vchat.mine.ui.image;

import androidx.fragment.app.FragmentActivity;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.common.model.ImageBucket;
import com.torribex.common.utils.AlbumHelper;
import com.torribex.common.utils.ImageDataSource;
import com.torribex.common.utils.StoragePaths;
import com.torribex.vchat.mine.R;

import java.util.ArrayList;

public class PhotoListPresenter extends BasePresenter<PhotoListView> implements ImageDataSource.OnBucketsLoadedListener {
    @Override
    public void onBucketsLoaded(ArrayList<ImageBucket> buckets) {
        // With no view attached there is no screen to update, so the buckets are dropped.
        if(view!=null){
            view.showBuckets(buckets);
        }
    }

    public void loadImages(FragmentActivity fragmentActivity, boolean hasCamera) {
        if (!StoragePaths.isExternalStorageMounted()) {
            view.showToast(view.getApplicationContext().getString(R.string.error_no_external_storage));
            return;
        }
        AlbumHelper.getInstance(false).init(view.getApplicationContext());
        // No reference to the data source is kept; results reach the view only through the
        // listener callback.
        new ImageDataSource(fragmentActivity, null, this, hasCamera);
    }
}
