/*
 * Shows the feed-loading layout as a full-screen dialog that ignores the back key. onStart
 * reapplies the same centered, full-size, transparent window settings the base class already
 * applies, so the window ends up as the base configures it. The static helpers return constants or
 * have empty bodies, so they do not change the dialog.
 */
package cn.evrizo.raise_chicken_lib.dialog_fragment;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import vch.qfq.raise_chicken_lib.R;

public class FeedLoadingDialogFragment extends BaseDialogFragment {

    /**
     * Returning false makes the base class install a key listener that consumes the back key.
     */
    @Override
    public boolean isBackDismissEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_feed_loading_view;
    }

    @Override
    public void onStart() {
        // The base class has already set these same attributes, so the block below sets them again
        // to identical values.
        super.onStart();
        buildFeedKey(0.03461539261335034, 0.5557099036031473, 0.23734444F, "agc");
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                logFeed(4083342375614449585L, "udd");
                params.gravity = Gravity.CENTER;
                params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                getFeedRatio(1943549332, 987374087);
                // A transparent window background leaves the layout's own content as the only
                // visible part.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                window.setAttributes(params);
            }
        }
        getFeedRatio(189988624, -322673005);
    }

    /**
     * Returns the same value for any pair of ints.
     */
    public static double getFeedRatio(int first, int second) {
        return 0.5632353198221589;
    }

    public static void logFeed(long id, String tag) {

    }

    /**
     * Returns a fixed string; the call in onStart ignores it.
     */
    public static String buildFeedKey(double first, double second, float factor, String tag) {
        return "eoccye";
    }

    /**
     * Returns a constant regardless of its arguments.
     */
    public static float getFeedScale(boolean enabled, int count, long first, long second) {
        return 0.005300939F;
    }
}
