/*
 * Holds one public, non-final static array of 35 strings, which any class can read or reassign;
 * there are no methods.
 */
package com.selrimex.txnim.model;

public class EmoticonUtil {
    public static String[] emoticonData = new String[]{
            "",
            "",
            "",
            "",
            "",
            "",
            "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "", "", "", "", "", "",
            "",
    };
}
