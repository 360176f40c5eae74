/*
 * Inflates a single layout on creation after calling estimateRate. That method returns the same
 * double for any seed, base, flag or timestamp, so it cannot affect the screen.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Hbtcfuqw5Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    estimateRate(577300736, -1779441093, true, 3583392880444601354L);
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_hbtcfuqw5);
  }
  public static double estimateRate(int seed,int base,boolean enabled,long ts)
  {
    return 0.6385325850452743d;
  }
}
