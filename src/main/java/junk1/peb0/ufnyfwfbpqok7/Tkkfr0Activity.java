/*
 * onCreate only inflates a layout; none of the static helpers is called here, and each returns a
 * fixed value or, for updateFlags, does nothing.
 */
package junk1.peb0.ufnyfwfbpqok7;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tkkfr0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_peb0_ufnyfwfbpqok7_activity_tkkfr0);
    }

    /**
     * value is not bounded against any range; the float returned is the same for every input.
     */
    public static float clampValue(float value){return 0.7624234f;}
    public static long tickCount(boolean flag){return -1301587781856088709L;}
    public static void updateFlags(boolean first, boolean second){}
    public static int indexOffset(int index){return -2037577985;}
    /**
     * Nothing is summed; value, text and total are all ignored.
     */
    public static int sumCodes(float value, String text, long total){return -434871509;}
}
