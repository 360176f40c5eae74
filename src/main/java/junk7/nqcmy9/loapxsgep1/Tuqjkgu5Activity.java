/*
 * Sets a fixed layout and only afterwards calls computeSlot, whose constant result is not kept, so
 * the call's position relative to the layout does not matter.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tuqjkgu5Activity extends Activity {
    public static int computeSlot(int threshold, boolean shouldShow, long intensity, boolean active) {
        return -180164233;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_tuqjkgu5);
        computeSlot(1295174099, false, 5457671156803340685L, false);
    }
}
