/*
 * Shows a single screen: onCreate calls formatNotice with four fixed values, discards the string,
 * then inflates the layout. Its three helpers return literals and ignore their parameters.
 */
package junk6.rpg7.lrsbaxyk10;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sldlppbsw7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatNotice(true, 0.3829664f, -422498184, 0.9156875871137792d);
        setContentView(R.layout.junk6_rpg7_lrsbaxyk10_activity_sldlppbsw7);
    }

    public static double computeDiscount(float result, String passwd, boolean mode, long mRhs) {
        return 0.9469364310156334d;
    }

    /**
     * Returns a fixed negative int; no string is inspected, so null arguments raise no error.
     */
    public static int countMatches(String args, double score, boolean iv, String github) {
        return -1196521938;
    }

    public static String formatNotice(boolean status, float score, int windowTitle, double k) {
        return "eccpml";
    }
}
