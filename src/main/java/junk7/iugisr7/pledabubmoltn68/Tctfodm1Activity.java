/*
 * Displays one screen from its layout resource; onCreate first calls isEnabled with fixed
 * arguments, discards the answer, and then inflates the layout.
 */
package junk7.iugisr7.pledabubmoltn68;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Tctfodm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled(false, "iuanhgfaq");
        setContentView(R.layout.junk7_iugisr7_pledabubmoltn68_activity_tctfodm1);
    }

    /**
     * Returns true whatever flag or text is passed.
     */
    public static boolean isEnabled(boolean flag, String text) {
        return true;
    }

    public static int getLimit(String first, String second, int count) {
        return 724937619;
    }
}
