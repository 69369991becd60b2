package com.torribex.vchat.dynamic;

/**
 * Binding ids for this module; its layouts declare no variables, so only the whole-object id.
 */
public class BR {
  public static final int _all = 0;
}
