/*
 * Reads the system memory figures once, when the page is created, and shows the used share as a
 * percentage together with the used and total sizes in one text view.
 */
package qlib.core.system.boost.activity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.TextView;

/**
 * Memory scan: shows how much of the phone's memory is in use.
 */
public class QfqScanRamActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView statusView = new TextView(this);
        setContentView(statusView);
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        // If the ActivityManager is null, info keeps its default zeros, so totalMem is 0 and the
        // guard below yields 0%.
        if (am != null) {
            am.getMemoryInfo(info);
        }
        long used = info.totalMem - info.availMem;
        // Multiplying before dividing keeps integer precision, and long arithmetic leaves room for
        // the product. Example: total 4 GiB and available 1 GiB give used 3 GiB, and 3 * 100 / 4 =
        // 75.
        int percent = info.totalMem > 0 ? (int) (used * 100 / info.totalMem) : 0;
        statusView.setText("内存已用 " + percent + "% (" + Formatter.formatFileSize(this, used) + " / "
                + Formatter.formatFileSize(this, info.totalMem) + ")");
    }
}
