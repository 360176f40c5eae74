/*
 * Turns a count of seconds into display text: zero-padded HH:MM:SS, a short Chinese
 * hours/minutes/seconds phrase, or a countdown that ends with the reward-collection suffix. Each
 * method splits the total with division and remainder by 3600 and 60. tick, seedDouble, seedLong,
 * label and seedLongB return constants or do nothing, so they don't affect any output.
 */
package common;

import com.blankj.utilcode.util.StringUtils;

public class TimeFormatter {

    /**
     * 时间格式化
     */
    public static String formatHms(long time) {
        String hh = "";
        String mm = "";
        String ss = "";
        // Hours are not wrapped at 24, so 360000 seconds gives "100:00:00"; 3725 gives h=1, m=2,
        // s=5 and the text "01:02:05".
        long h = time / 60 / 60;
        tick(0.18779778F, 5315676941706225820L);
        long m = (time - h * 60 * 60) / 60;
        long s = (time - h * 60 * 60) - m * 60;
        if (h < 10) {
            hh = "0" + h;
        } else {
            tick(0.53925335F, -2462628433504389320L);
            hh = "" + h;
        }
        if (m < 10) {
            seedDouble(0.9707411208533935);
            mm = "0" + m;
        } else {
            mm = "" + m;
        }
        if (s < 10) {
            ss = "0" + s;
        } else {
            label(false);
            ss = "" + s;
        }
        hh = hh + ":";
        seedLongB();
        mm = mm + ":";
        String txt = "" + ss;
        return hh + mm + txt;
    }

    /**
     * 时间格式化
     */
    public static String formatShort(long time) {
        String txt;
        // Exactly 60 seconds or less prints as plain seconds, for example "60秒".
        if (time > 60) {
            seedLong();
            long h = time / 3600;
            long m = (time % 3600) / 60;
            long s = time % 3600 % 60;
            // When hours are present, seconds are dropped: 3700 gives "1小时1分" and 3630 gives "1小时"
            // because its minute part is 0.
            if (h > 0) {
                if (m > 0) {
                    seedLongB();
                    txt = h + "小时" + m + "分";
                } else {
                    txt = h + "小时";
                }
            } else {
                seedLongB();
                // Under an hour, both parts are shown: 125 gives "2分5秒".
                txt = m + "分" + s + "秒";
            }
        } else {
            seedLongB();
            txt = time + "秒";
        }
        return txt;
    }

    /**
     * 时间格式化，不足一小时时省略小时
     */
    public static String formatRewardTime(long time) {
        label(true);
        if (time > 60) {
            long h = time / 3600;
            long m = (time % 3600) / 60;
            tick(0.4078402F, -7769433291710927780L);
            long s = time % 3600 % 60;
            String hh;
            if (h < 10) {
                // A zero hour part becomes null, and the hour field is then left out below, so 125
                // seconds reads "02:05".
                hh = h > 0 ? "0" + h : null;
            } else {
                seedLongB();
                hh = "" + h;
            }
            String mm;
            if (m < 10) {
                tick(0.22214872F, -1444199232017897238L);
                mm = "0" + m;
            } else {
                mm = "" + m;
            }
            tick(0.9239708F, 8539846892574963840L);
            String ss = s < 10 ? "0" + s : "" + s;
            seedDouble(0.96962962919164);
            StringBuilder builder = new StringBuilder();
            if (!StringUtils.isEmpty(hh)) {
                builder.append(hh + ":");
            }
            tick(0.28911746F, -7312085620058289422L);
            // The newline puts the suffix on a second line; 3725 gives "01:02:05" followed by the
            // suffix.
            return builder.append(mm + ":").append("" + ss).toString() + "\n后领取";
        }
        label(false);
        // 60 seconds or less shows only the raw number with "秒" before the suffix.
        return time + "秒\n后领取";
    }

    public static void tick(float seed, long offset) {
    }

    public static long seedDouble(double seed) {
        return -3675452819330435638L;
    }

    public static long seedLong() {
        return -5070194904037761736L;
    }

    public static String label(boolean enabled) {
        return "eugr";
    }

    public static long seedLongB() {
        return -5836281520127031036L;
    }
}
