/*
 * Formats, parses and compares dates for display, mostly with Chinese labels, and rate-limits
 * repeated user actions. Callers pick one of the shared static formatters and pass it to
 * formatDate, parseDate or formatMillis, which keep no state of their own. The formatter instances
 * are mutable and shared by every caller, so a change such as the time zone set in
 * formatCountdownLabel stays in effect afterwards. The only other shared state is dateCache, which
 * only shouldAllowRequest reads and writes. fetchNetworkTime is the one asynchronous method and
 * reports through TimeCallback.
 */
package com.torribex.common.utils;

import com.torribex.common.net.AppUrls;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

public class DateUtils {
    /**
     * Each formatter takes the default time zone and locale current when the class loads, so
     * values follow local time unless a caller changes the zone.
     */
    public final static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public final static SimpleDateFormat chineseDateTimeSecondFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分ss秒");
    public final static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public final static SimpleDateFormat dotMinuteFormat = new SimpleDateFormat("yyyy.MM.dd HH:mm");
    public final static SimpleDateFormat chineseMinuteFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时mm分");
    public final static SimpleDateFormat chineseDateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss");
    public final static SimpleDateFormat chineseDateMinuteFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public final static SimpleDateFormat chineseDateHourFormat = new SimpleDateFormat("yyyy年MM月dd日 HH时");
    public final static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat dotDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    public final static SimpleDateFormat slashDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    public final static SimpleDateFormat chineseDateFormat = new SimpleDateFormat("yyyy年MM月dd日");
    public final static SimpleDateFormat chineseShortDateFormat = new SimpleDateFormat("yyyy年M月d日");
    public final static SimpleDateFormat chineseYearMonthFormat = new SimpleDateFormat("yyyy年MM月");
    public final static SimpleDateFormat chineseMonthDayFormat = new SimpleDateFormat("MM月dd日");
    public final static SimpleDateFormat chineseShortMonthDayFormat = new SimpleDateFormat("M月d日");
    public final static SimpleDateFormat monthDayDashFormat = new SimpleDateFormat("MM-dd");
    public final static SimpleDateFormat monthDaySlashFormat = new SimpleDateFormat("MM/dd");
    public final static SimpleDateFormat monthDayDotFormat = new SimpleDateFormat("MM.dd");
    public final static SimpleDateFormat chineseDateTimeMinuteFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
    public final static SimpleDateFormat chineseMonthDayTimeFormat = new SimpleDateFormat("MM月dd日 HH:mm");
    public final static SimpleDateFormat monthDayTimeFormat = new SimpleDateFormat("MM-dd HH:mm");
    /**
     * Kept apart from hourMinuteFormat, which has the same pattern: formatCountdownLabel switches
     * this instance to GMT, and sharing one instance would shift the clock times that
     * formatTimeAgo prints.
     */
    public final static SimpleDateFormat elapsedTimeFormat = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    public final static SimpleDateFormat hourMinuteSecondFormat = new SimpleDateFormat("HH:mm:ss");
    public final static SimpleDateFormat amPmTimeFormat = new SimpleDateFormat("a h:mm");
    public final static SimpleDateFormat chineseAmPmTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 a h:mm");
    public final static SimpleDateFormat compactDateTimeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
    public final static SimpleDateFormat compactDateFormat = new SimpleDateFormat("yyyyMMdd");

    /**
     * Maps type followed by uid to the time of the last allowed action; entries are never removed
     * here.
     */
    private static HashMap<String, Date> dateCache = new HashMap<>();

    private static final String[] weekdayNames = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
    private static final String[] weekdayShortNames = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * @param type 操作类型
     * @param uid  哪个用户的操作， 即是谁的id。
     * @return true， 可允许操作， false，每30秒只能一个操作。
     */
    public static boolean shouldAllowRequest(int type, String uid) {
        // The key is the decimal type immediately followed by uid, e.g. type 3 and uid "abc" give
        // "3abc".
        String key = String.valueOf(type) + uid;
        if (dateCache.containsKey(key)) {
            Date time = new Date();
            // Formatting and reparsing through dateTimeFormat drops the milliseconds, so the
            // stored times and now are whole seconds.
            Date now = DateUtils.parseDate(DateUtils.formatDate(time, DateUtils.dateTimeFormat),
                    DateUtils.dateTimeFormat);
            Date actionDate = dateCache.get(key);

            long diffTime = (now.getTime() - actionDate.getTime()) / 1000;
            // Within 30 seconds inclusive the request is refused and the stored time is left
            // unchanged, so the window counts from the last allowed action: stored 10:00:00
            // refuses up to 10:00:30 and allows 10:00:31.
            if (diffTime <= 30L) {
                return false;
            }
            // An allowed request restarts the window from the current second.
            Date date = DateUtils.parseDate(DateUtils.formatDate(new Date(), DateUtils.dateTimeFormat),
                    DateUtils.dateTimeFormat);
            dateCache.put(key, date);
            return true;
        }

        // The first request for a key is always allowed and starts its window.
        Date time = new Date();
        Date date = DateUtils.parseDate(DateUtils.formatDate(time, DateUtils.dateTimeFormat),
                DateUtils.dateTimeFormat);
        dateCache.put(key, date);
        return true;
    }

    /**
     * 毫秒换算 分：秒
     */
    public static String formatMillisAsMinSec(Long duration) {
        // Minutes are not capped at 59: 125000 ms gives 125 s, then "02:05"; 3725000 ms gives
        // "62:05". A null duration throws on unboxing.
        int s = duration.intValue() / 1000;
        int m = 0;
        if (s >= 60) {
            m = s / 60;
            s = s % 60;
        }
        String minStr = m < 10 ? "0" + m : m + "";
        String secondStr = s < 10 ? "0" + s : s + "";

        return minStr + ":" + secondStr;
    }

    /**
     * 毫秒换算 时：分：秒
     */
    public static String formatMillisAsHms(Long duration) {
        int s = duration.intValue() / 1000;
        int m = 0;
        int h = 0;

        // Seconds roll into minutes and minutes into hours: 3725000 ms gives 3725 s, then 62 min 5
        // s, then 1 h 2 min, printed "01:02:05". Hours keep counting past 23.
        if (s >= 60) {
            m = s / 60;
            s = s % 60;
        }
        if (m >= 60) {
            h = m / 60;
            m = m % 60;
        }
        String hourStr = h < 10 ? "0" + h : h + "";
        String minStr = m < 10 ? "0" + m : m + "";
        String secondStr = s < 10 ? "0" + s : s + "";

        return hourStr + ":" + minStr + ":" + secondStr;
    }

    /**
     * 秒换算 分：秒
     */
    public static String formatSecondsAsMinSec(long duration) {
        // Input is whole seconds, not milliseconds: 125 gives 2 and 5, hence "02:05"; a zero or
        // negative minute count prints as "00".
        int m = (int) (duration / 60);
        int s = (int) (duration % 60);
        String minStr = m <= 0 ? "00" : m < 10 ? "0" + m : m + "";
        String secondStr = s == 0 ? "00" : s < 10 ? "0" + s : s + "";

        return minStr + ":" + secondStr;
    }


    public static Date truncateToDay(final Date date) {
        // A fresh formatter is used instead of the shared dateFormat; formatting to the day and
        // parsing back yields local midnight of that same day.
        SimpleDateFormat sFormater = new SimpleDateFormat("yyyy-MM-dd");

        Date returnDate = date;
        String dateStr = sFormater.format(date);
        try {
            returnDate = sFormater.parse(dateStr);
        } catch (Exception ex) {
        }
        // If parsing fails, the original date is returned with its time of day intact.
        return returnDate;
    }

    public static int getDayOfMonth(final Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        return cal.get(Calendar.DAY_OF_MONTH);
    }

    public static int getMonth(final Date date) {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH is zero-based, so January comes back as 1.
        return cal.get(Calendar.MONTH) + 1;
    }

    /**
     * Receives epoch milliseconds as a decimal string.
     */
    public interface TimeCallback {
        void onTime(String time);
    }

    /**
     * 获取网络时间
     */
    public static void fetchNetworkTime(final TimeCallback callback) {
        // The work is handed to BackgroundExecutor, and the callback is invoked from inside this
        // Runnable, on whichever thread runs it.
        BackgroundExecutor.execute(new Runnable() {
            @Override
            public void run() {
                URLConnection uc = null;
                try {
                    // Drops the last character of the base URL before connecting; the base URL is
                    // resolved twice, once for the text and once for its length.
                    URL url = new URL(AppUrls.resolveBaseUrl().substring(0, AppUrls.resolveBaseUrl().length() - 1));
                    uc = url.openConnection();
                    uc.connect();
                    // getDate reads the server's Date header and returns 0 when the header is
                    // absent, in which case the callback receives "0".
                    long ld = uc.getDate();
                    Date date = new Date(ld);
                    callback.onTime(String.valueOf(date.getTime()));
                } catch (IOException e) {
                    e.printStackTrace();
                    // Only an IOException falls back to the device's own clock; any other
                    // exception ends the task without invoking the callback.
                    callback.onTime(String.valueOf(Calendar.getInstance().getTime().getTime()));
                } finally {
                    // Only HTTP connections are disconnected; uc is still null if building the URL
                    // failed.
                    if (uc instanceof HttpURLConnection) {
                        ((HttpURLConnection) uc).disconnect();
                    }
                }
            }
        });
    }

    public static Date getTomorrowDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1);
        // Adds one day to now, then truncates to local midnight.
        return truncateToDay(calendar.getTime());
    }

    /**
     * 格式：*天、*小时或*分
     */
    public static String formatRemainingTime(long showTime) {
        String time = "";
        // showTime is in epoch seconds while the clock is in milliseconds, hence the factor 1000;
        // a time now or in the past yields an empty string.
        long remainingTime = showTime * 1000L - System.currentTimeMillis();
        if (remainingTime <= 0) return "";
        // Picks the largest whole unit, rounding down: 90000 s ahead gives 1天, 5400 s gives 1小时,
        // 150 s gives 2分, and anything under a minute still shows 1分.
        if (remainingTime >= 24 * 60 * 60 * 1000) {
            time = (remainingTime / (24 * 60 * 60 * 1000)) + "天";
        } else if (remainingTime >= 60 * 60 * 1000) {
            time = (remainingTime / (60 * 60 * 1000)) + "小时";
        } else if (remainingTime >= 60 * 1000) {
            time = (remainingTime / (60 * 1000)) + "分";
        } else {
            time = "1分";
        }
        LogUtils.logError("time=" + remainingTime + "," + time);
        return time;
    }

    public static String formatTimeAgo(long timeInMills) {
        Calendar calendar = Calendar.getInstance();
        // A timestamp in the future gives a negative difference and so lands in the first branch,
        // showing 1分钟前.
        long elapsedTimeMillis = calendar.getTimeInMillis() - timeInMills;
        String timeStr;
        if (elapsedTimeMillis < 60 * 1000) {
            timeStr = "1分钟前";
        } else if (elapsedTimeMillis < 60 * 60 * 1000) {
            timeStr = elapsedTimeMillis / 60 / 1000 + "分钟前";
        } else if (elapsedTimeMillis < 2 * 60 * 60 * 1000) {
            timeStr = "1小时前";
        } else {
            // From two hours on only the clock time is shown, with no date, even when the
            // timestamp falls on an earlier day.
            timeStr = formatMillis(timeInMills, DateUtils.hourMinuteFormat);
        }
        return timeStr;
    }

    public static long getTimeOfDayMillis(int hourOfDay) {
        Calendar calendar = Calendar.getInstance();
        // Keeps today's date in the default zone; Calendar is lenient by default, so hour 24 rolls
        // over to the next day's midnight.
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static String getCurrentTimeString() {
        // Returns only today's date in yyyy年MM月dd日 form, with no time of day.
        return formatDate(Calendar.getInstance().getTime(), chineseDateFormat);
    }

    /**
     * 标签显示的时间格式：倒计时形式
     */
    public static String formatCountdownLabel(long showTime) {
        String time = "";
        long remainingTime = showTime * 1000L - System.currentTimeMillis();
        if (remainingTime <= 0) return "";
        // A day or more prints whole days rounded down, e.g. 90000 s ahead gives 还剩1天.
        if (remainingTime >= 24 * 60 * 60 * 1000) {
            time = "还剩" + (remainingTime / (24 * 60 * 60 * 1000)) + "天";
        } else {
            // With the zone at GMT the remaining milliseconds print as a duration instead of a
            // wall-clock time: 5400000 ms gives "01:30" and the seconds are dropped. The zone
            // change persists on this shared formatter.
            elapsedTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));   // 时区差值换算
            time = elapsedTimeFormat.format(remainingTime);
        }
        LogUtils.logError("time=" + remainingTime + "," + time);
        return time;
    }

    public static boolean isSameDay(final Date date1, final Date date2) {
        SimpleDateFormat sFormater = DateUtils.dateFormat;
        // Compares days as yyyy-MM-dd strings in the shared formatter's zone, so any two times on
        // the same local day match.
        return sFormater.format(date1).equals(sFormater.format(date2));
    }

    public static boolean isSameYear(final Date date1, final Date date2) {
        boolean isSameYear = false;
        Calendar curCal = Calendar.getInstance();
        Calendar compareCal = Calendar.getInstance();
        curCal.setTime(date1);
        compareCal.setTime(date2);
        // Only the calendar year is compared; swapping the arguments gives the same result.
        int deltaYears = compareCal.get(Calendar.YEAR) - curCal.get(Calendar.YEAR);
        isSameYear = (deltaYears == 0);

        return isSameYear;
    }

    public static String formatMillis(long timeMillis, SimpleDateFormat dateFormatter) {
        Date date = new Date(timeMillis);
        return dateFormatter.format(date);
    }

    public static Date parseDate(String str, SimpleDateFormat format) {
        // Null input or a parse failure yields null, so callers must check the result.
        if (str == null || format == null) {
            return null;
        }
        try {
            return format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String formatDate(Date date, SimpleDateFormat format) {
        // A null date or formatter yields null rather than throwing.
        if (date == null || format == null) {
            return null;
        }
        return format.format(date);
    }
}
