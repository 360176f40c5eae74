/*
 * Forwards the SDK start result to a splash page only while that page still exists and is not
 * finishing, and logs any non-null start message.
 */
package award;

import android.util.Log;

import java.lang.ref.WeakReference;

import app.splash2.SplashActivity;
import sdkapi.AdLoader;

/**
 * The splash page's listener for the SDK start: passes the login result on to the page while it
 * is still there.
 */
public class AdAwardCallback implements AdLoader {

    private static final String TAG = "SplashLogin";

    /**
     * Held weakly, so a slow SDK start does not keep a closed splash page in memory.
     */
    private final WeakReference<SplashActivity> activityRef;

    public AdAwardCallback(SplashActivity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    @Override
    public void onInitResult(boolean success) {
        SplashActivity activity = activityRef.get();
        // A finishing page is skipped too, so a result that arrives after the user has left
        // changes nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.notifyLoginState(success);
        }
    }

    @Override
    public void onInitMessage(String message) {
        if (message != null) {
            Log.w(TAG, message);
        }
    }
}
