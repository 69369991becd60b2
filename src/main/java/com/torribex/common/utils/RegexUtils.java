/*
 * Null text gives false; String.matches requires the regex to cover the entire text, not just a
 * part.
 */
package com.torribex.common.utils;

/**
 * Whole-text regular expression checks.
 */
public class RegexUtils {

    public static boolean matches(String text, String regex) {
        return text != null && text.matches(regex);
    }
}
