/*
 * Truncates text to a display-width limit and appends "..."; width comes from getDisplayLength,
 * which weighs characters from U+4E00 to U+9FA5 as two.
 */
package com.selrimex.txnim.im;

public class TextTruncateUtils {
    public static String ellipsize(int limit, String text) {
        // Null and empty text both give an empty string.
        if (isEmpty(text)) {
            return "";
        }
        int length = getDisplayLength(text);
        if (length > limit) {
            // The limit is compared in display units but cut in chars: limit 5 and "ab你好cd" (width
            // 8) give "ab你好c...".
            text = text.substring(0, Math.min(limit, text.length())) + "...";
        }

        return text;
    }

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    // CJK characters count as two
    public static int getDisplayLength(String data) {
        int length = 0;
        for (int i = 0; i < data.length(); i++) {
            if (data.substring(i, i + 1).matches("[\u4E00-\u9FA5]")) {
                length += 2;
            } else {
                length++;
            }
        }
        return length;
    }
}
