/*
 * Serves the page's bridge object for an activity or fragment host, holding both weakly so that
 * the page cannot keep them alive. Methods called from JavaScript run off the UI thread. switchTab
 * acts directly. The page-opening methods go through runOnActivity and end in PageNavigator;
 * openInnerWeb gets there by way of openWebPage.
 */
package bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

import app.device.PageNavigator;

import vch.qqf.common.bottom_tab.BottomTabManager;

/**
 * The "DRQFQ" object of the app's web pages, hosted by an activity or by a fragment and its
 * activity. Subclasses add their own methods for the page.
 */
public class JsBridge {

    protected WeakReference<Activity> activityRef;
    protected WeakReference<Fragment> fragmentRef;

    /**
     * Work that needs the host activity, run on its UI thread.
     */
    public interface ActivityAction {
        void run(Activity activity);
    }

    public JsBridge(Activity activity) {
        this(activity, null);
    }

    public JsBridge(Activity activity, Fragment fragment) {
        activityRef = new WeakReference<>(activity);
        fragmentRef = new WeakReference<>(fragment);
    }

    /**
     * JavascriptInterface methods run off the UI thread, so the action is posted to the activity,
     * and dropped when the activity is gone or finishing.
     */
    public void runOnActivity(ActivityAction action) {
        // activityRef is protected and not final, so the field itself is checked for null as well
        // as its referent.
        final Activity activity = activityRef != null ? activityRef.get() : null;
        if (activity == null || action == null) {
            return;
        }
        activity.runOnUiThread(() -> {
            // Checked again on the UI thread, because the activity can finish between posting and
            // running.
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                action.run(activity);
            }
        });
    }

    /**
     * 切换底部tab
     */
    @JavascriptInterface
    public void switchTab(String pageName) {
        // Empty or null names are dropped; any other name goes to the tab manager unchanged.
        if (!TextUtils.isEmpty(pageName)) {
            BottomTabManager.getInstance().putValue(pageName);
        }
    }

    /**
     * 按类型打开网页: 0 app内网页, 1 X5网页
     */
    @JavascriptInterface
    public void openWebModuleWithType(int type, String url, String pageConfig) {
        runOnActivity(activity -> PageNavigator.openUrl(activity, type, url, pageConfig));
    }

    /**
     * 打开app内网页
     */
    @JavascriptInterface
    public void openInnerWeb(String url, String title) {
        // The title is passed in as pageConfig. A title whose trimmed text starts with a brace
        // therefore opens as a configured page with type 0.
        runOnActivity(activity -> openWebPage(url, title, activity));
    }

    /**
     * Opens url in the app's web page. The second argument is the page config when it is a JSON
     * object, otherwise the toolbar title.
     */
    public void openWebPage(String url, String pageConfig, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // For example, ' {"a":1}' goes to openUrl with type 0, while 'Help' or null becomes the
        // toolbar title.
        if (pageConfig != null && pageConfig.trim().startsWith("{")) {
            PageNavigator.openUrl(activity, 0, url, pageConfig);
        } else {
            PageNavigator.openPageWithTitle(activity, url, pageConfig);
        }
    }
}
