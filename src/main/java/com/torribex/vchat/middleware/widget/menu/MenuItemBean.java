package com.torribex.vchat.middleware.widget.menu;

/**
 * One row of a text menu; textColor 0 keeps the default colour.
 */
public class MenuItemBean {
    private String text;
    private int textColor;

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }
}
