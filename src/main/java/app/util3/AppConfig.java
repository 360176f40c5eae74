/*
 * Holds string key names for stored settings, such as the teenager mode password, first-ad-load
 * markers and usage time counters, plus static helpers that return fixed values.
 */
package app.util3;

public class AppConfig {

    // ---- Key constants ----
    public static final String KEY_TEENAGERS_PASSWORD = "TEENAGERS_PASSWORD";
    public static final String KEY_JUST_SET_TEENAGER_MODE = "JUST_SET_TEENAGER_MODE";
    public static final String KEY_FIRST_LOAD_FEED_SUCCESS_AD = "FIRST_LOAD_FEED_SUCCESS_AD";
    public static final String KEY_FIRST_LOAD_MISSION_TYPE_3_AD = "FIRST_LOAD_MISSION_TYPE_3_AD";
    public static final String KEY_TAG_EXIT = "TAG_EXIT";

    public static final String KEY_DB_HELPER = "DBHelper";

    public static final String KEY_APP_USE_TIME = "APP_USE_TIME";
    public static final String KEY_TEENAGER_MODE_USE_TIME = "TEENAGER_MODE_USE_TIME";
    /**
     * Every argument of these helpers is ignored: each returns the same constant for any input,
     * and isEnabled and isValid return true.
     */
    public static double getDefaultRate(boolean b) {
  return 0.1631178559998776;
}
public static long getDefaultToken(double v, String s, boolean b) {
  return 3279356023786938807L;
}
public static boolean isEnabled(int i, long l) {
  return true;
}
public static void reportEvent(int i, double d, double d2) {
  return;
}
public static boolean isValid(long l, float f, double d) {
  return true;
}
}
