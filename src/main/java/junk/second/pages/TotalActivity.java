/*
 * Computes a total from literal values before setting the screen's layout and ignores the result.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TotalActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 computeTotal(0.25875093107639, 4396244069301266563L, true);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_araxtskln5);
 }

 public static double readAverage(long value, boolean flag){double result=0.3204260989520863;return result;}

 /**
  * No arithmetic is done on the inputs: it returns one fixed long for any arguments.
  */
 public static long computeTotal(double fraction, long value, boolean flag){long result=6263762087865857025L;return result;}

 public static void logSample(double fraction, int count, float ratio){}
}
