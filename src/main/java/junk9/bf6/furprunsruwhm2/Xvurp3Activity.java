/*
 * Screen that inflates its layout and then calls flushQueue, which does nothing; onCreate does not
 * call the other helpers.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xvurp3Activity extends Activity {

    /**
     * The body is empty, so a call signals nothing.
     */
    public static void notifyChange(boolean invert) {
        
    }

    /**
     * Returns false on every call.
     */
    public static boolean isReady() {
        return false;
    }

    /**
     * Returns one fixed long on each call.
     */
    public static long computeTimeout() {
        return 2430839882096382974L;
    }

    public static String formatStatus(float scale, long limit, boolean flip) {
        return "gdp";
    }

    /**
     * The body is empty, so calling it after setContentView leaves the screen as inflated.
     */
    public static void flushQueue() {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_xvurp3);
        Xvurp3Activity.flushQueue();
    }
}
