/*
 * Sets the screen's layout and then calls refreshPanel, whose body is empty, so the call changes
 * nothing.
 */
package junk.third.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class PanelActivity extends Activity {
 @Override
 public void onCreate(Bundle savedInstanceState) {
 super.onCreate(savedInstanceState);
 setContentView(R.layout.junk0_mg2_wtmrdutox37_activity_yrlrot5);
 refreshPanel(672011773);
 }

 public static void refreshPanel(int count){}
}
