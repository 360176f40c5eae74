/*
 * Shows one screen whose onCreate calls getBrightness and then inflates its layout. getBrightness
 * and getMessage return fixed literals, so getMessage yields the same string for every id.
 */
package junk6.ovim0.yxeipfogaby126;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qiakw1Activity extends Activity {
    public static float getBrightness() {
        float brightness = 0.5247549f;
        return brightness;
    }

    public static String getMessage(long id) {
        String message = "jlflm";
        return message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBrightness();
        setContentView(R.layout.junk6_ovim0_yxeipfogaby126_activity_qiakw1);
    }
}
