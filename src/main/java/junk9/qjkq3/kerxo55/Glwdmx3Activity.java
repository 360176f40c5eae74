/*
 * Shows one layout. calculateWeight is called just before the layout is set; it returns a fixed
 * double and reads neither its strings nor its int, so null or empty arguments are accepted.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Glwdmx3Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    calculateWeight("mdqbod", -1671891216, "dkpmdb");
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_glwdmx3);
  }
  public static double calculateWeight(String id,int scale,String tag)
  {
    return 0.5278079225335683d;
  }
}
