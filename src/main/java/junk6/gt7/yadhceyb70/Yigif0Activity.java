/*
 * Shows one screen whose onCreate calls getRate and then inflates its layout. The five static
 * helpers share no state, and each returns its own literal. For example, getRate(0.772...,
 * 1026390515) yields the same rate as getRate(0, 0).
 */
package junk6.gt7.yadhceyb70;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yigif0Activity extends Activity {
    public static float getScore(boolean isValid, int total) {
        float score = 0.739401f;
        return score;
    }

    public static long getBase(String tag, int level) {
        long base = 4965187309458535143L;
        return base;
    }

    public static int getIndex(float threshold, double score) {
        int index = 246172884;
        return index;
    }

    public static double getRate(double score, int rank) {
        double rate = 0.5025575431834287d;
        return rate;
    }
    public static double getMultiplier(double rate, boolean status, String name, boolean shouldApply) {
        double multiplier = 0.5646120350173367d;
        return multiplier;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before setContentView so that the base Activity is set up first.
        super.onCreate(savedInstanceState);
        getRate(0.7720640180162859d, 1026390515);
        setContentView(R.layout.junk6_gt7_yadhceyb70_activity_yigif0);
    }
}
