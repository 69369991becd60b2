/*
 * Masks each run of six or more ASCII letters and digits in a string while keeping its length. A
 * first pass records each qualifying run's start and end index as a pair; a second pass overwrites
 * those ranges in the char array.
 */
package com.selrimex.txnim.im;

import android.text.TextUtils;

import java.util.ArrayList;

public class PrivacyMaskUtils {

    /**
     * Only ASCII letters and digits count, so CJK text, spaces and punctuation break a run.
     */
    private static boolean isMaskableChar(char c) {
        if (isAlphanumeric(c)) {
            return true;
        }
        return false;

    }

    public static String maskLongAlphanumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            // Null and empty input both give an empty string, never null.
            return "";
        }
        if (str.length() < 6) {
            // short strings cannot contain a long alphanumeric run
            return str;
        }
        final char[] chars = str.toCharArray();
        ArrayList<Integer> willBeHashedPos = new ArrayList<>();
        // A run ended by another character needs endIndex - startIndex >= 6, with endIndex on that
        // character; a run reaching the end uses >= 5 because endIndex is then the run's last
        // character. Both mean at least six characters.
        for (int startIndex = 0; startIndex < chars.length; ) {
            if (isMaskableChar(chars[startIndex])) {
                int endIndex = startIndex;
                if (startIndex + 1 < chars.length) {
                    endIndex = startIndex + 1;
                    for (; endIndex < chars.length; endIndex++) {
                        if (isMaskableChar(chars[endIndex])) {
                            if (endIndex == chars.length - 1) {
                                if (endIndex - startIndex >= 5) {
                                    willBeHashedPos.add(startIndex);
                                    willBeHashedPos.add(endIndex);
                                }
                            }
                        } else {
                            if (endIndex - startIndex >= 6) {
                                willBeHashedPos.add(startIndex);
                                willBeHashedPos.add(endIndex - 1);
                            }
                            break;
                        }
                    }
                }
                // Skips past the character that ended the run, which is never maskable, or past
                // the end of the array.
                startIndex = endIndex + 1;
            } else {
                startIndex++;
            }
        }

        if (willBeHashedPos.size() > 0 && willBeHashedPos.size() % 2 == 0) {
            for (int i = 0; i < willBeHashedPos.size(); i += 2) {
                int startPos = willBeHashedPos.get(i);
                int endPos = willBeHashedPos.get(i + 1);
                if (endPos < chars.length) {
                    // Example: "id abc1234567 x" records 3 and 12; indexes 3 to 8 become '*' and 9
                    // to 12 become NUL, so the length stays 15.
                    for (int j = startPos; j <= endPos; j++) {
                        // first six characters become '*', the rest become '\0'
                        if (j - startPos <= 5) {
                            chars[j] = '*';
                        } else {
                            chars[j] = (char) 0;
                        }
                    }
                }
            }
        }

        return String.valueOf(chars);
    }

    private static boolean isAlphanumeric(char c) {
        return (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z');
    }
}
