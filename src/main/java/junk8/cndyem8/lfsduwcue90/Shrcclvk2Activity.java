/*
 * Calls computeAverage before inflating its layout and drops the result; each static helper
 * returns a fixed value without reading state.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Shrcclvk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAverage();
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_shrcclvk2);
    }

    /**
     * True for any index, negative or out of any range.
     */
    public static boolean isVisible(int index) {
        return true;
    }

    public static double computeRate(long id, String label) {
        return 0.8059437840377466;
    }

    public static double computeAverage() {
        return 0.819467732312361;
    }
}
