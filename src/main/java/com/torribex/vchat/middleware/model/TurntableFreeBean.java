/*
 * Plain data holder with a game switch flag, an int value and an address string whose accessors
 * keep it non-null.
 */
package com.torribex.vchat.middleware.model;

public class TurntableFreeBean {

    private boolean gameSwitch;
    private int freeTimeDes;
    private String htmlUrl;

    public int getFreeTimeDes() {
        return freeTimeDes;
    }

    public String getHtmlUrl() {
        if (htmlUrl == null) {
            return "";
        }
        return htmlUrl;
    }

    public boolean isGameSwitch() {
        return gameSwitch;
    }

    public void setFreeTimeDes(int freeTimeDes) {
        this.freeTimeDes = freeTimeDes;
    }

    public void setGameSwitch(boolean gameSwitch) {
        this.gameSwitch = gameSwitch;
    }

    /**
     * Stores an empty string for null; the getter still checks because the field starts null until
     * this setter runs.
     */
    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl == null ? "" : htmlUrl;
    }


}
