package com.torribex.common.model;

/**
 * A "love_message" line: its text, the group it belongs to, its index there, and whether it is
 * the group's last line (no reply offered then).
 */
public class LoveMessage {

    private String text;
    private int groupId;
    private int index;
    private boolean end;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isEnd() {
        return end;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }
}
