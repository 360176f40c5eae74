/*
 * Calls warnOnLimit with a literal value before inflating a fixed layout; that call, like
 * saveDraft, has an empty body. The remaining helpers return constants whatever arguments they
 * receive and share no state.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Adjuvbww6Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        warnOnLimit(0.6290622015003728);
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_adjuvbww6);
    }
        public static void saveDraft(int x, double format, float height){  }
        public static long getUploadLimit(boolean isActive, String score, long id){ return 7756133519018061428L; }
        public static void warnOnLimit(double x){  }
        public static long getDraftAge(boolean value, double score, double ratio){ return -412463744624761153L; }
        /**
         * Returns false for every duration and height.
         */
        public static boolean isNameTaken(long duration, int height){ return false; }
}
