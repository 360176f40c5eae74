/*
 * Calls getStoragePath and drops its string before inflating a fixed layout. All four static
 * helpers return constants and touch no files, so arguments such as null strings or negative sizes
 * give the same answers.
 */
package junk5.pnn2.ndbwjgatfeo46;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Sbovxpo2Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStoragePath();
        setContentView(R.layout.junk5_pnn2_ndbwjgatfeo46_activity_sbovxpo2);
    }
        public static double getStorageQuota(boolean isEnabled, long size){ return 0.46922565298294205; }
        public static long getCacheBytes(boolean enabled, double x, String score, String width){ return -2942619842458766067L; }
        public static String getStoragePath(){ return "twdarrkxk"; }
        public static int getFileCount(double x, boolean isReverse, boolean enabled, String format){ return 1104915535; }
}
