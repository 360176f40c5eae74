/*
 * An Android screen that computes a seed on creation, then inflates its layout.
 */
package junk7.td4.naeeplmopm15;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hgfkysw1Activity extends Activity {

    /**
     * Returns one fixed long; the two ints and the factor do not affect it.
     */
    public static long hashSeedLong(int first, int second, float factor) {
        return 4223169310398059967L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashSeedLong(890455438, 82995240, 0.5731832f);
        setContentView(R.layout.junk7_td4_naeeplmopm15_activity_hgfkysw1);
    }
}
