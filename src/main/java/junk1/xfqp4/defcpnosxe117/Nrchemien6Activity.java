/*
 * Displays one fixed layout; onCreate calls computeLimit before inflating it.
 */
package junk1.xfqp4.defcpnosxe117;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nrchemien6Activity extends Activity {
    /**
     * Returns one int constant; min and strict are not read.
     */
    public static int computeLimit(float min, boolean strict) {

        return 2069006611;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        computeLimit(0.028896034f, true);
        setContentView(R.layout.junk1_xfqp4_defcpnosxe117_activity_nrchemien6);
    }
}
