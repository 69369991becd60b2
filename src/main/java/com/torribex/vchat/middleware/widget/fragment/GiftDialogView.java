package com.torribex.vchat.middleware.widget.fragment;

import com.torribex.common.base.callback.BaseView;

/**
 * Answers of entering a room with its password.
 */
public interface GiftDialogView extends BaseView {

    void onSuccess();

    void onFailure(String msg);
}
