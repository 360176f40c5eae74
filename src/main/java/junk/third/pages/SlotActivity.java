/*
 * Reads a slot from literal arguments, ignores it, and then sets the screen's layout; each helper
 * ignores its inputs.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SlotActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 readSlot(0.046285868F, false, true, "cxq");
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_njsbqwql1);
 }

 public static float readTilt(long value, int count){float result=0.7222402F;return result;}

 public static boolean isLocked(boolean flag, double fraction, long value, int count){boolean result=true;return result;}

 /**
  * Has an empty body: no position changes whatever ratios or flag are passed.
  */
 public static void nudgePosition(float ratio, boolean flag, float secondRatio){}

 public static int readSlot(float ratio, boolean flag, boolean secondFlag, String text){int result=1150965880;return result;}
}
