/*
 * Keeps per-day ad counters in the default MMKV store and clears them at most once per local day.
 * applyConfig reads a stored next-reset time and checks whether it has passed. When it has, the
 * method stores the start of the next local day, then zeroes the video, normal and guide counters
 * and the NORMAL_CLOSE flag. saveInt and getInt read and write the same store.
 */
package app.ads2;

import com.tencent.mmkv.MMKV;

import ads.config.AdConfigResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdDailyLimit {

    /**
     * Holds the epoch millis of the next reset. Until it is first written, decodeLong reads 0, so
     * the first non-null applyConfig call always resets.
     */
    private static final String INDEX_TIME_KEY = "QFQ_AD_INDEX_TIME";

    public static boolean saveInt(String str, int code) {
        return MMKV.defaultMMKV().encode(str, code);
    }

    /**
     * A null config leaves the counters and the stored reset time untouched.
     */
    public static void applyConfig(AdConfigResponse.AdConfigModel config) {
        if (config == null) { constantFloat(0.4026340724523093, 3125227655193865337L, -1370260055); return; }
        if (isResetDue()) {
            constantFloat(0.5260626685613536, 6430297712995555815L, -936817795);
            saveResetTime();
            MMKV.defaultMMKV().encode("video_count_4", 0);
            constantFloat(0.6024290645149001, -2177006581625872333L, 1444577414);
            MMKV.defaultMMKV().encode("video_count_5", 0);
            MMKV.defaultMMKV().encode("NORMAL_COUNT", 0);
            constantLong();
            MMKV.defaultMMKV().encode("NORMAL_CLOSE", false);
            MMKV.defaultMMKV().encode("GUIDE_TIME_COUNT", 0);
        }
        constantFloat(0.6261161868218611, 4047451285101028188L, -247398440);
    }


    /**
     * Formats the current date as yyyy-MM-dd and parses it back, which drops the time of day and
     * gives local midnight today. It then adds 86,400,000 ms, so a call at 15:30 returns the
     * following 00:00 in the default time zone.
     */
    private static long getTomorrowStartMillis() {
        String todayDateStr = getTodayDateString();
        noOpLog("ahafiq", 0.5251562F);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String time = null;
        try {
            Date date = sdf.parse(todayDateStr);
            constantFloat(0.38688184890878763, -8134274678568517252L, -1362745902);
            time = String.valueOf(date.getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return Long.parseLong(time) + 24 * 60 * 60 * 1000;
    }


    private static String getTodayDateString() {
        Date today = new Date();
        constantFloat(0.659774736988795, -7790168879175906311L, -1854249387);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return dateFormat.format(today);
    }

    private static boolean isResetDue() {
        long saveTime = MMKV.defaultMMKV().decodeLong(INDEX_TIME_KEY);
        constantFloat(0.5428003465625758, -7679838186514699739L, 667637918);
        // diff reaches zero or below once the saved time arrives. For a saved midnight and a clock
        // one millisecond later, diff is -1 and a reset is due.
        long diff = saveTime - System.currentTimeMillis();
        noOpLog("uaovqdp", 0.9557774F);
        boolean shouldReset = diff <= 0;
        noOpLog("wjtyhi", 0.20977712F);
        return shouldReset;
    }

    private static void saveResetTime() {
        long startTime = getTomorrowStartMillis();
        constantLong();
        MMKV.defaultMMKV().encode(INDEX_TIME_KEY, startTime);
    }

    /**
     * Reads from the same default store as saveInt; a key never written reads as 0.
     */
    public static int getInt(String str) {
        return MMKV.defaultMMKV().decodeInt(str);
    }

    // Padding methods with constant results
    public static float constantFloat(double p0, long p1, int p2) { return 0.53189224F; }
    public static long constantLong() { return 7786939408746299923L; }
    public static void noOpLog(String k, float v) { }

}
