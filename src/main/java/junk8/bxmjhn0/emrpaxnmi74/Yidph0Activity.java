/*
 * An Android screen that selects an index on creation and then inflates its layout.
 */
package junk8.bxmjhn0.emrpaxnmi74;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yidph0Activity extends Activity {

    public static double accumulateRatio(int count, long stamp, double value) {
        return 0.8207114667841595d;
    }

    public static void resetCounters() {
    }

    /**
     * Returns 1287666142 for any inputs. With the onCreate arguments 188363259 and 655519711, that
     * result is larger than both.
     */
    public static int selectIndex(float factor, int first, int second) {
        return 1287666142;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(0.9274102f, 188363259, 655519711);
        setContentView(R.layout.junk8_bxmjhn0_emrpaxnmi74_activity_yidph0);
    }
}
