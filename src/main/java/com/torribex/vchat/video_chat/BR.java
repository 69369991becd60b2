package com.torribex.vchat.video_chat;

/**
 * Binding variable ids of this module.
 */
public class BR {
  public static final int _all = 0;

  public static final int activity = 1;
}
