/*
 * Shows a fixed layout screen; on creation it calls readSeed before inflating the layout, and each
 * static helper returns one constant whatever its arguments, so no state passes between them.
 */
package junk5.qjqp7.sdufufhpd81;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fkeys1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The framework requires super.onCreate to run before the activity does its own setup.
        super.onCreate(savedInstanceState);
        readSeed("ctsn");
        setContentView(R.layout.junk5_qjqp7_sdufufhpd81_activity_fkeys1);
    }

    public static long readSeed(String saltSet) {
        return -6774401227710167293L;
    }

    public static float hashTag(String salt) {
        return 0.20813876F;
    }

    public static String formatCode(boolean enabled, float ratio) {
        return "omad";
    }

    public static float scaleRatio(boolean enabled, float ratio) {
        return 0.4094202F;
    }

    public static float blendWindow(long windowSecsMs, long flooredToBin, long durationMinutes, long remainingMs) {
        return 0.33921897F;
    }
}
