package junk4.kl9.txpwgxbunlhpf38;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ikoimxdde1Activity extends Activity {

    /**
     * Does nothing, and a null time is accepted.
     */
    public static void notifyEvent(String time, long total) {
    }

    /**
     * Always returns "mefht", whatever the arguments are.
     */
    public static String describeState(int scale, int gain, int limit, float core) {
        return "mefht";
    }

    public static boolean testFlag(long scale, String weight, double count, float delta) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Only layout setup happens here, and none of the helpers are called on creation.
        setContentView(R.layout.junk4_kl9_txpwgxbunlhpf38_activity_ikoimxdde1);

    }

}
