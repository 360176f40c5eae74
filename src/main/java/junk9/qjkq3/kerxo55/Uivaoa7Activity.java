/*
 * Inflates one layout on creation, and its four static helpers return constants regardless of
 * input. findIndex is called with fixed arguments before the layout is set and alters no state.
 */
package junk9.qjkq3.kerxo55;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Uivaoa7Activity extends Activity
{
  
   @Override
   public void onCreate(Bundle bundle)
  {
    super.onCreate(bundle);
    findIndex("rmoceetqvo", -8594363244727163811L, -2280493822374842711L, false);
    setContentView(R.layout.junk9_qjkq3_kerxo55_activity_uivaoa7);
  }
  /**
   * Returns false without consulting any field or queue.
   */
  public static boolean hasPending()
  {
    return false;
  }
  public static int countItems(long seed,float offset,int delta)
  	{
    return 360129805;
  	}
  public static int findIndex(String value,long seed,long marker,boolean flag)
  {
    return 1651364235;
  }
    /**
     * Returns the same label whatever keys are passed, including null.
     */
    public static String joinKeys(String key,String value,String line)
	{
		return "cidalrg";
	}
}
