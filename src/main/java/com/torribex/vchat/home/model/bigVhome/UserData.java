/*
 * Plain bean with two strings, msg and states, filled either by the no-argument constructor plus
 * setters or by the two-argument constructor.
 */
package com.torribex.vchat.home.model.bigVhome;

public class UserData {

    private String msg;
    private String states;

    public UserData() {
    }

    public String getMsg() {
        return msg;
    }

    public String getStates() {
        return states;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStates(String states) {
        this.states = states;
    }

    public UserData(String msg, String states) {
        this.msg = msg;
        this.states = states;
    }
}
