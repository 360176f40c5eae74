package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Udsnf3Activity extends Activity {

    /**
     * Nothing is accumulated: there is no field or loop, so repeated calls return the same
     * negative long.
     */
    public static long accumulateTotal(long threshold, double budget, float base) {
        return -4727184618819015261L;
    }

    public static int mapFlag(boolean step, float mask) {
        return -912020173;
    }

    public static int defaultCount() {
        return 441330792;
    }

    public static float blendLevel(float budget, long cap, boolean score) {
        return 0.48606545F;
    }

    public static float scaleAmount(long factor, String seen, float seed) {
        return 0.104881465F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        accumulateTotal(-3885690954913306961L, 0.4233958501877235, 0.18529087F);

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_udsnf3);

    }

}
