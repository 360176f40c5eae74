/*
 * Every setter returns this, so one route can be described in a single chain. The getters give the
 * url, the target activity and the tab name to whoever opens the page. toString folds the display
 * flags into nested maps and serialises them with QfqStringUtil.toJson, so the JSON reflects the
 * flags as they are at call time.
 */
package route;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * One web page to open: its url, the activity that shows it, and how the page looks. toString()
 * gives the page config JSON ("toolbar", "statusbar", "buttonInfo") the web activities read.
 */
public class RouteEntry {

    private String url;
    private String title;
    private String barColor;
    private String tabName;
    private Class<? extends Activity> targetClass;
    /**
     * Toolbar, refresh and close default to on. Share, new task and asset source default to off.
     */
    private boolean showToolbar = true;
    private boolean showRefresh = true;
    private boolean showClose = true;
    private boolean showShare;
    private boolean newTask;
    private boolean assetSource;

    public RouteEntry setUrl(String url) {
        this.url = url;
        return this;
    }

    public RouteEntry setTitle(String title) {
        this.title = title;
        return this;
    }

    /** Color of the status bar, and of the toolbar when one is shown ("#rrggbb"). */
    public RouteEntry setBarColor(String barColor) {
        this.barColor = barColor;
        return this;
    }

    /** Whether the page has a toolbar (title, back, close, refresh). */
    public RouteEntry setShowToolbar(boolean showToolbar) {
        this.showToolbar = showToolbar;
        return this;
    }

    public RouteEntry setShowRefresh(boolean showRefresh) {
        this.showRefresh = showRefresh;
        return this;
    }

    public RouteEntry setShowClose(boolean showClose) {
        this.showClose = showClose;
        return this;
    }

    public RouteEntry setShowShare(boolean showShare) {
        this.showShare = showShare;
        return this;
    }

    /** Whether the page opens in a task of its own. */
    public RouteEntry setNewTask(boolean newTask) {
        this.newTask = newTask;
        return this;
    }

    /** Whether the url is a page packed in the app's assets. */
    public RouteEntry setAssetSource(boolean assetSource) {
        this.assetSource = assetSource;
        return this;
    }

    /** The activity that shows the page; null opens it in the SDK's own web page. */
    public RouteEntry setTarget(Class<? extends Activity> targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public Class<? extends Activity> getTargetClass() {
        return targetClass;
    }

    /** Name of the bottom tab the page belongs to; null for a page outside the tabs. */
    public String getTabName() {
        return tabName;
    }

    @Override
    public String toString() {
        // Example: with showToolbar false, there is no "toolbar" key, statusbar isPenetrable is
        // true, and every button flag is false. With the toolbar on and showClose false, hasBack
        // is true and hasClose is false. HashMap gives no fixed key order in the output.
        Map<String, Object> config = new HashMap<>();
        if (showToolbar) {
            Map<String, Object> toolbar = new HashMap<>();
            toolbar.put("title", title);
            toolbar.put("toolbarBgColor", barColor);
            config.put("toolbar", toolbar);
        }
        Map<String, Object> statusbar = new HashMap<>();
        statusbar.put("isPenetrable", !showToolbar);
        statusbar.put("statusbarColor", barColor);
        config.put("statusbar", statusbar);
        Map<String, Object> buttonInfo = new HashMap<>();
        // Back, close and refresh sit on the toolbar, so each is on only when the toolbar is
        // shown.
        buttonInfo.put("hasBack", showToolbar);
        buttonInfo.put("hasClose", showToolbar && showClose);
        buttonInfo.put("hasRefresh", showToolbar && showRefresh);
        // These two flags are always written as false, whatever the entry holds.
        buttonInfo.put("hasInterceptBackBtn", false);
        buttonInfo.put("hasPullToRefresh", false);
        config.put("buttonInfo", buttonInfo);
        return QfqStringUtil.toJson(config);
    }
}
