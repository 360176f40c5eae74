package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Misrm7Activity extends Activity {

    /**
     * Returns true for any input.
     */
    public static boolean verifyToken(double count, String limit, long label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        verifyToken(0.7858966279126319, "tga", -2088920954877193210L);

        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_misrm7);

    }

}
