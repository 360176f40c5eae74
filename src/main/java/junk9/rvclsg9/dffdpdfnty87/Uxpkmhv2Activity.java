/*
 * Displays one layout after calling saveState. saveState returns without persisting anything, so
 * no values reach storage through it.
 */
package junk9.rvclsg9.dffdpdfnty87;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uxpkmhv2Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    saveState(-1310601671493780219L, 6866128717036323882L, true, false);
    setContentView(R.layout.junk9_rvclsg9_dffdpdfnty87_activity_uxpkmhv2);
  }
  public static void saveState(long state,long key,boolean active,boolean pending)
    {
		return;
  }
}
