/*
 * Calls getEditCount with literal flags and a literal long, drops the result, and inflates a fixed
 * layout. trimBio has an empty body, and the other helpers return constants whatever their
 * arguments.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Jiecsy4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getEditCount(false, false, -8524705702891824793l, false);
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_jiecsy4);
    }
        public static void trimBio(float id){  }
        public static long getEditCount(boolean isReverse, boolean isReverse2, long x, boolean enabled){ return 1190866630939173208L; }
        public static String formatBio(long score, float count, float format, int value){ return "yurakcgc"; }
        public static long getLastEdited(){ return 7073368893785652535L; }
}
