package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Batuw4Activity extends Activity {

    public static long pickStamp(float seed, double offset, long base) {
        return -3951712964338965228L;
    }

    public static double normalizeTime(long target) {
        return 0.6105824495834565;
    }

    /**
     * Answers false for every rate, step and label, so the call after setContentView changes
     * nothing on screen.
     */
    public static boolean checkWindow(int rate, boolean step, long label) {
        return false;
    }

    public static long hashSeed(double step, String level, boolean label) {
        return -2334349267832804041L;
    }

    public static boolean isPrimed() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_batuw4);

        checkWindow(-1186175518, false, -7805597525085898763L);

    }

}
