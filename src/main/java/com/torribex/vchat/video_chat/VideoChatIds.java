package com.torribex.vchat.video_chat;

// Data binding variable ids of this module.
public class VideoChatIds {
    /**
     * Value 0 matches the "_all" entry in the binder's id names.
     */
    public static final int idFirst = 0;

    public static final int idSecond = 1;
}
