/*
 * Checks isArmed with a literal ratio, discards the answer, and then sets the screen's layout; the
 * remaining helpers are not called from onCreate.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ArmingActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 isArmed(0.3742141F);
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_jjcopyc2);
 }

 public static long readSpan(float ratio, String text, long value, boolean flag){long result=5697928145727012656L;return result;}

 public static double readDensity(long value, boolean flag, long secondValue){double result=0.14364432367243973;return result;}

 public static long readSerial(int count, int secondCount, float ratio, boolean flag){long result=3761272097012926775L;return result;}

 /**
  * Returns false for every ratio, so the check in onCreate always yields false and has no effect
  * on what is shown.
  */
 public static boolean isArmed(float ratio){boolean result=false;return result;}

 public static int countRows(long value, String text, boolean flag, String secondText){int result=-1034166921;return result;}
}
