/*
 * Callbacks through which PunishPresenter hands the punishment list, submission success and errors
 * to the dialog.
 */
package com.torribex.vchat.middleware.widget.roomPunish;

import com.torribex.common.base.callback.BaseView;
import com.torribex.vchat.middleware.model.PunishResponse;

public interface PunishView extends BaseView {
    void showError(String msg);

    void showPunishList(PunishResponse response);

    void onPunishSuccess();
}
