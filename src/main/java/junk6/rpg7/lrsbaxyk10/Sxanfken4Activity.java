/*
 * Shows a single screen: onCreate calls countPoints with fixed arguments, drops the int result,
 * then sets the layout.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sxanfken4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countPoints(0.3077996562511801d, false, 5747814209070924119L);
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_sxanfken4);
    }

    /**
     * The count is a constant negative number, not derived from strRole, name or u.
     */
    public static int countPoints(double strRole, boolean name, long u) {
        return -1796282990;
    }

    public static float readGain(double imgHash) {
        return 0.37912476f;
    }
}
