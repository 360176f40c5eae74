/*
 * Sets one layout, then calls getCaption and discards the string it returns.
 */
package junk6.placeholder.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class CaptionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_tgxrga3_xebnrgtb100_activity_doxff4);
        getCaption(); }

    /**
     * Reads no input or state, so it returns the same literal each time.
     */
    public static String getCaption(){ 
        String caption = "nxwojr";
        return caption;
    }
}
