/*
 * A smaller red packet result: the count taken, the total, the list of AllGetVcoinBean entries,
 * and a RedPacketBean. This RedPacketBean is a different nested type from
 * LookRedPacketBean.RedPacketBean: it extends DynamicUserBean and adds only a title, so the two
 * are not interchangeable.
 */
package com.torribex.vchat.middleware.model.redpacket;

import com.torribex.vchat.middleware.model.dynamic.DynamicUserBean;

import java.util.ArrayList;
import java.util.List;

public class LookRedPacketResultBean {

    private int isGottonNums;
    private RedPacketBean redPacket;
    private int total;
    private List<AllGetVcoinBean> allGetVcoin;

    /**
     * Same fallback as LookRedPacketBean: a null list gives a new empty list that is not stored.
     */
    public List<AllGetVcoinBean> getAllGetVcoin() {
        return allGetVcoin == null ? new ArrayList<AllGetVcoinBean>() : allGetVcoin;
    }

    public void setAllGetVcoin(List<AllGetVcoinBean> allGetVcoin) {
        this.allGetVcoin = allGetVcoin;
    }

    public int getIsGottonNums() {
        return isGottonNums;
    }

    public void setIsGottonNums(int isGottonNums) {
        this.isGottonNums = isGottonNums;
    }

    public RedPacketBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPacketBean redPacket) {
        this.redPacket = redPacket;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public static class RedPacketBean extends DynamicUserBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

}
