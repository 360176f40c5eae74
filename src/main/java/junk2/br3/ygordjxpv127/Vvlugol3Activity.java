/*
 * Displays one fixed layout; onCreate calls readTimeout, which returns a fixed negative long,
 * before inflating it.
 */
package junk2.br3.ygordjxpv127;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Vvlugol3Activity extends Activity {
    /**
     * Returns a fixed string literal.
     */
    public static String readProfileName() {

        return "hvshlftwjx";
    }

    public static long readTimeout() {

        return -2716135019841863382L;
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        readTimeout();
        setContentView(R.layout.junk2_br3_ygordjxpv127_activity_vvlugol3);
    }
}
