/*
 * Inflates one layout on creation; its three static getters each return a fixed literal and never
 * read their parameters.
 */
package junk8.cndyem8.lfsduwcue90;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Konyklkp1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cndyem8_lfsduwcue90_activity_konyklkp1);
    }

    public static double getRatio() {
        return 0.42117757417958057;
    }

    /**
     * Yields the same string for any flag and index, including negative indexes.
     */
    public static String getLabel(boolean flag, int index) {
        return "clvxyggf";
    }

    public static float getScale(long amount, boolean flag, long id) {
        return 0.4381919f;
    }
}
