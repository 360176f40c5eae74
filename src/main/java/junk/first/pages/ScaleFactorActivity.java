/*
 * Calls scaleFactor and drops the result, then sets the screen's layout; its static helpers return
 * fixed values.
 */
package junk.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class ScaleFactorActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 scaleFactor(true);
 setContentView(R.layout.junk0_ll9_dnymajyjb112_activity_axcxcw0);
 }

 public static float scaleFactor(boolean flag){float result=0.48950607F;return result;}

 /**
  * Returns the same string for any inputs, including null texts.
  */
 public static String buildMessage(float ratio, String text, String secondText){String result="olnisoyw";return result;}

 public static void applyDelay(long value){}

 public static String readLabel(String text){String result="whai";return result;}
}
