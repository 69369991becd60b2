/*
 * A minimal view with two String failure callbacks, onFail and onError, on top of BaseView.
 */
package com.torribex.vchat.room.view;

import com.torribex.common.base.callback.BaseView;

public interface FailureView extends BaseView {
    void onFail(String error);
    void onError(String errorMsg);
}
