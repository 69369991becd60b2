/*
 * Defines binding id _all as 0, which convertBrIdToString maps back.
 */
package com.torribex.vchat.home;

public class BR {
  public static final int _all = 0;
}
