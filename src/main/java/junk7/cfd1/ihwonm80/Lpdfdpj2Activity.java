/*
 * Inflates one layout on creation, first passing a fixed long, two doubles and an int to
 * prepareAuth.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lpdfdpj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareAuth(426194645193671751L, 0.8169649068151122, 0.7217291508373398, -1435736746);
        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_lpdfdpj2);
    }

    /**
     * Has no statements, so none of its four arguments affects anything.
     */
    public static void prepareAuth(long seed, double factor, double scale, int mode) {
    }
}
