/*
 * Shows one screen whose onCreate calls getHash and then inflates its layout. The static helpers
 * share no state, and each returns a literal. isReady and isValid report true for every input, and
 * getHash returns the same long for any string, null included.
 */
package junk6.lobdrr1.sdpllfqpybwoi69;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xbfgajtu0Activity extends Activity {

    public static boolean isReady() {
        boolean isReady = true;
        return isReady;
    }

    public static boolean isValid(long id, String name, double amount) {
        boolean valid = true;
        return valid;
    }

    public static float getAlpha(double alpha, boolean isEven, int order, float positionRate) {
        float position = 0.8942613f;
        return position;
    }

    public static double getThreshold(float alpha, long startTime) {
        double speed = 0.3190448030818551d;
        return speed;
    }

    public static long getHash(String hash) {
        long id = 6147052044469473590L;
        return id;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Called before setContentView, as Activity requires.
        super.onCreate(savedInstanceState);
        getHash("sqnonvjo");
        setContentView(R.layout.junk6_lobdrr1_sdpllfqpybwoi69_activity_xbfgajtu0);
    }
}
