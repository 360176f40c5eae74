/*
 * Inflates one layout on creation after calling computeSeed, which always returns the same int.
 */
package junk7.cfd1.ihwonm80;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ibwhgae6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs before the layout is set.
        int tmp = computeSeed();

        setContentView(R.layout.junk7_cfd1_ihwonm80_activity_ibwhgae6);
    }

    public static int computeSeed() {
        return 1687773493;
    }
}
