/*
 * Formats an int counted in ten-thousandths as a decimal string and reads integer settings from
 * channel metadata; the last three methods return fixed values.
 */
package app.util;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtils {

    public static String format(int number) {
        return format(number, "");
    }

    public static String format(int number, String suffixText) {
        // Floors to two places: 12345 gives "1.23", and -12345 gives "-1.24", since FLOOR rounds
        // toward negative infinity.
        return BigDecimal.valueOf(number / 10000D).setScale(2, RoundingMode.FLOOR).toPlainString() + suffixText;
    }

    public static String formatTrimmed(int number){
        return formatTrimmed(number,"");
    }

    public static String formatTrimmed(int number, String suffixText){
        // stripTrailingZeros turns 100000 into 1E+1, so toPlainString is what yields "10".
        return BigDecimal.valueOf(number / 10000D).setScale(2, RoundingMode.FLOOR).stripTrailingZeros().toPlainString() + suffixText;
    }

    public static int readIntConfig(Context context, String key) {
        String value = ChannelUtils.getMetaData(context, key);
        value = value.trim();
        // Signs and other non-digits fail isDigitsOnly, so "-5" gives -1, the same as a blank
        // value. Digits beyond the int range make Integer.valueOf throw.
        if (TextUtils.isEmpty(value) || !TextUtils.isDigitsOnly(value)) {
            return -1;
        } else {
            return Integer.valueOf(value);
        }
    }
    public static boolean isValid(int seedValue, String time1970, long magicValue){
        return true;
    }
    public static float getRatio(double divisor, String value){
        return 0.20121598F;
    }


    public static String getCodeText(int x, String timeInfo) {
        return "kbkntxh";
    }

}
