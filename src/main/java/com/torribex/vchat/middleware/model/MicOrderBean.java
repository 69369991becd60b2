package com.torribex.vchat.middleware.model;

/**
 * One mic seat as shown in a room's seat strip: the seat from the join answer and whether its
 * play animation runs.
 */
public class MicOrderBean {
    private JoinLiveRes.SeatBean seatBean;
    private boolean play;

    public JoinLiveRes.SeatBean getSeatBean() {
        return seatBean;
    }

    public void setSeatBean(JoinLiveRes.SeatBean seatBean) {
        this.seatBean = seatBean;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }
}
