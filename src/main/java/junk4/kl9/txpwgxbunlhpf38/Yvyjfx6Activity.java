package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Yvyjfx6Activity extends Activity {

    /**
     * Returns a fixed weight for any target and delta, and a null target is accepted.
     */
    public static float lookupWeight(String target, long delta) {
        return 0.51783675F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The result is discarded.
        lookupWeight("vlscln", 393410929192667253L);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_yvyjfx6);

    }

}
