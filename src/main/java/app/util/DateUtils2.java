/*
 * Formats dates and computes cycle ranges as [start, end] millisecond pairs, using Calendars in
 * the default time zone. A cycle runs from cycleDay in one month to the day before cycleDay in the
 * next. When a month is shorter than cycleDay, a start moves to the 1st of the following month and
 * an end clamps to that month's last day. When isDay is true, each range is widened to whole days
 * through setToStartOfDay and setToEndOfDay.
 */
package app.util;

import android.text.TextUtils;

import androidx.annotation.IntRange;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils2 {

    private static final String DATE_PATTERN = "yyyy-MM-dd";
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * 获取日期
     *
     * @param date       日期
     * @param datePattern 格式
     * @return String
     */
    public static final String formatDate(Date date, String datePattern) {
        if (date != null){
            // A new formatter is built on each call, and Locale.CHINA fixes the language of any
            // month or weekday names in the output.
            SimpleDateFormat df = new SimpleDateFormat(datePattern, Locale.CHINA);
            return df.format(date);
        }
        return "";
    }

    /**
     * 获取当前时间
     *
     * @param datePattern 格式
     * @return String
     */
    public static final String formatNow(String datePattern) {
        // A null or empty pattern falls back to "yyyy-MM-dd HH:mm:ss".
        if (TextUtils.isEmpty(datePattern))
            datePattern = DATE_TIME_PATTERN;
        return formatDate(new Date(System.currentTimeMillis()), datePattern);
    }

    /**
     * 获取指定月份日期范围（默认）
     *
     * @param month 月份
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @return 开始与结束时间毫秒
     */
    public static long[] getMonthCycleRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleDay){
        return getMonthCycleRange(month, cycleDay, true);
    }

    /**
     * 获取指定月份日期范围
     *
     * @param month 月份
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @param isDay 是否按天计算，为true 则开始时间为00:00:00，结束时间为23:59:59
     * @return 开始与结束时间毫秒
     */
    public static long[] getMonthCycleRange(@IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int cycleDay, boolean isDay){
        Calendar now = Calendar.getInstance();
        // The day is set to 1 before the month, so a current day such as the 31st cannot push the
        // calendar past a shorter target month. The year and time of day stay those of now.
        now.set(Calendar.DATE, 1);
        now.set(Calendar.MONTH, month - 1);

        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(now.getTimeInMillis());
        // Example for month 2 in a 28-day year: with cycleDay 30 February is too short, so the
        // start becomes 1 March; with cycleDay 15 the start is 15 February.
        if (cycleDay > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DATE, cycleDay);
        }

        Calendar end = Calendar.getInstance();
        end.setTime(now.getTime());
        end.add(Calendar.MONTH, 1);
        if (cycleDay > end.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            end.set(Calendar.DATE, end.getActualMaximum(Calendar.DAY_OF_MONTH));
        } else {
            // cycleDay - 1 ends the cycle on the day before it restarts. For cycleDay 1, the
            // lenient Calendar rolls day 0 back to the last day of the requested month. Example:
            // month 2 with cycleDay 15 ends on 14 March.
            end.set(Calendar.DATE, cycleDay - 1);
        }

        // Without isDay, both ends keep the current time of day.
        if (isDay) {
            setToStartOfDay(start);
            setToEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取当前月份的日期范围（默认）
     *
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @return 当前月份的日期范围
     */
    public static long[] getCurrentCycleRange(@IntRange(from = 1, to = 31) int cycleDay){
        return getCycleRange(new Date(),cycleDay);
    }

    /**
     * 获取当前月份日期范围
     *
     * @param date 当前时间
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @return 当前月的日期范围
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31) int cycleDay){
        return getCycleRange(date, cycleDay, true);
    }

    /**
     * 获取当前月份日期范围
     *
     * @param date 当前时间
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @param isDay 是否按天计算，为true 则开始时间为00:00:00，结束时间为23:59:59
     * @return 当前月的日期范围
     */
    public static long[] getCycleRange(Date date, @IntRange(from = 1, to = 31)int cycleDay, boolean isDay){
        Calendar now = Calendar.getInstance();
        now.setTime(date);

        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        int currentDay = now.get(Calendar.DATE);
        // Finds the end of the most recently completed cycle before date. Example with cycleDay
        // 10: on 10 or 20 March the end is 9 March; on 5 March it is 9 February.
        if (currentDay == cycleDay) {
            now.add(Calendar.DAY_OF_MONTH, -1);
        } else if (currentDay > cycleDay) {
            now.set(Calendar.DATE, cycleDay - 1);
        } else {
            // Here date is before cycleDay, so the end falls in the previous month. It lands on
            // cycleDay - 1, or on that month's last day when the month is shorter than cycleDay.
            now.set(Calendar.DATE, 1);
            now.add(Calendar.MONTH, -1);
            int month = now.getActualMaximum(Calendar.DAY_OF_MONTH);
            now.set(Calendar.DATE, cycleDay <= month ? cycleDay - 1 : month);
        }

        end.setTime(now.getTime());
        start.setTime(now.getTime());

        // The start lies one month before the end, on cycleDay: an end of 9 March gives a start of
        // 10 February. If that month is shorter than cycleDay, the start becomes the 1st of the
        // end's month: an end of 30 March with cycleDay 31 gives 1 March.
        start.add(Calendar.MONTH, -1);
        if (cycleDay > start.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            start.set(Calendar.DATE, 1);
            start.add(Calendar.MONTH, 1);
        } else {
            start.set(Calendar.DATE, cycleDay);
        }

        if (isDay) {
            setToStartOfDay(start);
            setToEndOfDay(end);
        }

        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取指定周期基准日前后一个月的时间范围
     *
     * @param cycleDay 周期基准日
     * @return 指定周期基准日前后一个月的时间范围
     */
    public static long[] getCurrentRangeAroundDay(@IntRange(from = 1, to = 31) int cycleDay){
        return getRangeAroundDate(new Date(), cycleDay);
    }

    /**
     * 获取指定Date为锚点，前后一个月的日期范围
     *
     * @param date 锚点
     * @param cycleDay 周期基准日，用于计算时修正日期
     * @return 当前月的日期范围
     */
    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int cycleDay) {
        return getRangeAroundDate(date, cycleDay,true);
    }

    /**
     * 获取指定Date为锚点，前后一个月的日期范围
     *
     * @param date 锚点
     * @param cycleDay 周期基准日
     * @param isDay 是否按天计算，为true 则开始时间为00:00:00，结束时间为23:59:59
     * @return 当前月的日期范围
     */
    public static long[] getRangeAroundDate(Date date, @IntRange(from = 1, to = 31) int cycleDay, boolean isDay) {
        Calendar now = Calendar.getInstance();
        now.setTime(date);
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Returns the cycle that contains date, not the last completed one. When date is on or
        // after cycleDay, the cycle starts this month: 20 March with cycleDay 10 gives 10 March to
        // 9 April.
        if (cycleDay <= now.get(Calendar.DATE)){
            now.set(Calendar.DATE, cycleDay);
            start.setTime(now.getTime());
            end.setTime(now.getTime());
            // Adding a month clamps to the next month's length, so 31 January becomes 28 February
            // in a 28-day year. The check below then keeps that last day instead of stepping back
            // one more.
            end.add(Calendar.MONTH, 1);
            int maxDayInNextMonth = end.getActualMaximum(Calendar.DATE);
            if (maxDayInNextMonth < cycleDay) {
                end.set(Calendar.DATE, maxDayInNextMonth);
            } else {
                end.add(Calendar.DATE, -1);
            }

        }else {
            // Here date is before cycleDay, so the cycle ends this month on cycleDay - 1, or on
            // the last day if the month is shorter. Example: 5 March with cycleDay 10 gives 10
            // February to 9 March.
            end.setTime(now.getTime());
            int maxDayInCurrentMonth = end.getActualMaximum(Calendar.DATE);
            int endDay = maxDayInCurrentMonth >= cycleDay ? cycleDay - 1 : maxDayInCurrentMonth;
            end.set(Calendar.DATE, endDay);
            start.setTime(end.getTime());
            start.add(Calendar.MONTH, -1);
            int maxDayInPreviousMonth = start.getActualMaximum(Calendar.DATE);
            if (maxDayInPreviousMonth < cycleDay) {
                start.add(Calendar.MONTH, 1);
                start.set(Calendar.DATE, 1);
            } else {
                start.set(Calendar.DATE, cycleDay);
            }
        }

        if (isDay) {
            setToStartOfDay(start);
            setToEndOfDay(end);
        }
        return new long[]{start.getTimeInMillis(), end.getTimeInMillis()};
    }

    /**
     * 获取当前月时间范围（月初0点到当前时间）
     *
     * @return 当前月时间范围
     */
    public static long[] getMonthToNowRange() {
        long currentTime = System.currentTimeMillis();
        Calendar monthStart = Calendar.getInstance();
        monthStart.set(Calendar.DAY_OF_MONTH, 1);
        monthStart.set(Calendar.HOUR_OF_DAY, 0);
        monthStart.set(Calendar.MINUTE, 0);
        monthStart.set(Calendar.SECOND, 0);
        monthStart.set(Calendar.MILLISECOND, 0);
        return new long[]{monthStart.getTimeInMillis(), currentTime};
    }

    /**
     * 设为当天开始时间（00:00:00:000）
     *
     * @param calendar Calendar对象
     */
    public static void setToStartOfDay(Calendar calendar) {
        // 将时分秒毫秒局部调整到 00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * 设为当天结束时间（23:59:59.999）
     *
     * @param calendar Calendar对象
     */
    public static void setToEndOfDay(Calendar calendar) {
        // 将时分秒毫秒局部调整到 23:59:59.999
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
    }

    /**
     * 获取当前日期开始时间
     *
     * @return 当前日期开始时间毫秒
     */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToStartOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    /**
     * 获取当前日期结束时间
     *
     * @return 当前日期结束时间毫秒
     */
    public static long getTodayEndMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getDefault());
        calendar.setTimeInMillis(System.currentTimeMillis());
        setToEndOfDay(calendar);
        return calendar.getTimeInMillis();
    }

    public static boolean isSameDay(long time1, long time2) {
        // Compares local calendar dates in the default time zone. DateFormat.format takes the long
        // values as millisecond Numbers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(time1).equals(sdf.format(time2));
    }

    /**
     * 将时长格式化为两段式文本，例如 05:09
     *
     * @param duration 时长
     * @return 格式化后的文本
     */
    public static String formatDuration(long duration) {
        if (duration < 0) {
            duration = 0;
        }
        // The first field is duration / 60 and the second is the remainder. For 309 these are 5
        // and 9, giving "05:09". Negative input prints "00:00", and 6000 or more gives three or
        // more leading digits, for example "100:00".
        long hour = duration / 60;
        long minute = duration % 60;
        return String.format("%02d:%02d", hour, minute);
    }

}
