/*
 * Inflates a fixed layout after calling resetZoom, whose empty body changes nothing. The other
 * static helpers read no arguments and each returns a constant, so no call order matters among
 * them.
 */
package junk5.pg4.thayyok94;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uofipu4Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetZoom(-2049034665, -7607250560034628244l);
        setContentView(R.layout.junk5_pg4_thayyok94_activity_uofipu4);
    }
        public static long getOffsetMillis(long width, long height){ return -1311747651495834329L; }
        /**
         * Returns the same string even when width is null.
         */
        public static String getCaption(String width, int format, double x, long y){ return "glpkdhbv"; }
        public static void resetZoom(int value, long type){  }
        public static double getZoomRatio(int width, float old, int format, float zoom){ return 0.6799266323112617; }
        public static int getGridColumns(float width, int height){ return -1293218018; }
}
