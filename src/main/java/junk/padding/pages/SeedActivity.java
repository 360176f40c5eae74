/*
 * Shows one fixed layout. Unlike most activities here, onCreate sets the content view first and
 * only then calls computeSeed, discarding its result.
 */
package junk.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class SeedActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_yah6_ymwuxvhxemle71_activity_xftohda5);
        computeSeed(1574456836, "ojkdr", 9049980499470926182L, "anntypne");
    }

    /**
     * All four arguments are ignored; the result is always the same negative constant.
     */
    public static long computeSeed(int size, String id, long base, String rev) {
        return -4302171414104483666L;
    }
}
