/*
 * Activity that calls applyLevel before inflating its layout; applyLevel does nothing, and the
 * other helpers return fixed values.
 */
package junk5.jt3.jlfuiikiakyhc78;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Bpxnocx3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyLevel(-1088913332);

        setContentView(R.layout.junk5_jt3_jlfuiikiakyhc78_activity_bpxnocx3);
    }

    /**
     * The result does not depend on size.
     */
    public static int computeLimit(final int size) {
        return -1084732012;
    }

    public static String provideTitle() {
        return "urumhygaqh";
    }

    public static void applyLevel(final int qty1) {        ;
    }

}
