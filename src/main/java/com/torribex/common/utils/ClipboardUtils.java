/*
 * Puts plain text on the system clipboard through ClipboardManager, and supplies an empty-string
 * helper.
 */
package com.torribex.common.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * 剪切板管理
 */
public class ClipboardUtils {

    /**
     * 复制到剪切板
     * 复制里面的内容到剪切板
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // "Label" is the description attached to the clip; only text is the copied content.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * 返回空字符串
     */
    public static String getEmptyString() {
        return "";
    }

}
