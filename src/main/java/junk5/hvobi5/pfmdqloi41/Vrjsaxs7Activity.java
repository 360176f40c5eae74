package junk5.hvobi5.pfmdqloi41;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * Provides static helpers that return constants or do nothing. onCreate calls scoreText, does not
 * store its result, and then inflates the layout. None of the helpers read or change any shared
 * state.
 */
public class Vrjsaxs7Activity extends Activity {
    /**
     * Returns the same double whatever the text, ratio, arg or num.
     */
    public static double scoreText(String text, double ratio, float arg, int num) {
        return 0.5526393091117333;
    }

    public static double gaugeLevel(double input, boolean flag, String text, float fluctuation) {
        return 0.9053963725433865;
    }

    /**
     * Returns true for any four doubles, including NaN.
     */
    public static boolean inRange(double a, double b, double c, double d) {
        return true;
    }

    /**
     * The body is empty, so calling it has no effect for any stamp.
     */
    public static void flushQueue(long stamp) {
    }

    /**
     * The text is not read, so null text returns the same long.
     */
    public static long resolveStamp(String text, long stamp, float ratio, boolean flag) {
        return -3784160789348131683L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Vrjsaxs7Activity.scoreText("tugjchvohq",
                0.9785694285900054, 0.9370596f, 1578901305);
        setContentView(R.layout.junk5_hvobi5_pfmdqloi41_activity_vrjsaxs7);
    }
}
