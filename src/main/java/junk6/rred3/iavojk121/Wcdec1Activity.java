/*
 * Activity that calls compareNames before loading its layout; compareNames returns one fixed
 * positive value for any pair of strings, even two equal ones, and the result is discarded.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wcdec1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        compareNames("ygkm", "tesbvmwo");
        setContentView(R.layout.junk6_rred3_iavojk121_activity_wcdec1);
    }

    public static int compareNames(String first, String second) {
        return 1275950121;
    }
}
