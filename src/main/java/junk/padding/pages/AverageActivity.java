/*
 * Shows one fixed layout. onCreate calls computeAverage, discards its result, then sets the
 * content view. Both static helpers ignore any input and return constants.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class AverageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage(false, "kaea", -7009571983456780544L, false);
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_itjqjgjxm0);
    }

    /**
     * The four arguments are ignored; every call yields the same double.
     */
    public static double computeAverage(boolean value, String id, long offset, boolean flag) {
        return 0.9943097012192883;
    }

    public static String getHint() {
        return "qnrviro";
    }
}
