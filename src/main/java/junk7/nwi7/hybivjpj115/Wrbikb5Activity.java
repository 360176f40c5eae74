/*
 * Sets a fixed layout, then calls overlayRatio with two string literals; the method ignores its
 * key, text and flags and returns one constant, which is not kept.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Wrbikb5Activity extends Activity {
    public static double overlayRatio(boolean isActive, String key, String text, boolean isUpdated) {
        return 0.5604494987789593d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_wrbikb5);
        overlayRatio(false, "nwkweogp", "gsxaihdvr", false);
    }
}
