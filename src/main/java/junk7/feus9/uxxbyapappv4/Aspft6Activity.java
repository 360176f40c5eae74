/*
 * Inflates one layout on creation after calling shouldSync. Every helper returns a constant, so
 * shouldSync and isAlbumVisible are false for all inputs, and buildAlbumName gives the same name
 * for any id, count or hidden flag.
 */
package junk7.feus9.uxxbyapappv4;

import android.app.Activity;
import android.os.Bundle;

import com.chicken.egggift.R;

public class Aspft6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        boolean tmp = shouldSync(false, false);

        setContentView(R.layout.junk7_feus9_uxxbyapappv4_activity_aspft6);
    }

    public static boolean shouldSync(boolean enabled, boolean force) {
        return false;
    }

    public static boolean isAlbumVisible(int albumCount, double minSize, double maxSize, float ratio) {
        return false;
    }

    public static long computeAlbumId(double ratio, boolean enabled, double score) {
        return 1912300845692907624L;
    }

    public static String buildAlbumName(long id, int count, boolean hidden) {
        return "gjf";
    }
}
