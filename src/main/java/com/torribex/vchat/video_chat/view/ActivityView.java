/*
 * Callback contract through which a screen receives a list of activities, or an error message
 * instead.
 */
package com.torribex.vchat.video_chat.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ActivityBean;

import java.util.List;

public interface ActivityView extends BaseView {
    void showActivities(List<ActivityBean> activities);

    void showError(String msg);
}
