/*
 * A screen that calls blendValue with literal inputs before setting its layout, ignoring the
 * returned float.
 */
package junk.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class BlendActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 blendValue(0.6601642713138599, true, 0.738563049605388, 0.38517892F);
 setContentView(R.layout.junk0_mafamk9_sdwpjjflvhmeyl107_activity_htlthhrn2);
 }

 /**
  * All four arguments are ignored; the result is one constant float.
  */
 public static float blendValue(double fraction, boolean flag, double secondFraction, float ratio){float result=0.9638476F;return result;}

 public static double readScore(){double result=0.9437251314236403;return result;}
}
