/*
 * Screen that calls labelText, ignores the string, then inflates its layout; onCreate does not
 * call the two void helpers.
 */
package junk9.frlfsn3.foxguvnct122;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qalffi1Activity extends Activity {

    /**
     * The body is empty, so a call saves nothing.
     */
    public static void saveRecord(String filter, long mask, long base, long size) {
        
    }

    /**
     * The body is empty, so a call changes no index.
     */
    public static void updateIndex(double ratio, int score) {
        
    }

    /**
     * Returns the same literal string on each call.
     */
    public static String labelText() {
        return "hkyonqh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qalffi1Activity.labelText();
        setContentView(R.layout.junk9_frlfsn3_foxguvnct122_activity_qalffi1);
    }
}
