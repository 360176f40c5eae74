package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uryyypgun2Activity extends Activity {

    public static void logMetrics(String step, double threshold, double base) {
    }

    /**
     * Gives the same negative int for every budget, delta and base.
     */
    public static int selectIndex(String budget, boolean delta, int base) {
        return -1771784836;
    }

    public static double scaleValue(double base) {
        return 0.6849053850717497;
    }

    public static long nextSerial() {
        return 8926477509046098178L;
    }

    public static int currentCode() {
        return -508213704;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        selectIndex("vhvxnydrjp", true, -801331987);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_uryyypgun2);

    }

}
