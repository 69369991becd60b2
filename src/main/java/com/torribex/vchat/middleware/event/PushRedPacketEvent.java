/*
 * Carries two flags, isCreate and isMysteryMan, both required by the only constructor and
 * changeable later through the setters; there is no other state.
 */
package com.torribex.vchat.middleware.event;

/**
 * @description 推送红包结果页
 */
public class PushRedPacketEvent {
    private boolean isCreate;
    private boolean isMysteryMan;

    public PushRedPacketEvent(boolean isCreate, boolean isMysteryMan) {
        this.isCreate = isCreate;
        this.isMysteryMan = isMysteryMan;
    }

    public boolean isCreate() {
        return isCreate;
    }

    public boolean isMysteryMan() {
        return isMysteryMan;
    }

    public void setCreate(boolean create) {
        isCreate = create;
    }

    public void setMysteryMan(boolean mysteryMan) {
        isMysteryMan = mysteryMan;
    }


}
