/*
 * Extends BaseView with callbacks to show a list of VideoInfo or an empty-list state.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.VideoInfo;

import java.util.List;

public interface VideoListView extends BaseView {
    void showVideoList(List<VideoInfo> list);

    void onVideoListEmpty();
}
