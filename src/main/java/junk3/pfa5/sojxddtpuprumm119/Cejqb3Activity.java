/*
 * Activity that calls a fixed-value helper on creation, then inflates its layout as the screen.
 */
package junk3.pfa5.sojxddtpuprumm119;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cejqb3Activity extends Activity {

    /**
     * Ignores all three arguments and returns one fixed long.
     */
    public static long computeToken(boolean enabled, float value, String label) {
        return 3199309931152711356L;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeToken(true, 0.06127584F, "jgpuu");
        setContentView(R.layout.junk3_pfa5_sojxddtpuprumm119_activity_cejqb3);
    }

}
