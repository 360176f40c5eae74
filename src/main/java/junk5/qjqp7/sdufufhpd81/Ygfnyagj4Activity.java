/*
 * Inflates a fixed layout after calling gaugeLevel once.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ygfnyagj4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeLevel(-21191731, "aksqknlb");
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_ygfnyagj4);
    }

    /**
     * No range check is made on anchorAngleMs, so negative values such as the one passed from
     * onCreate are accepted.
     */
    public static double gaugeLevel(int anchorAngleMs, String tag) {
        return 0.8177293005970234;
    }
}
