/*
 * Extends BaseView with payment callbacks: a loading state, an error message, or the
 * GoodNumberPayBean result.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.GoodNumberPayBean;

public interface GoodNumberPayView extends BaseView {
    void showPayLoading();

    void showPayError(String message);

    void showPayResult(GoodNumberPayBean result);
}
