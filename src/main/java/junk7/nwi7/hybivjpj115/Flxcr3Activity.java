/*
 * Sets a fixed layout and then calls baseOpacity, a constant getter whose result is not applied to
 * any view.
 */
package junk7.nwi7.hybivjpj115;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Flxcr3Activity extends Activity {
    public static float baseOpacity() {
        return 0.0028603673F;
    }

    /**
     * Has no statements, so any argument combination is accepted.
     */
    public static void configureLayout(int speed, boolean active, boolean urgent) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_nwi7_hybivjpj115_activity_flxcr3);
        baseOpacity();
    }
}
