/*
 * Inflates one layout on creation after calling submitReport, which has no statements.
 * isReportable returns false for any text, urgency flag, ratio or timestamp.
 */
package junk7.de0.ktshgsykf118;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Nftsjtwcy3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        submitReport();

        setContentView(R.layout.junk7_de0_ktshgsykf118_activity_nftsjtwcy3);
    }

    public static boolean isReportable(String text, boolean urgent, double ratio, long timestamp) {
        return false;
    }

    public static void submitReport() {
    }
}
