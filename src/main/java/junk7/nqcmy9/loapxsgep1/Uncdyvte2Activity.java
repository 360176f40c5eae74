/*
 * Shows a fixed layout after calling measureOffset, which returns one constant float for either
 * flag value and whose result onCreate does not keep.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uncdyvte2Activity extends Activity {
    public static float measureOffset(boolean active) {
        return 0.86431175F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureOffset(false);
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_uncdyvte2);
    }
}
