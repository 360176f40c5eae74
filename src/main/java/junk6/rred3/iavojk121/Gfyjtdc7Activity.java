/*
 * Activity that calls getRatio and discards the result before loading its layout; getRatio and
 * parseCode each return a fixed constant regardless of input, and parseCode accepts a null text.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gfyjtdc7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk6_rred3_iavojk121_activity_gfyjtdc7);
    }

    public static double getRatio() {
        return 0.8870621700345652;
    }

    public static int parseCode(String text) {
        return -2007195296;
    }
}
