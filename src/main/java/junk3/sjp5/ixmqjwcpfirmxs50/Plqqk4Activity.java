/*
 * Activity with two constant helpers; onCreate calls selectMode(false), ignores the int, and
 * inflates its layout.
 */
package junk3.sjp5.ixmqjwcpfirmxs50;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Plqqk4Activity extends Activity {

    public static double getFactor(String label) {
        return 0.25781291484258795;
    }

    /**
     * Returns the same int whether enabled is true or false.
     */
    public static int selectMode(boolean enabled) {
        return -408494253;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false);
        setContentView(R.layout.junk3_sjp5_ixmqjwcpfirmxs50_activity_plqqk4);
    }

}
