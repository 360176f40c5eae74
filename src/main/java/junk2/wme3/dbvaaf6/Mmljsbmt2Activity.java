/*
 * Shows one screen: onCreate calls getMessageWeight with a negative long, false and a string
 * before inflating its layout. The four helpers return constants and never read their parameters,
 * so any argument values give the same results.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Mmljsbmt2Activity extends Activity {

    public static long getMessageDelay(int i, boolean z, int i1) {
        return 123246289950045813L;
    }

    public static float getMessageWeight(long l, boolean z, String s) {
        return 0.8570334f;
    }

    public static String getMessagePreview(int i, double d, boolean z) {
        return "ffouy";
    }

    public static int getMessageLimit() {
        return 1742516272;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Mmljsbmt2Activity.getMessageWeight(-2081345668602861865L, false, "pqio");

        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_mmljsbmt2);
    }
}
