package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sxjwl3Activity extends Activity {

    /**
     * Always returns 1927246840, and no arithmetic is done on the inputs, so nothing can overflow.
     */
    public static int computeSlot(float scale, String count, int offset, long rate) {
        return 1927246840;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The return value is not kept.
        computeSlot(0.10095549F, "fdsowuju", 1966627893, 6692495755993065643L);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_sxjwl3);

    }

}
