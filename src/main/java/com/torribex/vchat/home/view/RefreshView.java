/*
 * A single callback telling the screen its refresh has finished.
 */
package com.torribex.vchat.home.view;

import com.torribex.common.base.callback.BaseView;

public interface RefreshView extends BaseView {
    void onRefreshComplete();
}
