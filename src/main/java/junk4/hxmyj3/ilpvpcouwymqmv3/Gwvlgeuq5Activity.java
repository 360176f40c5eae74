/*
 * Activity that, on creation, passes fixed arguments to a static helper with an empty body and
 * then inflates its own layout resource as the screen content.
 */
package junk4.hxmyj3.ilpvpcouwymqmv3;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Gwvlgeuq5Activity extends Activity {

    /**
     * Empty body, so any arguments are accepted and nothing changes.
     */
    public static void deriveMarker(long value, String text, long limit, float count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        deriveMarker(8142840994196097716L, "rnrbxjkur", 5246219812490978940L, 0.44685847F);

        setContentView(R.layout.junk4_hxmyj3_ilpvpcouwymqmv3_activity_gwvlgeuq5);

    }

}
