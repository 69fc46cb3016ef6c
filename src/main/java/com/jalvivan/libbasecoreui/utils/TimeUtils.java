package com.jalvivan.libbasecoreui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates and times in the device's time zone.
 */
public class TimeUtils {

    private static String format(String pattern, long time) {
        // A new SimpleDateFormat is made for each call because the class is not thread-safe;
        // Locale.CHINA keeps the output the same whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** Hour of the day of the time, "00" to "23". */
    public static String getHour(long time) {
        return format("HH", time);
    }

    /** Minute of the time, "00" to "59". */
    public static String getMinute(long time) {
        return format("mm", time);
    }

    /** Whole hours in a duration of milliseconds. */
    public static long getHours(long duration) {
        // Truncates: 5,399,999 ms gives 1. The divisor, 3,600,000, fits in an int.
        return duration / (60 * 60 * 1000);
    }

    public static int getYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /** Month of today, 1 to 12. */
    public static int getMonth() {
        // Calendar counts months from 0, hence the + 1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    /** Number of days of the month (1 to 12) of the year. */
    public static int getMonthLastDay(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields, so only the given year and month count.
        calendar.clear();
        // month - 1 turns the month back into Calendar's 0-based form; February of a leap year
        // gives 29.
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Day of the week of a "y-M-d" date: 1 for Sunday to 7 for Saturday. */
    public static int getDayOfWeek(String date) {
        Calendar calendar = Calendar.getInstance();
        // The "y-M-d" pattern also accepts unpadded months and days.
        calendar.setTime(new Date(parse("y-M-d", date)));
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** The time as "yyyy-MM-dd HH:mm:ss". */
    public static String getDetailTime(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** Milliseconds of a "y-M-d H:m:ss" time. */
    public static long getLongTime(String time) {
        return parse("y-M-d H:m:ss", time);
    }

    private static long parse(String pattern, String text) {
        try {
            // The format is lenient by default, so an out-of-range field rolls over instead of
            // failing.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException(text + " is not " + pattern, e);
        }
    }

    /** A number of seconds as "HH:mm:ss". */
    public static String cal(int seconds) {
        // 3725 seconds gives 01:02:05. Past 99 hours, the hour field grows beyond two digits.
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60);
    }
}
