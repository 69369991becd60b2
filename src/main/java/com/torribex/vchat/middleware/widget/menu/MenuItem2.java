/*
 * Holds one menu entry's type, text value, icon, enabled flag and list position, which are set
 * only through its constructors and read through getters.
 */
package com.torribex.vchat.middleware.widget.menu;

public class MenuItem2 {
    private int position;
    private int text;
    private int type;
    private int icon;
    private boolean enabled = true;
    private int textColor;

    public MenuItem2() {

    }

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public int getIcon() {
        return icon;
    }

    public int getText() {
        return text;
    }

    /** 0 keeps the default colour. */
    public int getTextColor() {
        return textColor;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * This form leaves type and icon at 0; the other constructor leaves position at 0 and enabled
     * at true.
     */
    public MenuItem2(int text, boolean enabled, int position) {
        this.enabled = enabled;
        this.position = position;
        this.text = text;
    }

    public MenuItem2(int type, int text, int icon) {
        this.type = type;
        this.text = text;
        this.icon = icon;
    }
}
