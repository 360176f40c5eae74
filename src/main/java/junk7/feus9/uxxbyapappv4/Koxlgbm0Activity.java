/*
 * Inflates one layout on creation and afterwards calls computeExportScale, which returns a fixed
 * float for any ratio, timestamp or name.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Koxlgbm0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_koxlgbm0);
        // Runs after setContentView, so the views already exist when it is called.
        float tmp = computeExportScale(0.5945615319326689, 2702404205734717871L, "wonomf");
    }

    public static float computeExportScale(double ratio, long timestamp, String name) {
        return 0.69936603f;
    }

    public static String buildExportName(boolean enabled, int count, long timestamp, int id) {
        return "vnseofehwf";
    }
}
