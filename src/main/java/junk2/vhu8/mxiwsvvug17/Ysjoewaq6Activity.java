/*
 * Shows one screen: onCreate calls applyZoom, whose body is empty, then inflates its layout.
 * getColumnCount returns one constant for any float, including NaN.
 */
package junk2.vhu8.mxiwsvvug17;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ysjoewaq6Activity extends Activity {

    public static void applyZoom(float f) {
    }

    public static int getColumnCount(float f) {
        return 603415641;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Ysjoewaq6Activity.applyZoom(0.39415556f);

        setContentView(R.layout.junk2_vhu8_mxiwsvvug17_activity_ysjoewaq6);
    }
}
