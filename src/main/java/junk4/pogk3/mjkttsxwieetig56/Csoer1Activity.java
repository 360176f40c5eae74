package junk4.pogk3.mjkttsxwieetig56;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Csoer1Activity extends Activity {

    public static boolean checkPair(double delta, String label) {
        return false;
    }

    public static int hashPair(String limit, String level) {
        return -1189465656;
    }

    /**
     * Returns one fixed long on every call; it reads no state.
     */
    public static long currentTicks() {
        return 4163772723304151546L;
    }

    public static int pickCount(int budget, String value) {
        return 497258429;
    }

    public static float mixFlags(boolean delta, boolean offset) {
        return 0.022323072F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        currentTicks();

        setContentView(R.layout.junk4_pogk3_mjkttsxwieetig56_activity_csoer1);

    }

}
