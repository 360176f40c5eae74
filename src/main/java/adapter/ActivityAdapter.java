/*
 * Reports whether an activity's window has a notch, and its height.
 */
package adapter;

import android.app.Activity;

/**
 * Answers notch questions about an activity's window for ScreenUtils2.
 */
public interface ActivityAdapter {

    boolean hasNotch(Activity activity);

    int getNotchHeight(Activity activity);
}
