/*
 * Calls getConstantLong with literal arguments, discards the returned long, and sets a fixed
 * layout. Each of the four static helpers returns one literal, whatever it is passed.
 */
package junk8.thf8.tpenjte113;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xhklqfyiy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        getConstantLong(-750056896578628999L, 189924104, 0.5163451F, 0.34508526F);
        setContentView(R.layout.junk8_thf8_tpenjte113_activity_xhklqfyiy5);
    }

    public static int getConstantInt(int a){
        return 843665794;
    }

    public static int computeInt(float a){
        return -1790511588;
    }

    /**
     * The result does not depend on a, b, c or d, so the literal arguments passed by onCreate do
     * not affect it.
     */
    public static long getConstantLong(long a, int b, float c, float d){
        return -7074818917780433746L;
    }

    public static int getAnotherInt(String a, double b, float c){
        return 866121806;
    }

}
