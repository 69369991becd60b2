/*
 * Carries one mute flag, given to the constructor and changeable through setMute.
 */
package com.torribex.vchat.middleware.event;

public class MuteRemoteAudio {
    private boolean isMute;

    public MuteRemoteAudio(boolean isMute) {
        this.isMute = isMute;
    }

    public boolean isMute() {
        return isMute;
    }

    public void setMute(boolean mute) {
        isMute = mute;
    }
}
