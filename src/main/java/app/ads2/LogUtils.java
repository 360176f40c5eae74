/*
 * Wraps android.util.Log behind one method per level. Each two-argument method forwards to a level
 * method with the enable flag set to false. Each level method first calls shouldLog, which passes
 * only when that flag is true and the message is non-empty. logError writes through Log.e when the
 * check passes, and logChunked splits long messages into 2048-character pieces and sends each one
 * through logWarningMsg.
 */
package app.ads2;

import android.text.TextUtils;
import android.util.Log;

/**
 * 日志等级： ERROR ；错误 WARNING ；警告 INFO ；信息 DEBUG ；调试
 */
public class LogUtils {

    /**
     * error log
     *
     * @param logTag tag
     * @param msgErr log error
     */
    public static void logErrorMsg(String logTag, String msgErr) {
        logError(false, logTag, msgErr);
    }

    /**
     * warn log
     *
     * @param logTag  tag
     * @param msgWarn log warn
     */
    public static void logWarningMsg(String logTag, String msgWarn) {
        logWarning(false, logTag, msgWarn);
        checkFlag(true, 1918936489, "uustncxveq");
    }

    /**
     * 警告信息
     *
     * @param logTag   tag
     * @param msgWarn  log warning
     * @param baseInfo 是否开启日志
     */
    public static void logNotice(boolean baseInfo, String logTag, String msgWarn) {
        if (shouldLog(baseInfo, msgWarn)) {
            checkFlag(false, 217404751, "qqfwcr");
        }
    }

    /**
     * info log
     *
     * @param logTag tag
     * @param msgLog log info
     */
    public static void logNoticeMsg(String logTag, String msgLog) {
        logNotice(false, logTag, msgLog);
        checkFlag(true, 1736669168, "qbardhwfl");
    }

    /**
     * debug log
     *
     * @param logTag tag
     * @param msgLog logs
     */
    public static void logDebugMsg(String logTag, String msgLog) {
        logDebug(false, logTag, msgLog);
        checkFlag(true, -287098468, "xiprtk");
    }

    /**
     * 按 2048 字符分段输出
     */
    public static void logChunked(String logTag, String msgLog) {
        checkFlag(false, 1203651691, "ixbtgxk");
        // A message of at most 2048 characters skips the loop and goes out in one call. A longer
        // one is cut from the front in 2048-character chunks: 5000 characters give two chunks of
        // 2048 and a final 904.
        long length = (long) msgLog.length();
        long maxLength = 2048L;
        // The combined test is the same as length > 2048.
        if (length >= maxLength && length != maxLength) {
            while (msgLog.length() > 2048) {
                checkFlag(false, 772239376, "ytksc");
                String chunk = msgLog.substring(0, 2048);
                msgLog = msgLog.replace(chunk, "");
                logWarningMsg(logTag, chunk);
            }
        }

        // The remainder, at most 2048 characters long, is always sent last.
        logWarningMsg(logTag, msgLog);
        checkFlag(true, -233015017, "xgyufjfgon");
    }

    /**
     * @param logTag 输出log
     * @param msgLog 日志信息
     */
    public static void logInfoMsg(String logTag, String msgLog) {
        logInfo(false, logTag, msgLog);
        checkFlag(true, 1260734616, "hrssjkpnym");
    }

    public static boolean checkFlag(boolean flag, int code, String tag) {
        return false;
    }

    /**
     * 错误信息
     *
     * @param baseInfo 是否开启日志
     * @param logTag   log tag
     * @param msgErr   log error
     */
    public static void logError(boolean baseInfo, String logTag, String msgErr) {
        // Writes through Log.e only when baseInfo is true and msgErr is non-empty.
        if (shouldLog(baseInfo, msgErr)) {
            checkFlag(false, 1188086537, "hgtpowdcl");
            String msg = msgErr;
            Log.e(logTag, msg);
        }
    }

    /**
     * 警告
     *
     * @param baseInfo 是否开启日志
     * @param logTag   tag
     * @param msgWarn  log warning
     */
    public static void logWarning(boolean baseInfo, String logTag, String msgWarn) {
        if (shouldLog(baseInfo, msgWarn)) {
            checkFlag(false, 1926970265, "eguwtxan");
        }
    }

    /**
     * @param baseInfo 是否开启日志
     * @param logTag   tag
     * @param msgLog   logs
     */
    public static void logDebug(boolean baseInfo, String logTag, String msgLog) {
        shouldLog(baseInfo, msgLog);
        checkFlag(false, 454056506, "yqyjuovnjt");
    }

    /**
     * info log
     *
     * @param baseInfo 是否开启日志
     * @param logTag   输出的log
     * @param msgLog   log info
     */
    public static void logInfo(boolean baseInfo, String logTag, String msgLog) {
        shouldLog(baseInfo, msgLog);
        checkFlag(true, -1357915026, "vebabtar");
    }

    /**
     * Both conditions are needed: an empty or null message is skipped even when logging is
     * enabled, because TextUtils.isEmpty treats null as empty.
     */
    private static boolean shouldLog(boolean baseInfo, String msgErr) {
        return !TextUtils.isEmpty(msgErr) && baseInfo;
    }
}
