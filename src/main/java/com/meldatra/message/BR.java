package com.meldatra.message;

/**
 * Binding property ids for this module, the names DataBinderMapperImpl's BrNames lists.
 */
public class BR {
  public static final int _all = 0;

  public static final int handler = 1;

  public static final int strRes = 2;

  public static final int user = 3;
}
