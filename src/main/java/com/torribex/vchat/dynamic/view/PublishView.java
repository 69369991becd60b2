package com.torribex.vchat.dynamic.view;

import com.torribex.common.base.callback.BaseView;

/**
 * Results of the actions in a moment's menu
 */
public interface PublishView extends BaseView {
    /**
     * follow state after the follow request
     */
    void onFocusChanged(boolean isFocus);
    /**
     * the request failed or was refused
     */
    void onActionFailed();
    /**
     * show the error message
     */
    void showError(String message);
    /**
     * the moment was deleted
     */
    void onDeleted();
    /**
     * block state after the block request, with the server message
     */
    void onBlockChanged(String message, boolean isBlocked);
}
