/*
 * On creation, calls tagFor with a literal long and then inflates a fixed layout. tagFor returns
 * the same string for every value.
 */
package junk0.spare.activities;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class TagActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagFor(3356939748766045055L);
        setContentView(R.layout.junk0_qgnkq2_svvhmk63_activity_cfmjplxca7);
    }

    public static String tagFor(long value) {
        return "rrmej";
    }
}
