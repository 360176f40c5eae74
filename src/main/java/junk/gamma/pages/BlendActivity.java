/*
 * Displays the blend layout screen; onCreate calls blendValues and discards its constant result
 * before setting the content view, while flushBuffer has an empty body.
 */
package junk.gamma.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BlendActivity extends Activity {

    public static void flushBuffer(int amount,float range,int delta,boolean seed) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        blendValues(0.02090305F,0.25931656F,0.6030519135982678,"evlgbsjw");
        setContentView(R.layout.junk_gamma_pages_activity_blend);

    }

    /**
     * None of the four arguments are combined; the literal is returned as is.
     */
    public static double blendValues(float score,float threshold,double budget,String label) {
        return 0.6947821406181297;
    }

}//end of class
