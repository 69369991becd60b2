/*
 * Extends BaseView with callbacks for photo and cover handling, a loading dialog, upload results
 * and network errors, plus access to an application Context.
 */
package com.torribex.vchat.mine.view;

import android.content.Context;

import com.torribex.common.base.callback.BaseView;

public interface BaseInfoView extends BaseView {
    void showPhotoError(String s);

    void showLoadingDialog();

    void dismissPhotoDialog();

    Context getApplicationContext();

    void onUploadResult(String s, int coverPic);

    void showCoverError(String s);

    void showNetError(String s);
}
