package com.torribex.vchat.middleware.widget.fragment;

import android.content.Context;

import com.torribex.common.base.presenter.BasePresenter;
import com.torribex.vchat.middleware.manager.LiveRoomJoiner;

/**
 * Joins a locked room with the password typed in the dialog: the room opens and the dialog closes
 * on success; a wrong password comes back as the server's message.
 */
public class GiftDialogPresenter extends BasePresenter<GiftDialogView> {

    public void showDialog(Context context, String password, int roomId, int ownerId, int liveMode, int joinSrc) {
        new LiveRoomJoiner(context).joinRoomWithPassword(password, roomId, ownerId, liveMode, joinSrc, new DismissibleView() {
            @Override
            public void dismissDialog() {
                if (view != null) view.onSuccess();
            }

            @Override
            public void showError(String msg) {
                if (view != null) view.onFailure(msg);
            }
        });
    }
}
