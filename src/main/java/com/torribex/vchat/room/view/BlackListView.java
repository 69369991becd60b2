/*
 * Callbacks on top of BaseView for a blacklist screen. They deliver a BlackListResponse on load,
 * refresh and load-more, a failure string for each add, remove, block and unblock action, and
 * count and user-state updates.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.BlackListResponse;

public interface BlackListView extends BaseView {
    void onBlackListLoaded(BlackListResponse data);
    void onBlackListRefreshed(BlackListResponse data);
    void onBlackListMore(BlackListResponse data);
    void onBlackListError(String message);

    void onAddBlackFail(String message);

    void onBlackListFailed(String error);

    void onRemoveBlackFail(String message);

    void onBlockFail(String message);

    void onUnblockFail(String message);

    void setBlackCount(int size);


    void onBlackCountChanged(int size);

    /**
     * The state is a bare int, and its values are not defined here.
     */
    void onBlackUserState(int state);
}
