/*
 * Date helpers built on SimpleDateFormat with the Chinese locale. Every call creates its own
 * formatter, so calls share no formatter state.
 */
package com.drabelia.framework.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 按格式解析日期，返回毫秒数；无法解析时返回 0
     */
    public static long parse(String date, String pattern) {
        Date parsed = parseDate(date, pattern);
        return parsed == null ? 0 : parsed.getTime();
    }

    /**
     * 按格式显示毫秒数
     */
    public static String format(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 按格式解析日期；无法解析时返回 null
     */
    public static Date parseDate(String date, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * 给定日期之前 days 天的日期，格式同给定日期
     */
    public static String getDateBeforeDays(String date, String pattern, int days) {
        Calendar calendar = Calendar.getInstance();
        // parseDate returns null for input that does not match the pattern, and setTime cannot
        // take null, so the date string must match.
        calendar.setTime(parseDate(date, pattern));
        // Calendar carries across month and year boundaries: the 1st of a month minus 1 day gives
        // the last day of the previous month.
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        return formatDate(calendar.getTime(), pattern);
    }

    /**
     * 本期（所在月份）的第一天，yyyy-MM-dd
     */
    public static String getPeriodStartDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Only the day of month changes; the time fields are kept but dropped by the yyyy-MM-dd
        // format.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return formatDate(calendar.getTime(), "yyyy-MM-dd");
    }
}
