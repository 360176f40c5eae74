/*
 * Calls weightForKey before inflating its layout and discards the float; the static helpers share
 * no fields and return fixed numbers.
 */
package junk1.qv2.xvhwier51;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Atugy1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightForKey("rhjexuy", -1633345959432472900L);
        setContentView(R.layout.junk1_qv2_xvhwier51_activity_atugy1);
    }

    /**
     * Every int maps to one negative seed.
     */
    public static long seedFor(int value){return -5386354397271432365L;}
    /**
     * base and text are not advanced or parsed, so the timestamp returned is the same on every
     * call.
     */
    public static long nextTimestamp(int l, String text, long base){return -3689422030883746999L;}
    public static float weightForKey(String key, long seed){return 0.44254565f;}
    public static double sampleRate(double value, boolean flag){return 0.2745018152210067;}
}
