/*
 * On creation, passes literal values to an options method with an empty body and then sets a fixed
 * layout. The remaining helpers return constants.
 */
package junk8.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class OptionsActivity extends Activity {

    public static String getTagText() {
        return "otfgq";
    }

    public static void applyOptions(String name, String value, boolean enabled, int mode) {
    }

    /**
     * The max argument is never read, so any long, including zero or a negative value, gives this
     * result.
     */
    public static int computeIndexCode(long max) {
        return -1229875399;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOptions("kkn", "uyn", false, 862858900);
        setContentView(R.layout.junk8_xcq1_mnxuj35_activity_ftaxjdtj6);
    }
}
