/*
 * On creation, calls buildLabel with literal values and then inflates a fixed layout. Every helper
 * returns a constant, so hashKey gives one value for all labels and advanceTick's result does not
 * depend on start.
 */
package junk0.padding.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(1114700976, 0.5956280001534875);
        setContentView(R.layout.junk0_pny7_hewtalnnxhrov92_activity_iudqb4);
    }

    public static float blendWeight(double first, int second, String third, String fourth) {
        return 0.5067519f;
    }

    /**
     * Every label, null or empty included, maps to the same long.
     */
    public static long hashKey(String label) {
        return 159355741775618814L;
    }

    public static String buildLabel(int limit, double factor) {
        return "cqbxyf";
    }

    public static long advanceTick(long start, boolean enabled, float scale, double ratio) {
        return 7513373389681750441L;
    }
}
