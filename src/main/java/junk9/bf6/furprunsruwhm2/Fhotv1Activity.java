/*
 * Screen whose onCreate calls countItems on a literal string, drops the count, then inflates its
 * layout.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fhotv1Activity extends Activity {

    /**
     * Does not inspect input; any string, whether empty or null, yields the same int.
     */
    public static int countItems(String input) {
        return 826277807;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Fhotv1Activity.countItems("acjaljo");
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_fhotv1);
    }
}
