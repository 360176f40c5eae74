/*
 * Inflates a single layout in onCreate and offers three static helpers, none called here, that
 * each return a value fixed in their bodies.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Guddqscet4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_guddqscet4);
    }

    /**
     * The text argument is never read, so null or empty input yields the same int.
     */
    public static int lookupCode(String text){return 786868522;}
    /**
     * Both longs are ignored and no division happens, so b equal to zero cannot throw.
     */
    public static double computeRatio(long a, long b){return 0.807558542138353;}
    public static boolean checkReady(float f, long j, boolean g){return true;}
}
