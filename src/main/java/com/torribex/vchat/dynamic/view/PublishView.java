package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;

/**
 * 动态发布
 */
public interface PublishView extends BaseView {
    /**
     * set the publish button is enable or not
     */
    void setPublishEnabled(boolean enable);
    /**
     * draft saved
     */
    void onDraftSaved();
    /**
     * show the error message
     */
    void showError(String message);
    /**
     * publishing now
     */
    void onPublishStart();
    /**
     * publish call back
     */
    void onPublishResult(String message, boolean success);
}
