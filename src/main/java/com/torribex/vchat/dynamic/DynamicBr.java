/*
 * Names binding variable id 0 as all, the id InnerBrLookup maps to "_all".
 */
package com.torribex.vchat.dynamic;

public class DynamicBr {
    public final static int all = 0;
}
