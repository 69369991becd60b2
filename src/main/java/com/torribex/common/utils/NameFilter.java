package com.torribex.common.utils;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import java.util.Locale;

/**
 * Text checks and trimming for names, form input and process names.
 */
public class NameFilter {

    /**
     * Drops emoji (surrogate pairs and the dingbat/symbol blocks), control characters and
     * whitespace. Applying it twice gives the same text.
     */
    public static String filter(String text) {
        if (text == null) return null;
        StringBuilder out = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (Character.isSurrogate(c) || Character.isISOControl(c) || Character.isWhitespace(c)
                    || (c >= 0x2600 && c <= 0x27BF) || c == 0xFE0F || c == 0x200D) {
                continue;
            }
            out.append(c);
        }
        return out.toString();
    }

    /**
     * null, blank and the text "null" count as empty.
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty() || "null".equalsIgnoreCase(text.trim());
    }

    /**
     * Display width: characters outside ASCII count 2, ASCII 1.
     */
    public static int getTextLength(String text) {
        if (text == null) return 0;
        int length = 0;
        for (int i = 0; i < text.length(); i++) {
            length += text.charAt(i) < 0x80 ? 1 : 2;
        }
        return length;
    }

    /**
     * The first max characters followed by "...", or the text itself when it is not longer.
     */
    public static String ellipsize(int max, String text) {
        if (text == null) return "";
        return text.length() > max ? text.substring(0, max) + "..." : text;
    }

    public static String limitLength(int max, String text) {
        return ellipsize(max, text);
    }

    /**
     * Seconds as "mm:ss", or "h:mm:ss" from one hour on.
     */
    public static String formatDuration(long seconds) {
        seconds = Math.max(0, seconds);
        long h = seconds / 3600, m = seconds % 3600 / 60, s = seconds % 60;
        return h > 0 ? String.format(Locale.US, "%d:%02d:%02d", h, m, s) : String.format(Locale.US, "%02d:%02d", m, s);
    }

    /**
     * Mainland numbers (area code 86 or none) have 11 digits starting with 1; others 5 to 15
     * digits.
     */
    public static boolean isPhoneValid(String areaCode, String phone) {
        if (phone == null) return false;
        if (TextUtils.isEmpty(areaCode) || "86".equals(areaCode)) return phone.matches("1[0-9]{10}");
        return phone.matches("[0-9]{5,15}");
    }

    public static boolean isValidPhone(String areaCode, String phone) {
        return isPhoneValid(areaCode, phone);
    }

    /**
     * 6 to 16 characters.
     */
    public static boolean isPasswordValid(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    public static boolean isValidPassword(String password) {
        return isPasswordValid(password);
    }

    /**
     * 4 to 6 digits.
     */
    public static boolean isValidCaptcha(String captcha) {
        return captcha != null && captcha.matches("[0-9]{4,6}");
    }

    public static boolean isFormValid(String areaCode, String phone, String password, String captcha) {
        return isPhoneValid(areaCode, phone) && isPasswordValid(password) && isValidCaptcha(captcha);
    }

    public static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) return Application.getProcessName();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == Process.myPid()) return info.processName;
            }
        }
        return context.getPackageName();
    }

    /**
     * A WebView data-directory suffix for a secondary process: the part of the process name after
     * the package name, with anything but letters, digits and '_' turned into '_'.
     */
    public static String buildDataDirSuffix(String processName, String packageName) {
        String name = processName == null ? "" : processName;
        if (packageName != null && name.startsWith(packageName)) name = name.substring(packageName.length());
        name = name.replaceAll("[^A-Za-z0-9_]", "_").replaceAll("^_+", "");
        return name.isEmpty() ? "process" : name;
    }
}
