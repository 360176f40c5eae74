/*
 * A screen that only sets its layout on creation; readRatio returns a constant, and showNotice
 * ignores its arguments and does nothing.
 */
package junk.first.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class RatioActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_ll9_dnymajyjb112_activity_pxkysm3);
 }

 public static float readRatio(){float result=0.5077306F;return result;}

 public static void showNotice(float ratio, String text, int count){}
}
