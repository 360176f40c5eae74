/*
 * Creates the Activity by calling shouldRetry, discarding its answer, and then inflating its
 * layout.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nllookkra1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry(0.33250006227776974, true, 0.8636557f);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_nllookkra1);
    }

    /**
     * Answers false on every call; none of p, flag or factor is read.
     */
    public static boolean shouldRetry(double p, boolean flag, float factor){return false;}
}
