/*
 * Carries one of two payloads, a JoinMultiPersonLiveBean or an OverNineLiveRoomBean, chosen by the
 * constructor used; the other stays null. A receiver has to null-check both getters to tell the
 * two cases apart. The setters can later fill both, after which the two cases are no longer
 * distinguishable this way.
 */
package com.torribex.vchat.middleware.event;

import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;
import com.torribex.vchat.middleware.model.OverNineLiveRoomBean;

public class NineLiveRoomCloseEvent {

    private JoinMultiPersonLiveBean joinMultiPersonLiveBean;

    private OverNineLiveRoomBean overNineLiveRoomBean;

    public NineLiveRoomCloseEvent(JoinMultiPersonLiveBean joinMultiPersonLiveBeans) {
        this.joinMultiPersonLiveBean = joinMultiPersonLiveBeans;
    }

    public NineLiveRoomCloseEvent(OverNineLiveRoomBean overNineLiveRoomBean) {
        this.overNineLiveRoomBean = overNineLiveRoomBean;
    }

    public JoinMultiPersonLiveBean getJoinMultiPersonLiveBean() {
        return joinMultiPersonLiveBean;
    }

    public OverNineLiveRoomBean getOverNineLiveRoomBean() {
        return overNineLiveRoomBean;
    }

    public void setJoinMultiPersonLiveBean(JoinMultiPersonLiveBean joinMultiPersonLiveBean) {
        this.joinMultiPersonLiveBean = joinMultiPersonLiveBean;
    }

    public void setOverNineLiveRoomBean(OverNineLiveRoomBean overNineLiveRoomBean) {
        this.overNineLiveRoomBean = overNineLiveRoomBean;
    }
}
