/*
 * Extends BaseView with callbacks to show a GoodNumberList or an error message.
 */
package com.torribex.vchat.mine.view;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.mine.model.GoodNumberList;

public interface GoodNumberListView extends BaseView {
    void showGoodNumberList(GoodNumberList data);

    void showGoodNumberError(String message);
}
