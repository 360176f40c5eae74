/*
 * Shows one layout. onCreate only performs the base Activity setup and inflates the layout; none
 * of the static helpers is invoked there, and each returns a fixed value whatever its arguments.
 */
package junk3.jdesdk3.rbtohppeio101;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Rijblegs5Activity extends Activity {
    public static long mixSeed(long source, double factor, int shift, float span) {
        return 8367298384531991236L;
    }

    public static String buildKey(int spread, boolean positive) {
        return "oxfstjgmsv";
    }

    public static String describeCode(int kind) {
        return "ymydjkeos";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_jdesdk3_rbtohppeio101_activity_rijblegs5);
    }
}
