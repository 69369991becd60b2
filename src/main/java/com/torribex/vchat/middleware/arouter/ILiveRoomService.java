/*
 * Provider contract for driving a live room: entering, leaving, closing, camera and mic toggles,
 * and live state.
 */
package com.torribex.vchat.middleware.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface ILiveRoomService extends IProvider {
    void enterRoom( );

    void setCameraEnabled(boolean e);

    void setMicEnabled(boolean e);

    void leaveRoom();

    void closeRoom();

    boolean isLive();

    Class getRoomClass();
}
