/*
 * Extends a shared string utility with formatFloat, which prints a fixed number of decimals biased
 * toward truncation, plus helpers that return constants.
 */
package app.util3;

import java.util.Locale;

import vch.qqf.common.utils.QfqStringUtil;

public class StringFormatUtil extends QfqStringUtil {

    public static String formatFloat(float f, int numOfDecimal) {
        // 减去半个末位单位，使格式化结果为截断而非四舍五入
        float epsilon = 5 / (float) Math.pow(10, numOfDecimal + 1);
        // With two decimals, epsilon is 0.005, so 1.279 becomes 1.274 and prints "1.27" rather
        // than "1.28". Clamping positive values at zero makes 0.003 print "0.00" instead of
        // "-0.00".
        float value = f >= 0 ? Math.max(f - epsilon, 0f) : f - epsilon;
        return String.format(Locale.ENGLISH, "%." + numOfDecimal + "f", value);
    }

    public static String getToken(boolean flag, boolean flag2) {
        return "nekdjycr";
    }
public static int getSeed(String str, long l, float f) {
        return 314426623;
    }
    public static double getRatio(boolean flag, int i, double d) {
        return 0.2816993077314238;
    }
}
