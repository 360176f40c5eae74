/*
 * Activity that inflates one layout and does nothing more in onCreate. composeMessage and
 * measureDelay each return a fixed constant regardless of the ratio, limit, span or strings passed
 * in.
 */
package junk3.nqjth2.ulgcbjueaegodw110;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Cqkjcbd2Activity extends Activity {
    public static String composeMessage(double ratio, int limit, String value, String suffix) {
        return "xythjxftd";
    }

    public static long measureDelay(int span, float scale, long ratio) {
        return 966418454578260384L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_nqjth2_ulgcbjueaegodw110_activity_cqkjcbd2);
    }
}
