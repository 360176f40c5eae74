/*
 * Holds mutable settings for the splash flow: tip texts, load and maximum timeouts, the splash
 * activity class, an intercept matcher and three flags. Both constructors set shouldCache,
 * mustAgreeProtocol and supportTimeoutStarted to true and maxTimeout to 30000. The three-argument
 * form also stores the load, reload and error tips, while the other fields keep Java defaults
 * (null or 0) until a setter runs. PrivacyActivity reads a flag of the same name as
 * isMustAgreeProtocol through SplashManager's config.
 */
package app.splash;

import android.app.Activity;

import app.sdkutil.StringMatcher;

public class SplashConfig {
    private String loadSplashTips;
    private String reloadSplashTips;
    private String loadSplashErrorTips;
    private String storagePermissionTips;
    private String phonePermissionTips;
    /**
     * No constructor assigns it, so it stays 0 unless setLoadSplashTimeout is called.
     */
    private long loadSplashTimeout;

    private long maxTimeout;

    /**
     * May be null; getSplashActivity falls back to SplashActivity in that case.
     */
    private Class<? extends Activity> splashActivity;

    private StringMatcher intercept;

    private boolean shouldCache;
    private boolean mustAgreeProtocol;
    private boolean supportTimeoutStarted;

    public SplashConfig() {

        onConfigChanged();

        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;

        onConfigChanged();
    }

    public SplashConfig(String loadSplashTips, String reloadSplashTips, String loadSplashErrorTips) {

        onConfigChanged();

        shouldCache = true;
        mustAgreeProtocol = true;
        supportTimeoutStarted = true;
        maxTimeout = 30000;

        onConfigChanged();

        this.loadSplashTips = loadSplashTips;
        this.reloadSplashTips = reloadSplashTips;

        this.loadSplashErrorTips = loadSplashErrorTips;
    }

    public StringMatcher getIntercept() {
        return intercept;
    }

    public void setIntercept(StringMatcher intercept) {
        this.intercept = intercept;
        onConfigChanged();
    }

    public String getLoadSplashErrorTips() {
        return loadSplashErrorTips;
    }

    public void setLoadSplashErrorTips(String loadSplashErrorTips) {
        this.loadSplashErrorTips = loadSplashErrorTips;
        onConfigChanged();
    }

    /**
     * When false, refusing on the privacy page finishes it with RESULT_OK instead of showing the
     * disagree layout.
     */
    public boolean isMustAgreeProtocol() {
        return mustAgreeProtocol;

    }

    public void setMustAgreeProtocol(boolean mustAgreeProtocol) {
        this.mustAgreeProtocol = mustAgreeProtocol;

        onConfigChanged();
    }

    /**
     * Copies the field into a local and returns SplashActivity.class when it was never set or was
     * set to null, so callers always get a non-null class.
     */
    public Class<? extends Activity> getSplashActivity() {
        Class<? extends Activity> splashActivity = this.splashActivity;
        return splashActivity == null ? SplashActivity.class : splashActivity;
    }

    public void setSplashActivity(Class<? extends Activity> splashActivity) {
        this.splashActivity = splashActivity;
        onConfigChanged();
    }

    public String getLoadSplashTips() {
        return loadSplashTips;

    }

    public void setLoadSplashTips(String loadSplashTips) {
        this.loadSplashTips = loadSplashTips;
        onConfigChanged();
    }

    public String getReloadSplashTips() {
        return reloadSplashTips;
    }

    public void setReloadSplashTips(String reloadSplashTips) {
        this.reloadSplashTips = reloadSplashTips;

        onConfigChanged();
    }

    public boolean isShouldCache() {
        return shouldCache;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;

        onConfigChanged();
    }

    public long getLoadSplashTimeout() {
        return loadSplashTimeout;
    }

    public void setLoadSplashTimeout(long loadSplashTimeout) {
        this.loadSplashTimeout = loadSplashTimeout;

        onConfigChanged();
    }

    public static void onConfigChanged() {

    }

    public long getMaxTimeout() {
        return maxTimeout;
    }

    public void setMaxTimeout(long maxTimeout) {
        this.maxTimeout = maxTimeout;
        onConfigChanged();

    }

    public String getPhonePermissionTips() {
        return phonePermissionTips;

    }

    public void setPhonePermissionTips(String phonePermissionTips) {
        this.phonePermissionTips = phonePermissionTips;

    }

    public boolean isSupportTimeoutStarted() {
        return supportTimeoutStarted;
    }

    public void setSupportTimeoutStarted(boolean supportTimeoutStarted) {
        this.supportTimeoutStarted = supportTimeoutStarted;
    }

    public String getStoragePermissionTips() {
        return storagePermissionTips;

    }

    public void setStoragePermissionTips(String storagePermissionTips) {
        this.storagePermissionTips = storagePermissionTips;
        onConfigChanged();

    }
}
