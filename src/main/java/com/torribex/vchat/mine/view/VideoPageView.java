/*
 * Extends BaseView with callbacks to show a video page with its current-video integer, or an
 * error.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.VideoListResponse;

public interface VideoPageView extends BaseView {
    void showVideoPage(int currentVideo, VideoListResponse data);

    void showVideoPageError(String message);
}
