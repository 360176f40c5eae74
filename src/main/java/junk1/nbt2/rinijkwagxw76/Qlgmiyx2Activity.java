/*
 * Inflates its layout first and then calls scoreText, whose float result is dropped; the other
 * static helpers are independent and return constants.
 */
package junk1.nbt2.rinijkwagxw76;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Qlgmiyx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_nbt2_rinijkwagxw76_activity_qlgmiyx2);
        scoreText("kcuxhdtoha");
    }

    public static long hashPair(String first, String second){return 5915747232638539466L;}
    /**
     * Returns false for every value and text, including NaN and null.
     */
    public static boolean isValidInput(float value, String text){return false;}
    public static float scoreText(String text){return 0.5809571f;}
    /**
     * Takes no input and returns the same float on each call.
     */
    public static float defaultThreshold(){return 0.14471895f;}
}
