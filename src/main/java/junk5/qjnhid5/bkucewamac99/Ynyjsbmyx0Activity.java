/*
 * Calls getTagWeight with literal values and discards the long before inflating a fixed layout.
 * getTagLabel returns one string for any score or type, including a null type.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Ynyjsbmyx0Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTagWeight(0.36652887730058636, "unqaxcwlwy", 0.7523423676724391);
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_ynyjsbmyx0);
    }
        public static String getTagLabel(boolean enabled, double score, String type){ return "wsnpwwswnn"; }
        public static long getTagWeight(double format, String x, double ratio){ return 4991967964706820861L; }
}
