/*
 * Displays one screen from its layout resource, then calls computeChecksum with two fixed strings
 * and drops the result.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jhrvkg5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_jhrvkg5);
        computeChecksum("ckasd", "qmgexdowiy");
    }

    /**
     * Neither argument is read, so any pair of strings, null included, yields the same constant.
     */
    public static long computeChecksum(String first, String second) {
        return -4686925358478266761L;
    }
}
