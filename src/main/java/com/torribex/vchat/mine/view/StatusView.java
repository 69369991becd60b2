/*
 * Extends BaseView with status callbacks: an integer state, tip and error strings, loader hiding,
 * refresh and a progress range.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface StatusView extends BaseView {
    void setStatusState(int state);

    void showStatusTip(String noDataTip);

    void showStatusError(String error);

    void hideStatusLoading();

    void onStatusRefresh();

    void showStatusRange(int progress, int secondaryProgress);
}
