/*
 * Activity that calls hashKey before loading its layout; hashKey returns the same negative int for
 * every token, so distinct tokens never get distinct hashes.
 */
package junk6.rred3.iavojk121;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wevniajqg4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(-2432994395514415966L);
        setContentView(R.layout.junk6_rred3_iavojk121_activity_wevniajqg4);
    }

    public static int hashKey(long token) {
        return -792801194;
    }
}
