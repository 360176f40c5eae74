/*
 * On creation the Activity calls buildLabel, drops its string, and then sets its layout; the
 * remaining static helpers share no state and each return a constant or do nothing.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Iviugh5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // buildLabel has no side effects, so calling it before setContentView does not change what
        // is shown.
        buildLabel(true, 0.6712065f);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_iviugh5);
    }

    public static String buildLabel(boolean b, float o){return "gewyamy";}
    public static double measureWeight(boolean r, String text, boolean flag, int count){return 0.6515008892129092;}
    public static long generateId(int t, boolean flag, double q){return 2655541394666468243L;}
    /**
     * Empty body: nothing is written anywhere for any message, time or code.
     */
    public static void logEvent(String message, long time, int code, boolean flag){}
    public static double averageValue(int count, boolean flag){return 0.8629494798686197;}
}
