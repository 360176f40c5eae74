package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dkobq0Activity extends Activity {

    /**
     * Ignores budget and returns a fixed ratio, so any long is accepted.
     */
    public static double toRatio(long budget) {
        return 0.826949211125933;
    }

    /**
     * Returns a constant that differs from the result of toRatio.
     */
    public static double defaultRatio() {
        return 0.13825857551581322;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        toRatio(7027549877222061185L);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_dkobq0);

    }

}
