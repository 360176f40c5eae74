package junk5.hrwiyg7.dojoobyqtifbf40;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

/**
 * On creation, calls a static scoring helper that returns a constant and then inflates this
 * activity's layout; nothing is stored.
 */
public class Rjqhghf5Activity extends Activity {
    /**
     * Returns one fixed float even for a negative count such as -613438122.
     */
    public static float scoreItem(int count, double scale, boolean enabled) {
        return 0.39778888f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rjqhghf5Activity.scoreItem(-613438122, 0.4074818980344378,
                true);
        setContentView(R.layout.junk5_hrwiyg7_dojoobyqtifbf40_activity_rjqhghf5);
    }
}
