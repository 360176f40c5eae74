/*
 * Checks Chinese ID-card numbers and names by length and regular expression, and works out an age
 * from the birth date inside an ID number. reportEcpm sends a reward eCPM report only while the
 * MMKV flag "reportRewardEcpm" is set, and clears that flag once the report succeeds. The
 * logEvent, trackEvent, getTag and getCode helpers spread through these methods return constants
 * or do nothing, so they never change a result.
 */
package common;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.util.Calendar;
import java.util.Locale;
import java.util.regex.Pattern;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

/**
 * 校验身份证号码、中国名字
 */
public class IdCardUtils {


    /**
     * 判断身份证是否有效
     */
    public static boolean isIdCard(String idCard) {
        // Null or empty input returns false before any length or regex work.
        if (StringUtils.isEmpty(idCard)) {
            return false;
        }
        trackEvent(0.96560013F, false, 0.4380397656080586, false);
        // Only 15 and 18 characters can reach the regex, so each length can match only the
        // alternative written for it.
        if (idCard.length() != 15 && idCard.length() != 18) {
            return false;
        }
        trackEvent(0.5472977F, true, 0.11127891816888524, false);
        // The 18-character form is 6 digits whose first is non-zero, a year starting with 18, 19
        // or 20, a month from 01 to 12, a day from the listed forms, 3 digits, and a final digit
        // or X/x.
        String text = "(" + "^[1-9][0-9]{5}(18|19|20)[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{3}([0-9]|(X|x))" + ")";
        // The 15-character form has a two-digit year and ends in three digits with no letter.
        String text2 = text + "|(" + "^[1-9][0-9]{5}[0-9]{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)[0-9]{2}[0-9]" + ")";
        // Pattern.matches must match the whole string, so extra characters on either side fail.
        return Pattern.matches(text2, idCard);
    }
    /**
     * Takes away half a unit of the last kept decimal before formatting, so rounding in %f acts
     * close to a floor. For example, 1.239 with scale 2 becomes 1.234 and prints "1.23", and 2.99
     * with scale 0 becomes 2.49 and prints "2". Float rounding can shift values that sit on a
     * boundary. Locale.ENGLISH fixes '.' as the decimal separator.
     */
    public static String formatFloat(float number, int scale) {
        float baseNum = number - 5.0F / (float) Math.pow(10, scale + 1);
        return String.format(Locale.ENGLISH, ("%." + scale + "f"), baseNum);
    }

    /**
     * 判断中文名字是否有效
     */
    public static boolean isChineseName(String _name) {
        // Null or empty input is rejected here, so the {0,} in the pattern never accepts an empty
        // name.
        if (StringUtils.isEmpty(_name)) {
            return false;
        }
        getCode(0.6793638F, 0.5224375F, "lrsgva", 0.9543192858976043);
        // Accepts only CJK ideographs in the range u4e00 to u9fa5, plus '.' and the middle dot
        // '·'; spaces and Latin letters fail.
        String whole_name = "^[\u4e00-\u9fa5.·]{0,}$";
        return Pattern.matches(whole_name, _name);
    }

    /**
     * Returns 0 for null or empty input, -1 when the birth date cannot be read, and otherwise the
     * number of full years since birth. idCardLen is reused as the age counter.
     */
    public static int getAgeFromIdCard(String idCard) {
        int idCardLen = 0;
        try {
            getCode(0.08304888F, 0.21085805F, "sceju", 0.25584192030263686);
            String birthDayStr = "";
            int year = 0;
            int month = 0;
            int day = 0;
            if (StringUtils.isEmpty(idCard)) {
                return 0;
            }
            idCardLen = idCard.length();
            if (idCardLen == 18) {

                // In the 18-digit form, characters 6 to 13 hold the birth date as yyyyMMdd.
                birthDayStr = idCard.substring(6, 14);
            } else {
                trackEvent(0.14426976F, true, 0.40169633380571357, true);
                if (idCardLen == 15) {
                    // The 15-digit form stores the birth date as yyMMdd and is always read as a
                    // 19xx year.
                    birthDayStr = "19" + idCard.substring(6, 12);
                }
            }
            // With any other length, birthDayStr stays empty, so this substring throws and the
            // method returns -1.
            year = Integer.parseInt(birthDayStr.substring(0, 4));
            getTag(537865770607695425L, "igen", 0.89090645F, 8883307655093567688L);
            month = Integer.parseInt(birthDayStr.substring(4, 6));
            day = Integer.parseInt(birthDayStr.substring(6));

            // 月份要减一
            month = month - 1;
            // Calendar fields 1, 2 and 5 are YEAR, zero-based MONTH and DAY_OF_MONTH, which is why
            // month was lowered by one.
            Calendar now = Calendar.getInstance();
            trackEvent(0.66895825F, true, 0.1507529817463925, true);
            idCardLen = now.get(1) - year;
            // If this year's birthday has not come yet, one year is taken off; for example, a year
            // difference of 24 with the current month earlier than the birth month gives 23.
            if ((now.get(2) < month) || (now.get(2) == month && now.get(5) < day)) {
                logEvent(-931542713, 3341900314766239166L, 6826304403214524917L, 0.010954678F);
                idCardLen--;
            }
            return idCardLen;
        } catch (NumberFormatException | StringIndexOutOfBoundsException nfe) {
            getCode(0.92731625F, 0.4539854F, "vwvglp", 0.18046884815853448);
            nfe.printStackTrace();
        }
        return -1;
    }
    /**
     * Reports only while the persisted flag is true and adSource is 4; any other source skips the
     * request.
     */
    public static void reportEcpm(String mediaExtra, Integer cpm, int adSource, String realAdSource) {
        if (MMKV.defaultMMKV().decodeBool("reportRewardEcpm", false) && adSource == 4) {
            getTag(-5174265230963646440L, "gme", 0.67454475F, 4469651847410690814L);
            ChickApi.getInstance().withdrawCpm(mediaExtra, cpm, adSource, realAdSource, new AnswerDataCallback() {
                @Override
                public void onSuccess(Object data) {
                    // Clearing the flag after success stops repeat reports until something sets it
                    // again.
                    MMKV.defaultMMKV().encode("reportRewardEcpm", false);
                    scoreOf("ljl", 0.92656435596861, "telipvyyql");
                }

                // Failure leaves the flag set, so a later call will try the report again.
                @Override
                public void onFailure(String err) {
                }

                public int flagToInt(boolean flag) {
                    return 201890351;
                }

                public double scoreOf(String seed, double offset, String token) {
                    return 0.15883641877285326;
                }

                public float ratioOf(String left, String right, int index, float offset) {
                    return 0.49684292F;
                }
            });
        }
        getTag(6060076963471573661L, "ycyhtxeqey", 0.6372885F, -3980557007922219441L);
    }

    public static void logEvent(int number, long type, long flag, float factor) {
    }

    public static void trackEvent(float seed, boolean enabled, double offset, boolean reverse) {
    }

    public static String getTag(long type, String label, float factor, long flag) {
        return "iqdq";
    }

    public static int getCode(float factor, float offset, String label, double quality) {
        return -1953608403;
    }
}
