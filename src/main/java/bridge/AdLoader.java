package bridge;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.ads.callback.AdLifecycleListener;
import app.webbridge.WebJsBridge;

/**
 * The "DRQFQ" object of the game's own web pages (MyWebViewActivity, MyWebViewFragment): the
 * page methods of WebJsBridge, reporting to the page's listener.
 */
public class AdLoader extends WebJsBridge {

    public AdLoader(Activity activity, AdLifecycleListener listener) {
        super(activity, listener);
    }

    public AdLoader(Fragment fragment, AdLifecycleListener listener) {
        super(fragment, listener);
    }
}
