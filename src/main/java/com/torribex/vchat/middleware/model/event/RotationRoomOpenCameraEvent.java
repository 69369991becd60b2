/*
 * Carries one RotationRoomOpenCameraBean as an event object; no no-argument constructor exists,
 * and the constructor and setter store the reference directly, so later changes to that bean show
 * through getRotationRoomOpenCameraBean.
 */
package com.torribex.vchat.middleware.model.event;

import com.torribex.vchat.middleware.model.RotationRoomOpenCameraBean;

public class RotationRoomOpenCameraEvent {

    private RotationRoomOpenCameraBean rotationRoomOpenCameraBean;

    public RotationRoomOpenCameraEvent(RotationRoomOpenCameraBean rotationRoomOpenCameraBean) {
        this.rotationRoomOpenCameraBean = rotationRoomOpenCameraBean;
    }

    public RotationRoomOpenCameraBean getRotationRoomOpenCameraBean() {
        return rotationRoomOpenCameraBean;
    }

    public void setRotationRoomOpenCameraBean(RotationRoomOpenCameraBean rotationRoomOpenCameraBean) {
        this.rotationRoomOpenCameraBean = rotationRoomOpenCameraBean;
    }
}
