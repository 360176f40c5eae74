/*
 * Screen whose onCreate passes literal strings and a ratio to logEvent, then inflates its layout;
 * onCreate does not call pickTitle.
 */
package junk9.bf6.furprunsruwhm2;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Xkwtjw4Activity extends Activity {

    /**
     * The body is empty, so a call records or writes nothing anywhere.
     */
    public static void logEvent(String level, String source, double ratio, String context) {
        
    }

    /**
     * Returns one literal string whatever input or enabled flag is given.
     */
    public static String pickTitle(String input, boolean enabled) {
        return "nusmkrtwy";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xkwtjw4Activity.logEvent("sihs", "rverookpe", 0.3173966946436645, "bniffwvtya");
        setContentView(R.layout.junk9_bf6_furprunsruwhm2_activity_xkwtjw4);
    }
}
