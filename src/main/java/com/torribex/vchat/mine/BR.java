package com.torribex.vchat.mine;

/**
 * Binding ids for this module (the keys DataBinderMapperImpl's InnerBrLookup lists, plus the
 * banner field the banner-including bindings observe).
 */
public class BR {
  public static final int _all = 0;
  public static final int handler = 1;
  public static final int strRes = 2;
  public static final int user = 3;
  public static final int activityBanner = 4;
}
