/*
 * Displays one screen from its layout resource, then calls getCaption with a fixed number and
 * drops the string it returns.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xrdlixc3Activity extends Activity {

    /**
     * The value argument is ignored, and every call returns the same string.
     */
    public static String getCaption(int value) {
        return "qsvafelqb";
    }

    public static double getAlpha(long id) {
        return 0.42672975500725874;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_xrdlixc3);
        getCaption(-149672959);
    }
}
