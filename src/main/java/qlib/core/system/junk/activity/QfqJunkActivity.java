/*
 * Measures the app's internal and external cache directories and shows their total as junk that
 * can be cleared. When the button is pressed, it deletes everything inside them and reports how
 * much the total fell. sizeOf and deleteChildren both walk the directory trees recursively.
 * statusView is the only shared state; it is written at creation and after each clean.
 */
package qlib.core.system.junk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.format.Formatter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

/**
 * Junk cleaner: measures the app's cache folders and deletes them on request.
 */
public class QfqJunkActivity extends Activity {

    private TextView statusView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        Button cleanButton = new Button(this);
        cleanButton.setText("清理");
        cleanButton.setOnClickListener(v -> clean());
        root.addView(statusView);
        root.addView(cleanButton);
        setContentView(root);
        statusView.setText("可清理垃圾 " + Formatter.formatFileSize(this, junkSize()));
    }

    private long junkSize() {
        // getExternalCacheDir can return null, and sizeOf counts null as 0, so the sum still works
        // without external storage.
        return sizeOf(getCacheDir()) + sizeOf(getExternalCacheDir());
    }

    private void clean() {
        long before = junkSize();
        deleteChildren(getCacheDir());
        deleteChildren(getExternalCacheDir());
        // freed is the before-minus-after difference, so files that failed to delete are not
        // counted as cleared.
        long freed = before - junkSize();
        statusView.setText("已清理 " + Formatter.formatFileSize(this, freed));
    }

    /**
     * Sums file lengths recursively. A null or missing file gives 0, and a directory whose listing
     * fails (listFiles returns null) also counts as 0.
     */
    private static long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }

    /**
     * Deletes the contents but keeps dir itself. Subdirectories are emptied before their own
     * delete because File.delete only removes empty directories. Failed deletes are ignored.
     */
    private static void deleteChildren(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                deleteChildren(child);
            }
            child.delete();
        }
    }
}
