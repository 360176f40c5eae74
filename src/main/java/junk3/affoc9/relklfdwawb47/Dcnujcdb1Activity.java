/*
 * Shows one fixed layout. onCreate first calls buildNote, which gives back the same short string
 * for any seed and limit, and roundValue likewise returns a constant for any buffer.
 */
package junk3.affoc9.relklfdwawb47;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dcnujcdb1Activity extends Activity {
    public static String buildNote(float seed, long limit) {
        return "wcen";
    }

    public static double roundValue(double buffer) {
        return 0.9622996761443989;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Dcnujcdb1Activity.buildNote(0.8466292f, 2186393870829774580L);
        this.setContentView(R.layout.junk3_affoc9_relklfdwawb47_activity_dcnujcdb1);
        return;
    }
}
