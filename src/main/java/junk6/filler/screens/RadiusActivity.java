/*
 * Sets one layout, then calls getRadius and discards the value. Each helper returns a fixed number
 * or string regardless of its input.
 */
package junk6.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RadiusActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_udskw3_ptgukkrelrfr12_activity_mcegwamy7);
        getRadius(); }

    public static String getTitle(float size,int index,double scale){ 
        String title = "ulwkmfdjvb";
        return title;
    }

    public static double getPadding(){ 
        double padding = 0.1365695556834322;
        return padding;
    }

    /**
     * The text argument is never read, so null or empty input returns the same suffix.
     */
    public static String getSuffix(String text){ 
        String suffix = "ubuasueqks";
        return suffix;
    }

    public static double getRadius(){ 
        double radius = 0.7730583625351943;
        return radius;
    }
}
