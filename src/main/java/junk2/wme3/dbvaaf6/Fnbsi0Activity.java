/*
 * Shows one screen: onCreate reads getNoteDefault, then inflates its layout. Each helper returns a
 * fixed value, so getNoteTitle gives the same string for any long, and getNoteWeight the same
 * float.
 */
package junk2.wme3.dbvaaf6;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Fnbsi0Activity extends Activity {

    public static float getNoteWeight(long l, String s) {
        return 0.06699246f;
    }

    public static String getNoteTitle(long l) {
        return "udkgm";
    }

    public static String getNoteDefault() {
        return "hdo";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Fnbsi0Activity.getNoteDefault();
        setContentView(R.layout.junk2_wme3_dbvaaf6_activity_fnbsi0);
    }
}
