/*
 * Contract PhotoListActivity fulfills for its presenter: toasts, delivery of loaded buckets, and
 * an application context for reading strings.
 */
package com.torribex.vchat.mine.ui.image;

import android.content.Context;

import com.torribex.common.base.callback.BaseView;
import com.torribex.common.model.ImageBucket;

import java.util.ArrayList;

public interface PhotoListView extends BaseView {

    void showToast(String msg);

    void showBuckets(ArrayList<ImageBucket> buckets);

    Context getApplicationContext();

}
