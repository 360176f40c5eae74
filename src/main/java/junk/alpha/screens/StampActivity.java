/*
 * Displays the stamp layout screen; onCreate runs the base setup, calls readStamp, which returns a
 * fixed long that is dropped, then sets the content view.
 */
package junk.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class StampActivity extends Activity {

    public static long readStamp() {
        return 6464776815210710274L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readStamp();

        setContentView(R.layout.junk_alpha_screens_activity_stamp);

    }

}//end of class
