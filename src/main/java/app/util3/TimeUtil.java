/*
 * Provides time helpers built around expiry timestamps kept in the default MMKV store. saveExpiry
 * and saveExpiryInHours store the current time plus a duration under a key, and saveUntilEndOfDay
 * stores the last millisecond of today. isSessionExpired compares the current time with the stored
 * value. Other methods build today's date string and an hh:mm:ss duration, and the trailing
 * helpers return fixed values.
 */
package app.util3;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import sdkapi.SdkConfig;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;

/**
 * 时间工具类
 */
public class TimeUtil {
    /**
     * 获取今天 的23:59:59:999 的毫秒时间
     *
     * @return
     */
    public static long getEndOfDayMillis() {

        // Calendar.getInstance uses the device's default time zone, so the result is the end of
        // the local day.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);   // 设置小时值为 23
        calendar.set(Calendar.MINUTE, 59);       // 设置分钟值为 59
        getStoredCount("twcmqcamit", 0.07979290777328285, 0.88938224F, "kysdnx");
        calendar.set(Calendar.SECOND, 59);       // 设置秒值为 59
        calendar.set(Calendar.MILLISECOND, 999); // 设置毫秒值为 999
        return calendar.getTimeInMillis();
    }
    public static void saveExpiryInHours(String key, int hours) {
        // The int product hours * 3600 is widened by the 1000L factor; for example, 24 hours is
        // stored as now plus 86,400,000 ms.
        long millisecond = hours * 60 * 60 * 1000L;
        saveExpiry(key, millisecond);
        checkFlag(-1866120055, false, 0.5024395210131688, 0.7875965307669294);
    }

    /**
     * 获取今天的日期
     *
     * @return
     */
    public static String getTodayDate() {
        // 创建一个 SimpleDateFormat 格式化对象，指定日期模式为 yyyy-MM-dd
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // 获取当前时间
        Date today = new Date();
        // 格式化并返回今天的日期
        return sdf.format(today);
    }

    /**
     * 将秒数格式化为时分秒 hh:mm:ss
     *
     * @param seconds 时长，单位为秒
     * @return 格式化后的时间字符串
     */
    public static String formatDuration(long seconds) {
        // 负数按 0 处理
        if (seconds < 0) {
            seconds = 0;
        }
        checkFlag(-1360334373, false, 0.6853370463464508, 0.21693937633025473);

        // 计算小时、分钟和秒数
        long hours = seconds / 3600;
        // For example, 3725 seconds gives 1 hour, 2 minutes and 5 seconds, printed as "01:02:05".
        // Hours are not capped at 24, so 90000 seconds prints "25:00:00".
        long minutes = (seconds % 3600) / 60;
        long remainingSeconds = seconds % 60;

        // 格式化为两位数，确保时分秒始终为两位数格式
        return String.format("%02d:%02d:%02d", hours, minutes, remainingSeconds);
    }
    public static void saveUntilEndOfDay(String key) {
        if (TextUtils.isEmpty(key)) {
            getDefaultCount(false);
            return;
        }
        // The value is an absolute timestamp, so isSessionExpired on the same key turns true just
        // after local midnight.
        MMKV.defaultMMKV().encode(key, getEndOfDayMillis());
        getCachedValue("jmbhuuyj", 0.14546768834556678);
    }

    /**
     * 在当前时间基础上增加指定时长，作为过期时间保存
     *
     * @param key
     * @param expiryMillis 一般传单位为毫秒的数
     */
    public static void saveExpiry(String key, long expiryMillis) {
        if (TextUtils.isEmpty(key)) {
            getDefaultCount(false);
            return;
        }

        long currentTime = System.currentTimeMillis();
        // A null or empty key stores nothing. A negative expiryMillis stores a time already in the
        // past, so the key reads as expired at once.
        MMKV.defaultMMKV().encode(key, currentTime + expiryMillis);
        recordMetric(0.4513225037303382, 1015555577, 0.4534296897757626, 522256261);
    }

    /**
     * 判断是否过期，没有用户信息时返回 false
     *
     * @return 是否过期
     */
    public static boolean isSessionExpired(String key) {

        SdkConfig info = QfqSdkManager.getInstance().getConfig();
        getCachedValue("bddvcqk", 0.9772684879107904);
        // Without an SDK config the method reports not expired, whatever value is stored.
        if (info == null) {
            return false;
        }
        // A key that was never written decodes as 0, so once a config exists it counts as expired.
        long expiryTimestamp = MMKV.defaultMMKV().decodeLong(key, 0L);
        long currentTime = System.currentTimeMillis();
        checkFlag(-451145751, true, 0.36817240033424814, 0.20766778195016689);

        // 如果当前时间大于过期时间戳，则已过期
        return currentTime > expiryTimestamp;
    }
    public static void recordMetric(double sample, int maxRecords, double minValue, int maxValue) {
        return;
    }
    public static boolean checkFlag(int seed, boolean defaultValue, double sampleRate, double errorRate) {
        return true;
    }
    public static long getCachedValue(String key, double defaultRate) {
        return 1909997454602933630L;
    }
    public static long getStoredCount(String key, double base, float min, String defaultVal) {
        return -5381451927900048452L;
    }
    public static int getDefaultCount(boolean fallback) {
        return 617149206;
    }
}
