/*
 * Turns a menu action and a few flags into the text and icon resources for one menu entry. Every
 * constructor funnels into the six-argument one, which stores the action, the extra value and an
 * enabled flag, then picks textRes and iconRes in a switch on the action. For actions with two
 * states, the open flag selects between two text and icon pairs, and actions without states get
 * one fixed pair. The getters only read the results.
 */
package com.torribex.vchat.middleware.widget.menu;

import com.torribex.vchat.middleware.R;

public class MenuItemConfig {
    private int textRes;
    private int iconRes;
    private int extra;
    private MenuAction action;
    private boolean enabled;

    public int getTextRes() {
        return textRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getExtra() {
        return extra;
    }

    public MenuAction getAction() {
        return action;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The boolean here is passed on as the open flag, and the stored enabled flag ends up false;
     * the same holds for the next two constructors.
     */
    public MenuItemConfig(MenuAction action, boolean extra) {
        this(action, extra, true, 0, 0, false);
    }

    /**
     * The enabled argument only affects SWITCH_MIC, where it picks between the enabled and closed
     * text and icon when open is false.
     */
    public MenuItemConfig(MenuAction action, boolean extra, boolean enabled) {
        this(action, extra, enabled, 0, 0, false);
    }

    /**
     * The boolean becomes the open flag, and textResId lets OPERATE_MIC override its default text.
     */
    public MenuItemConfig(MenuAction action, boolean enabled, int textResId) {
        this(action, enabled, true, textResId, 0, false);
    }

    /**
     * Here open is false, and the enabled argument is what isEnabled later returns, alongside the
     * stored extra value.
     */
    public MenuItemConfig(MenuAction action, int extra, boolean enabled) {
        this(action, false, false, 0, extra, enabled);
    }

    public MenuItemConfig(MenuAction action, boolean open, boolean enabled, int textResId, int extra, boolean hasMic) {
        this.action = action;
        this.extra = extra;
        // The stored flag comes from the last argument, not from enabled, which only feeds the
        // SWITCH_MIC choice below.
        this.enabled = hasMic;
        // Every MenuAction has a case here; a null action throws a NullPointerException at this
        // switch.
        switch (action) {
            case SEND_GIFT:
                textRes = R.string.str_send_gift;
                iconRes = R.mipmap.boxmenu_gift_giving;
                break;
            case OPERATE_SEAT:
                if (open) {
                    textRes = R.string.str_down_seat;
                    iconRes = R.mipmap.boxmenu_leavetheseat;
                } else {
                    textRes = R.string.str_upper_seat;
                    iconRes = R.mipmap.boxmenu_intheseat;
                }
                break;
            case SEND_MSG:
                if (open) {
                    textRes = R.string.str_cancel_forbid_msg;
                    iconRes = R.mipmap.boxmenu_banned_on;
                } else {
                    textRes = R.string.str_forbid_msg;
                    iconRes = R.mipmap.boxmenu_banned;
                }
                break;
            case OPERATE_MIC:
                if (open) {
                    // With open set, a textResId of 0 falls back to str_connect_mic, and any other
                    // id is used as the text; only str_cancel_forbid_mic also switches to the
                    // boxmenuliftingthebanonwheat icon.
                    textRes = textResId == 0 ? R.string.str_connect_mic : textResId;
                    if (textResId == R.string.str_cancel_forbid_mic) {
                        iconRes = R.mipmap.boxmenuliftingthebanonwheat;
                    } else {
                        iconRes = R.mipmap.boxmenu_forbiddenwheat;
                    }
                } else {
                    textRes = R.string.str_forbid_mic;
                    iconRes = R.mipmap.boxmenu_forbiddenwheat_on;
                }
                break;
            case OPERATE_MANAGER:
                if (open) {
                    textRes = R.string.str_cancel_manager;
                    iconRes = R.mipmap.boxmenu_administrator_on;
                } else {
                    textRes = R.string.str_set_manager;
                    iconRes = R.mipmap.boxmenu_administrator;
                }
                break;
            case OPERATE_FANSCARD:
                // Both states share the same icon and differ only in text.
                if (open) {
                    textRes = R.string.str_off_fans_card;
                    iconRes = R.mipmap.boxmenu_wearcard;
                } else {
                    textRes = R.string.str_on_fans_card;
                    iconRes = R.mipmap.boxmenu_wearcard;
                }
                break;
            case VIDEO_CHAT:
                textRes = R.string.str_video_chat;
                iconRes = R.mipmap.boxmenu_video;
                break;
            case AUDIO_CHAT:
                textRes = R.string.str_audio_chat;
                iconRes = R.mipmap.boxmenu_call;
                break;
            case SWITCH_CAMERA:
                if (open) {
                    textRes = R.string.str_enable;
                    iconRes = R.mipmap.boxmenu_camera_on;
                } else {
                    textRes = R.string.str_closed;
                    iconRes = R.mipmap.boxmenu_camera;
                }
                break;
            case CHANGE_CAMERA:
                textRes = R.string.str_switch;
                iconRes = R.mipmap.boxmenu_switch;
                break;
            case SWITCH_MIC:
                // The enabled argument picks the first pair, then open overrides it, so open true
                // always gives str_forbid_mic with the forbiddenwheat_on icon whatever enabled is.
                if (enabled) {
                    textRes = R.string.str_enable;
                    iconRes = R.mipmap.boxmenu_forbiddenwheat;
                } else {
                    textRes = R.string.str_closed;
                    iconRes = R.mipmap.boxmenu_forbiddenwheat_off;
                }

                if (open) {
                    textRes = R.string.str_forbid_mic;
                    iconRes = R.mipmap.boxmenu_forbiddenwheat_on;
                }
                break;
            case KICK_OUT:
                textRes = R.string.str_kick_out;
                iconRes = R.mipmap.boxmenu_kickoutroom;
                break;
            case OPEN_GUARD:
                textRes = R.string.str_guard_ta;
                iconRes = R.mipmap.boxmenu_guard;
                break;
            case LEAVE:
                textRes = R.string.str_leave;
                iconRes = R.mipmap.boxmenu_leave;
                break;
        }
    }

    public enum MenuAction {
        SEND_GIFT, // 赠送礼物
        SEND_MSG, // 发布消息
        OPERATE_MIC, // 操作麦上
        OPERATE_MANAGER, // 操作管理员
        OPERATE_SEAT, // 操作座位
        OPERATE_FANSCARD,// 操作粉丝牌
        VIDEO_CHAT,//视频聊天
        AUDIO_CHAT,//语音聊天
        SWITCH_CAMERA,//打开关闭摄像头
        CHANGE_CAMERA,
        SWITCH_MIC,//打开关闭麦克风
        KICK_OUT, //踢出房间
        OPEN_GUARD, //开通守护
        LEAVE// 离开
    }

}
