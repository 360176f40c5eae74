/*
 * Formats a range from a literal ratio before setting the screen's layout and drops the string;
 * every helper returns a constant.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RangeFormatActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 formatRange(0.9955568F);
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_vnobmhq3);
 }

 public static int readBias(long value, int count){int result=-1306215;return result;}

 public static int readPriority(boolean flag, int count, long value){int result=-901452059;return result;}

 /**
  * The ratio is not used; the same string comes back for any value, including NaN.
  */
 public static String formatRange(float ratio){String result="qidoivmal";return result;}

 public static int readVersion(){int result=1303087180;return result;}

 public static int readBudget(boolean flag, double fraction, int count){int result=-61590371;return result;}
}
