/*
 * Lets the share presenter hand fetched share content, or a message, back to the dialog.
 */
package com.torribex.vchat.middleware.widget.share;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.ShareRes;

/**
 * @功能描述 : 接口
 */
public interface ShareView extends BaseView {
    void shareTo(ShareRes shareRes, int position);

    void showMessage(String message);
}
