/*
 * Calls a level-code helper that returns a fixed int for any ratio, ignores the result, then sets
 * a fixed layout. The key-based getter also ignores its key.
 */
package junk9.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class LevelActivity extends Activity {

    public static float getLevelValue(String key) {
        return 0.33734876f;
    }

    public static int computeLevelCode(double ratio) {
        return 1603734661;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLevelCode(0.7494264461703941);
        setContentView(R.layout.junk9_arbk5_nehahdhq30_activity_jrqjbqe5);
    }
}
