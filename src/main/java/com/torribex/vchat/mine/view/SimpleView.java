/*
 * Extends BaseView with one error-tip callback and one empty-view callback.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;

public interface SimpleView extends BaseView {
    void showErrorTip(String message);

    void showEmptyView();
}
