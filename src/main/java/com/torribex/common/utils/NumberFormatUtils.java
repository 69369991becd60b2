package com.torribex.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;

/**
 * Short number labels: at or above a unit the value is shown in that unit with one decimal (a
 * trailing ".0" dropped, rounded down), below it as the plain number.
 */
public class NumberFormatUtils {

    private static String inUnit(double value, long unit, String suffix) {
        if (Math.abs(value) < unit) {
            return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        }
        BigDecimal scaled = BigDecimal.valueOf(value).divide(BigDecimal.valueOf(unit), 1, RoundingMode.DOWN);
        return scaled.stripTrailingZeros().toPlainString() + suffix;
    }

    /**
     * 1234 -> "1.2k".
     */
    public static String formatThousand(double value) {
        return inUnit(value, 1000, "k");
    }

    /**
     * 12345 -> "1.2万".
     */
    public static String formatTenThousandCn(double value) {
        return inUnit(value, 10000, "万");
    }

    /**
     * 12345 -> "1.2w".
     */
    public static String formatTenThousandEn(double value) {
        return inUnit(value, 10000, "w");
    }

    /**
     * 12345678 -> "1.2千万".
     */
    public static String formatTenMillion(double value) {
        return inUnit(value, 10000000, "千万");
    }

    /**
     * Two decimals: 12.5 -> "12.50".
     */
    public static String formatFixedDecimal(double value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
