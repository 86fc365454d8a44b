/*
 * Produces start and end strings for date-range filters such as today, yesterday, this or last
 * week, and this or last month. Each is formatted as yyyy-MM-dd HH:mm, with starts at 00:00 and
 * ends at 23:59. Most range methods move a Calendar set to now onto the wanted day and pass it to
 * dayStart or dayEnd, which format only the date and append the fixed time. The class also formats
 * timestamps and compares date strings in a given format. Through parseDate it turns a timestamp
 * or date string into a month, day and weekday label.
 */
package com.simon.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具：筛选条件里的起止时间统一为 "yyyy-MM-dd HH:mm"，
 * 起始时间取当天 00:00，结束时间取当天 23:59
 */
public class DateUtil {

    public static final String FORMAT_YMDHM = "yyyy-MM-dd HH:mm";
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateUtil() {
    }

    /**
     * 按指定格式格式化时间戳(毫秒)
     */
    public static String getDateFormat(long time, String format) {
        // Builds a fresh formatter per call, so no SimpleDateFormat, which is not thread-safe, is
        // shared; the default time zone applies.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(time));
    }

    /**
     * 时间戳格式化为 yyyy-MM-dd HH:mm
     */
    public static String getYearMothDayHourMinute(long time) {
        return getDateFormat(time, FORMAT_YMDHM);
    }

    /**
     * 一个月前的此刻，格式 yyyy-MM-dd HH:mm
     */
    public static String getLastMoneyYearMothDayHourMinute() {
        Calendar calendar = Calendar.getInstance();
        // Calendar clamps the day to the shorter month, e.g. March 31 minus one month gives the
        // last day of February; the time of day is kept.
        calendar.add(Calendar.MONTH, -1);
        return getYearMothDayHourMinute(calendar.getTimeInMillis());
    }

    /**
     * 今天的开始时间 yyyy-MM-dd 00:00
     */
    public static String getYearMothDayFirst() {
        return dayStart(Calendar.getInstance());
    }

    /**
     * 今天的结束时间 yyyy-MM-dd 23:59
     */
    public static String getYearMothDayLatest() {
        return dayEnd(Calendar.getInstance());
    }

    /**
     * 昨天
     *
     * @param isStart true 返回昨天 00:00，false 返回昨天 23:59
     */
    public static String getLastDay(boolean isStart) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        // Calendar.add crosses month and year ends, e.g. January 1 gives December 31 of the
        // previous year.
        return isStart ? dayStart(calendar) : dayEnd(calendar);
    }

    /**
     * 本周第一天(周一) 00:00
     */
    public static String getFirstDayOfWeek() {
        return dayStart(mondayOfWeek(0));
    }

    /**
     * 本周最后一天(周日) 23:59
     */
    public static String getLastDayOfWeek() {
        Calendar calendar = mondayOfWeek(0);
        // Monday plus 6 days is Sunday, the last day of the week here.
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return dayEnd(calendar);
    }

    /**
     * 上周第一天(周一) 00:00
     */
    public static String getFirstDayOfLastWeek() {
        return dayStart(mondayOfWeek(-1));
    }

    /**
     * 上周最后一天(周日) 23:59
     */
    public static String getLastDayOfLastWeek() {
        Calendar calendar = mondayOfWeek(-1);
        calendar.add(Calendar.DAY_OF_MONTH, 6);
        return dayEnd(calendar);
    }

    /**
     * 本月第一天 00:00
     */
    public static String getFirstDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return dayStart(calendar);
    }

    /**
     * 本月最后一天 23:59
     */
    public static String getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        // getActualMaximum gives the month's real length, e.g. 29 for February in a leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return dayEnd(calendar);
    }

    /**
     * 上月第一天 00:00
     */
    public static String getFirstDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 before stepping back a month lands on the first day of the previous
        // month.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -1);
        return dayStart(calendar);
    }

    /**
     * 上月最后一天 23:59
     */
    public static String getLastDayOfLastMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // Day 1 of this month minus one day is the last day of the previous month, e.g. March 1
        // gives February 28 or 29.
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return dayEnd(calendar);
    }

    /**
     * 把时间显示为 "MM月dd日 星期X"
     *
     * @param time 毫秒时间戳，或 yyyy-MM-dd[ HH:mm[:ss]] 格式的日期
     */
    public static String getMothDayWeek(String time) {
        Date date = parseDate(time);
        if (date == null) {
            // Unparseable input is returned unchanged, and null becomes an empty string.
            return time == null ? "" : time;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
        // WEEK_NAMES, which starts with Sunday.
        return getDateFormat(date.getTime(), "MM月dd日") + " "
                + WEEK_NAMES[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /**
     * 按格式比较两个日期
     *
     * @return 第一个日期晚于第二个日期时返回 true
     */
    public static boolean isDateOneBigger(String str1, String str2, String format) {
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.CHINA);
        try {
            // Both strings must match format; if either fails to parse, the method returns false
            // instead of throwing.
            Date dt1 = sdf.parse(str1);
            Date dt2 = sdf.parse(str2);
            // Equal times give false.
            return dt1.getTime() > dt2.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static Date parseDate(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String value = time.trim();
        // 10 to 13 digits are read as a timestamp: exactly 10 as seconds, multiplied by 1000, and
        // 11 to 13 as milliseconds.
        if (value.matches("\\d{10,13}")) {
            long millis = Long.parseLong(value);
            return new Date(value.length() == 10 ? millis * 1000 : millis);
        }
        // Longest pattern first, because parse accepts a matching prefix; trying yyyy-MM-dd first
        // would drop the time from a full string.
        String[] formats = {"yyyy-MM-dd HH:mm:ss", FORMAT_YMDHM, "yyyy-MM-dd"};
        for (String format : formats) {
            try {
                return new SimpleDateFormat(format, Locale.CHINA).parse(value);
            } catch (ParseException ignored) {
                // 换下一种格式
            }
        }
        return null;
    }

    /**
     * 本周(offset=0)或之前第 -offset 周的周一
     */
    private static Calendar mondayOfWeek(int offset) {
        Calendar calendar = Calendar.getInstance();
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // 周日算作一周的最后一天
        int daysFromMonday = dayOfWeek == Calendar.SUNDAY ? 6 : dayOfWeek - Calendar.MONDAY;
        // E.g. on a Wednesday DAY_OF_WEEK is 4 and MONDAY is 2, so the calendar goes 2 days back;
        // on a Sunday it goes 6 days back. An offset of -1 goes a further 7 days back.
        calendar.add(Calendar.DAY_OF_MONTH, -daysFromMonday + offset * 7);
        return calendar;
    }

    private static String dayStart(Calendar calendar) {
        // Only the date part of the Calendar is formatted, so its time of day does not matter.
        return getDateFormat(calendar.getTimeInMillis(), "yyyy-MM-dd") + " 00:00";
    }

    private static String dayEnd(Calendar calendar) {
        return getDateFormat(calendar.getTimeInMillis(), "yyyy-MM-dd") + " 23:59";
    }
}
