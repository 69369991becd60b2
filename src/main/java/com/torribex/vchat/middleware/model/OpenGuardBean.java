/*
 * Plain mutable holder that pairs a guard name with a day count and an amount, with no checks or
 * defaults, so unset ints read as 0 and the name reads as null.
 */
package com.torribex.vchat.middleware.model;

public class OpenGuardBean {

    private String guardName;

    private int openDays;//开通天数

    private int vcoinAmount; //Vcoin数量

    public String getGuardName() {
        return guardName;
    }

    public int getOpenDays() {
        return openDays;
    }

    public int getVcoinAmount() {
        return vcoinAmount;
    }

    public void setGuardName(String guardName) {
        this.guardName = guardName;
    }

    public void setOpenDays(int openDays) {
        this.openDays = openDays;
    }

    public void setVcoinAmount(int vcoinAmount) {
        this.vcoinAmount = vcoinAmount;
    }
}
