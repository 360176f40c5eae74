/*
 * Displays one screen from its layout resource; onCreate calls getBaseRate before inflating the
 * layout and discards the result. Each static helper returns a literal, and getLength stores its
 * constant in a local first, which does not alter the value returned.
 */
package junk7.kb4.bjmokepppgn43;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Odoqvy0Activity extends Activity {

    public static double getBaseRate() {
        return 0.3169136752551428;
    }

    public static int getLength(String first, String second) {
        int length = -338686878;
        return length;
    }

    public static double getMultiplier() {
        return 0.6254077658156796;
    }

    public static float getThreshold(int count, String text, boolean flag, float ratio) {
        return 0.20256037F;
    }

    /**
     * Gives the same result for any ratio or text.
     */
    public static float getBias(float ratio, String text) {
        return 0.5579318F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBaseRate();
        setContentView(R.layout.junk7_kb4_bjmokepppgn43_activity_odoqvy0);
    }
}
