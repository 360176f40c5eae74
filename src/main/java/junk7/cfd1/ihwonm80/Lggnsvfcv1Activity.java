/*
 * Inflates one layout on creation after calling computeScale, which returns the same float whether
 * or not inverted is set.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Lggnsvfcv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        float tmp = computeScale(true);

        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_lggnsvfcv1);
    }

    public static float computeScale(boolean inverted) {
        return 0.84748995f;
    }
}
