/*
 * Extends BaseView with callbacks to clear the video list or show wrapped integer video ids.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.ApiResult;
import com.torribex.common.base.callback.BaseView;

import java.util.ArrayList;

public interface VideoSettingView extends BaseView {
    void clearVideoList();

    void showVideoIds(ApiResult<ArrayList<Integer>> arrayListApiResult);
}
