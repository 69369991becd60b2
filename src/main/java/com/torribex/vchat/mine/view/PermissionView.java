/*
 * Extends BaseView with permission-flow callbacks: loading, tips, notices, errors, JSON config and
 * data, a step value, dialog and refresh control, and a permission request with granted and denied
 * outcomes.
 */
package com.torribex.vchat.mine.view;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.torribex.common.base.callback.BaseView;

public interface PermissionView extends BaseView {
    void onPermissionReset();

    void showPermissionLoading();

    void showPermissionTip(String s);

    void showPermissionConfig(JSONObject json);

    void showPermissionError(String message);

    void onPermissionRefresh();

    void showPermissionStep(int canApply);

    void hidePermissionDialog();

    void showPermissionData(JSONObject json);

    /**
     * Gives the caller the Activity that hosts this view.
     */
    Activity getHostActivity();

    void showPermissionNotice(String canApply);

    void requestPermission();

    void onPermissionGranted();

    void onPermissionDenied();
}
