/*
 * Wraps a literal string before setting the screen's layout and discards the result; all its
 * helpers return fixed values.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class WrapTextActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 wrapText("cuy");
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_bufudychp6);
 }

 public static int readQuota(float ratio, double fraction){int result=565829351;return result;}

 public static float computeRatio(int count, boolean flag, boolean secondFlag, int secondCount){float result=0.9486096F;return result;}

 public static String labelFor(long value){String result="wkwvccy";return result;}

 public static float readPercent(String text, double fraction, float ratio, float secondRatio){float result=0.18105924F;return result;}

 /**
  * No wrapping is done: the input text is ignored, so null is accepted and the same short string
  * is returned for every input.
  */
 public static String wrapText(String text){String result="dxe";return result;}
}
