/*
 * Shows one fixed layout. onCreate calls showMessage, whose body is empty, then sets the content
 * view. computeScore returns a constant whatever its arguments, and updateProgress does nothing.
 */
package junk.decoy.screens;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class MessageActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("eaxowct", true);
        setContentView(R.layout.junk9_sgfrhh6_jykpk98_activity_sscioen5);
    }

    public static double computeScore(double score, int count, String tag) {
        return 0.609774605639902;
    }

    public static void showMessage(String tag, boolean success) {
    }

    public static void updateProgress(int distance, float fraction) {
    }
}
