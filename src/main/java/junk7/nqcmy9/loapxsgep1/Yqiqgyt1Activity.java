/*
 * Shows a fixed layout after calling applyPadding, which does nothing with its arguments.
 * isValidName returns true for any label and retry count, null or empty included.
 */
package junk7.nqcmy9.loapxsgep1;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yqiqgyt1Activity extends Activity {
    public static boolean isValidName(String label, int retries) {
        return true;
    }

    public static void applyPadding(float muted, int threshold, int retries) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyPadding(0.28393847F, -560123995, 868566390);
        setContentView(R.layout.junk7_nqcmy9_loapxsgep1_activity_yqiqgyt1);
    }
}
