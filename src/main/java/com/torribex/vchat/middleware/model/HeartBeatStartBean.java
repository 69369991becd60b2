/*
 * Carries one flag, isLimitCamera, read through isLimitCamera and written through setLimitCamera.
 */
package com.torribex.vchat.middleware.model;

public class HeartBeatStartBean  {

    private boolean isLimitCamera;

    public boolean isLimitCamera() {
        return isLimitCamera;
    }

    public void setLimitCamera(boolean limitCamera) {
        isLimitCamera = limitCamera;
    }


}
