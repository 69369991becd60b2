/*
 * Copies twenty-one live-room state values from one JoinMultiPersonLiveBean onto another and
 * returns the destination. Each value goes straight from a getter on src to the matching setter on
 * dst with no conversion, so a caller can refresh a bean it already holds instead of swapping
 * references.
 */
package com.torribex.vchat.room.multilive;

import com.torribex.vchat.middleware.model.JoinMultiPersonLiveBean;

public class LiveBeanCopier {
    /**
     * Neither argument is checked, so a null dst or src throws before anything is copied; a src
     * getter returning null simply sets null on dst.
     */
    public static JoinMultiPersonLiveBean copyFrom(JoinMultiPersonLiveBean dst, JoinMultiPersonLiveBean src) {
        dst.setMasterSeat(src.getMasterSeat());
        dst.setBigvSeat(src.getBigvSeat());
        dst.setUserSeat(src.getUserSeat());
        dst.setPeople(src.getPeople());
        dst.setLikenum(src.getLikenum());
        dst.setGiftTotalNum(src.getGiftTotalNum());
        dst.setBigvNum(src.getBigvNum());
        dst.setRed(src.getRed());
        dst.setCloseSecond(src.getCloseSecond());
        dst.setLiveValueSwitch(src.getLiveValueSwitch());
        dst.setLiveValueTime(src.getLiveValueTime());
        dst.setLiveValueMax(src.getLiveValueMax());
        dst.setLiveValueSeatInterval(src.getLiveValueSeatInterval());
        dst.setIsPKMode(src.getIsPKMode());
        dst.setSeat(src.getSeat());
        dst.setAwardNum(src.getAwardNum());
        dst.setRankListTotalNum(src.getRankListTotalNum());
        dst.setRankListTotal(src.getRankListTotal());
        dst.setRedPacketRain(src.getRedPacketRain());
        dst.setRoomStatus(src.getRoomStatus());
        dst.setPkData(src.getPkData());
        // Returning dst, rather than void, lets the call be used inline where the updated bean is
        // needed.
        return dst;
    }
}
