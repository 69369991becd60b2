/*
 * Combines a red packet's details, held in the nested RedPacketBean, with int counters and flags
 * named canGet, isGottonNums, isMysteryMan, myGetVcoin, status and total. It also holds a list of
 * AllGetVcoinBean entries. The flags are plain ints, not booleans, and read 0 when unset.
 */
package com.torribex.vchat.middleware.model.redpacket;

import com.torribex.vchat.middleware.model.user.UserSimpleBean;

import java.util.ArrayList;
import java.util.List;

public class LookRedPacketBean {

    private int canGet;
    private int isGottonNums;
    private int isMysteryMan;
    private int myGetVcoin;
    private RedPacketBean redPacket;
    private int status;
    private int total;
    private List<AllGetVcoinBean> allGetVcoin;

    /**
     * A null list yields a new empty ArrayList that is not kept. Callers can loop over the result
     * without a null check, but must call setAllGetVcoin to store entries.
     */
    public List<AllGetVcoinBean> getAllGetVcoin() {
        return allGetVcoin == null ? new ArrayList<AllGetVcoinBean>() : allGetVcoin;
    }

    public void setAllGetVcoin(List<AllGetVcoinBean> allGetVcoin) {
        this.allGetVcoin = allGetVcoin;
    }

    public int getCanGet() {
        return canGet;
    }

    public void setCanGet(int canGet) {
        this.canGet = canGet;
    }

    public int getIsGottonNums() {
        return isGottonNums;
    }

    public void setIsGottonNums(int isGottonNums) {
        this.isGottonNums = isGottonNums;
    }

    public int getIsMysteryMan() {
        return isMysteryMan;
    }

    public void setIsMysteryMan(int isMysteryMan) {
        this.isMysteryMan = isMysteryMan;
    }

    public int getMyGetVcoin() {
        return myGetVcoin;
    }

    public void setMyGetVcoin(int myGetVcoin) {
        this.myGetVcoin = myGetVcoin;
    }

    /**
     * Unlike the list, redPacket is returned as stored and stays null until set.
     */
    public RedPacketBean getRedPacket() {
        return redPacket;
    }

    public void setRedPacket(RedPacketBean redPacket) {
        this.redPacket = redPacket;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * The packet itself. begin is kept as a string while now and time are ints, and nothing here
     * converts between them. owner is a UserSimpleBean that stays null until set.
     */
    public static class RedPacketBean {

        private String begin;
        private String commandTxt;
        private String desc;
        private int now;
        private UserSimpleBean owner;
        private int redPacketValue;
        private int time;
        private String title;

        public String getBegin() {
            return begin;
        }

        public void setBegin(String begin) {
            this.begin = begin;
        }

        /**
         * commandTxt is the only null-guarded field in this class: both its getter and setter turn
         * null into "". begin, desc and title come back as stored and can be null.
         */
        public String getCommandTxt() {
            return commandTxt == null ? "" : commandTxt;
        }

        public void setCommandTxt(String commandTxt) {
            this.commandTxt = commandTxt == null ? "" : commandTxt;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public int getNow() {
            return now;
        }

        public void setNow(int now) {
            this.now = now;
        }

        public UserSimpleBean getOwner() {
            return owner;
        }

        public void setOwner(UserSimpleBean owner) {
            this.owner = owner;
        }

        public int getRedPacketValue() {
            return redPacketValue;
        }

        public void setRedPacketValue(int redPacketValue) {
            this.redPacketValue = redPacketValue;
        }

        public int getTime() {
            return time;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
