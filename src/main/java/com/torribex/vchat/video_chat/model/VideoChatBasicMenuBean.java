/*
 * Describes one menu entry by an int flag plus icon and title resource values; the constructor
 * sets all three, and the setters can change them later.
 */
package com.torribex.vchat.video_chat.model;

public class VideoChatBasicMenuBean {
    private int flag;//标识
    private int iconRes;//菜单图标
    private int titleRes;//菜单名称

    /**
     * All three arguments are ints, so passing them in the wrong order still compiles.
     */
    public VideoChatBasicMenuBean(int flag, int iconRes, int titleRes) {
        this.flag = flag;
        this.iconRes = iconRes;
        this.titleRes = titleRes;
    }

    public int getFlag() {
        return flag;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }
}
