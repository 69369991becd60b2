/*
 * Extends BaseView with generic page callbacks for error, empty, loader and refresh states.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface PageView extends BaseView {
    void showPageError(String error);

    void showPageEmpty();

    void hidePageLoading();

    void onPageRefresh();
}
