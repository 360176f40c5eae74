/*
 * Calls getZoomLevel and discards the float before inflating a fixed layout. cropAvatar does
 * nothing with its string or count, and the other helpers return constants, so null or zero inputs
 * raise no error.
 */
package junk5.qjnhid5.bkucewamac99;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Dwxwj3Activity extends Activity {
    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getZoomLevel();
        setContentView(R.layout.junk5_qjnhid5_bkucewamac99_activity_dwxwj3);
    }
        public static void cropAvatar(String x, float count){  }
        public static float getZoomLevel(){ return 0.71024495f; }
        public static int getAvatarSize(float max){ return 617287726; }
        public static long getUploadTimestamp(int height, String count, long format, double value){ return -8953133783206469520L; }
}
