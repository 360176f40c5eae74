/*
 * Hosts the main screen. On creation it stays only as the task root, inflates the layout hidden,
 * starts the splash flow and registers an exit receiver. When the splash callbacks arrive through
 * onReport or onStateChanged, it builds the tab pager, reveals the content and starts follow-up
 * work. A main-looper handler drives two timers: a reward poll that reopens a web page for a
 * result after each minute of resumed time, and an install poll that walks a server list of
 * packages not yet installed. Subclasses supply the layout and override the boolean hooks to turn
 * ads, member reporting, preloading, SDK init and window-flag handling on or off.
 */
package app.core.sdk;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ads.loader.AdHelper;
import ads.feed.view.PagerContainerView;
import app.popup.reward.RewardResultActivity;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.reward.model.ApiResponse;
import app.reward.model.CheckinConfig;
import app.sdk.core.reward.model.InstallRecord;
import app.sdk.core.reward.model.RecordBatch;
import app.splash.SplashManager;
import app.splash2.SplashActivity;
import app.net.HttpRequest;
import app.checkin2.CheckinActivity;
import app.checkin2.VideoRewardActivity;

import org.json.JSONException;
import org.json.JSONObject;

import data.DataLoader;

import app.ad.AdActionListener;
import app.ad.AdDialogInfo;
import app.ad.AdLayoutConfig;

import app.device.AppInstaller;
import app.device.AppUtils;
import app.device.PageNavigator;
import app.device.ScreenStatusHelper;
import app.device.ToastUtil;

import route.RouteEntry;

import app.user.EventTracker;
import app.user.WebHelper;

import app.ads.AdSdkManager;

import app.ads2.ReceiverUtils;

import app.ads3.AdLoader;
import app.ads3.AdManager;
import app.ads3.Services;

import installer.InstallTask;

import stats.StatsReporter;

import app.config4.DelegatingCallback;

import app.sdkutil.BridgeCallback;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public abstract class BaseHomeActivity extends FragmentActivity implements BridgeCallback {
    private static final String TAG = BaseHomeActivity.class.getSimpleName();
    /**
     * Time of the last back press, compared against a 1000 ms window for the double-press exit.
     */
    private long lastBackPressTime;
    private FinishBroadcast exitReceiver;
    /**
     * Set in onStateChanged; reportAppInit needs it true so the init report waits until the splash
     * flow has finished.
     */
    private boolean pageReady;
    /**
     * Becomes true once in reportAppInit and gates polling and web fetches in onResume.
     */
    public boolean appInitialized;
    public PagerContainerView tabPager;
    /**
     * Lets onResume skip the splash re-run check on the very first resume.
     */
    public boolean firstResume = true;
    /**
     * Set by onReport so that the next onStateChanged does not call showContent a second time.
     */
    private boolean fromSplash;
    /**
     * Zero means no reward cycle has started or the newcomer request finished, and then
     * schedulePoll uses no delay; onResume refreshes it only when it is already nonzero.
     */
    public long resumeTimestamp;

    /**
     * Counts tab selections toward the configured interval in selectTab.
     */
    private int tabClickCount = 0;

    /**
     * Used both to open the reward page and to match its result in onActivityResult.
     */
    public static final int REWARD_REQUEST_CODE = 70;
    private ViewGroup contentContainer;
    /**
     * Packages still awaiting install; onNoInstallCheck removes entries as it visits them.
     */
    private List<InstallRecord> pendingApps;
    /**
     * Install-poll task, built once in fetchNoInstallList and reposted by itself, onInstallResult
     * and onNoInstallCheck.
     */
    private Runnable pollRunnable;

    /**
     * Starts true; while false, onWindowAttributesChanged keeps FLAG_SECURE on the window.
     */
    private boolean secureScreen = true;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Resumed time counted toward the current one-minute reward interval; onPause adds each span
     * and refreshReward resets it.
     */
    private long elapsedMillis;

    /**
     * Reward-poll task, created lazily and reused so removeCallbacks can find it.
     */
    private Runnable scheduledTask;

    private boolean pollingEnabled = true;

    /**
     * Hook: when true, showContent detaches this activity from WebHelper.
     */
    public boolean shouldShowAd() {
        return true;
    }

    /**
     * Hook: with the default false, reportMemberFlag never posts.
     */
    public boolean canReportMember() {
        return false;
    }

    /**
     * Hook: when true, onStateChanged starts the install-list fetch.
     */
    public boolean isPreloadNeeded() {
        return false;
    }

    /**
     * Removes only the reward poll; the install poll on pollRunnable keeps running.
     */
    private void stopPolling() {
        if (scheduledTask != null) {
            mainHandler.removeCallbacks(scheduledTask);
        }
    }

    /**
     * Hook: when true, onStateChanged initializes the reward factory.
     */
    public boolean shouldInitSdk() {
        return false;
    }

    public boolean isResumeAllowed() {
        return true;
    }

    public boolean needsTokenRefresh() {
        return false;
    }

    /**
     * Only true has an effect. It loads menu items, initializes the pager and tries the one-time
     * init report, so tabPager must already exist, which showContent ensures.
     */
    public void setConsent(boolean consent) {
        applyConsent(consent);
    }

    private void applyConsent(boolean consent) {
        if (consent) {
            WebHelper.getInstance().loadMenuItems(this);
            tabPager.init(this);
            reportAppInit();
        }
    }

    public abstract int getLayoutRes();

    /**
     * Opens the reward page for a result and restarts the interval. elapsedMillis goes to zero and
     * resumeTimestamp becomes nonzero, so the following schedulePoll waits the full 60000 ms.
     * Because scheduledTask calls back into this method, the page reopens every minute of resumed
     * time while polling stays enabled.
     */
    private void refreshReward() {
        WebHelper.getInstance().startActivityForResult(this, REWARD_REQUEST_CODE);
        elapsedMillis = 0L;
        resumeTimestamp = System.currentTimeMillis();
        schedulePoll();
    }

    /**
     * First tries a tab holding the game: an index inside the pager's range that is not already
     * current selects that tab and returns true. Otherwise it builds a route for one of three
     * known ids. An unknown id leaves the URL empty, so nothing opens and false returns.
     */
    public boolean openWebGame(String gameId) {
        if (tabPager != null) {
            int index = tabPager.getTmpPosition(gameId);
            if (index >= 0 && index < tabPager.getPageSize() && index != tabPager.getCurPageIndex()) {
                tabPager.setCurPage(index);
                return true;
            }
        }

        RouteEntry route = new RouteEntry();
        if ("qfq_web_idiom".equals(gameId)) {
            route.setTitle("猜成语")
                    .setUrl(EventTracker.getStaticUrl() + "game/idiom")
                    .setBarColor("#4e01d3")
                    .setShowToolbar(false);
        } else if ("qfq_web_scrapcard".equals(gameId)) {
            route.setTitle("刮刮卡")
                    .setUrl(EventTracker.getStaticUrl() + "game/scratchcard")
                    .setBarColor("#f76a1a")
                    .setShowToolbar(false);
        } else if ("qfq_web_lucky_turntable".equals(gameId)) {
            route.setUrl(EventTracker.getStaticUrl() + "game/turntable")
                    .setBarColor("#ffffff")
                    .setShowToolbar(false);
        }
        if (!TextUtils.isEmpty(route.getUrl())) {
            PageNavigator.openEntry(this, route);
            return true;
        } else {
            return false;
        }
    }

    public boolean switchToPage(String pageKey, String extra) {
        // Returns false when the pager is missing or empty, or when no page matches pageKey (index
        // -1).
        if (tabPager != null && tabPager.getPageSize() != 0) {
            int index = tabPager.findPositionByUrl(pageKey);
            if (index != -1) {
                tabPager.setCurPage(index);
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * Runs 200 ms after onStateChanged and passes the application context to the SDK manager.
     */
    private void prefetchAds() {
        QfqSdkManager.getInstance().bindShareCode(this.getApplicationContext());
    }

    /**
     * Cancels any queued reward poll first so at most one is pending, then posts it. With
     * resumeTimestamp zero it fires at once. Otherwise it waits what is left of the minute: 45000
     * ms already counted gives 15000 ms, and 70000 ms gives 0 through Math.max.
     */
    private void schedulePoll() {
        stopPolling();
        if (scheduledTask == null) {
            scheduledTask = () -> {
                refreshReward();
            };
        }
        long delay = 0;
        if (resumeTimestamp != 0) {
            delay = Math.max(0, 60000 - elapsedMillis);
        }
        mainHandler.postDelayed(scheduledTask, delay);
    }

    /**
     * Creates a new pager on each showContent call, removes pager children from the container,
     * adds the new one filling the parent (-1 is MATCH_PARENT) and registers a delegating callback
     * with the SDK manager.
     */
    private void setupTabs() {
        tabPager = new PagerContainerView(this);
        int count = contentContainer.getChildCount();
        if (count > 0) {
            for (int i = 0; i < count; i++) {
                if (contentContainer.getChildAt(i) instanceof PagerContainerView) {
                    contentContainer.removeViewAt(i);
                }
            }
        }
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -1);
        tabPager.setLayoutParams(params);
        contentContainer.addView(tabPager);
        QfqSdkManager.getInstance().addCallback(new DelegatingCallback(this));
    }

    public void startPolling() {
        setPollingEnabled(true);
    }

    /**
     * Posted from showContent, so the window background is replaced with a transparent color only
     * after the container has been made visible.
     */
    private void clearWindowBackground() {
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    /**
     * Stores the flag; onResume reads it later to decide whether to schedule again.
     */
    public void setPollingEnabled(boolean enabled) {
        pollingEnabled = enabled;
        if (pollingEnabled) {
            schedulePoll();
        } else {
            stopPolling();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for the reward request is handled. A "reject" extra only sets the
        // loading flag. Otherwise the amount is shown with one decimal, so count 2.5 and unit "g"
        // give "+2.5g", the check-in feed opens, and 2000 ms later grantCoinReward runs.
        if (requestCode == REWARD_REQUEST_CODE && resultCode == RESULT_OK) {
            if (data != null) {
                if (data.getBooleanExtra("reject", false)) {
                    WebHelper.getInstance().loading.setValue(true);
                    return;
                }
                float count = data.getFloatExtra("count", 0);
                String unit = data.getStringExtra("unit");
                mainHandler.postDelayed(() -> {
                    grantCoinReward(count, unit);
                }, 2000);
                Intent intent = new Intent(BaseHomeActivity.this, VideoRewardActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                intent.putExtra("data", String.format(Locale.ENGLISH, "+%.1f%s", count, unit));
                startActivity(intent);
                CheckinActivity.openCheckinFeed(this);
            }
        }
    }

    /**
     * If the config lets newcomers skip the video, the reward is requested directly. Otherwise an
     * ad loads, using the fullscreen code when the config asks for it; a null config counts as not
     * fullscreen. A successful ad leads to the same reward request, and a failure sets the loading
     * flag. savedState keeps the state from the last click and is reported with the response state
     * when the page type is npVideo.
     */
    private void grantCoinReward(float count, String unit) {
        CheckinConfig config = WebHelper.getInstance().getNavigatorState().getValue();
        if (config != null && config.isNoVideo4NewCommer()) {
            requestNewcomerReward(count, unit);
        } else {
            boolean fullReward = config != null && config.isShowFullScreenVideo();
            AdLayoutConfig adLayoutConfig = new AdLayoutConfig();
            adLayoutConfig.setTitle(fullReward ? "np_fullscreen" : "np_reward")
                    .setButtonStyle(fullReward)
                    .setTouchable(false);
            AdHelper.loadAdByConfig(this, adLayoutConfig, new AdActionListener() {
                private String savedState;

                @Override
                public void onResponse(boolean success, String cachedState) {
                    if (success) {
                        requestNewcomerReward(count, unit);
                    } else {
                        WebHelper.getInstance().loading.setValue(true);
                    }
                    if ("npVideo".equals(DataLoader.getPageType())) {
                        reportMemberFlag(cachedState, savedState);
                    }
                }

                @Override
                public void onClickAction(String cachedState) {
                    savedState = cachedState;
                    app.device.EventTracker.showFeedAd(BaseHomeActivity.this, "np_award_feed");
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // A first press, or one more than 1000 ms after the last, shows a toast and records the
        // time. A second press within 1000 ms moves the task to the background instead of
        // finishing the activity.
        if (System.currentTimeMillis() - lastBackPressTime > 1000) {
            ToastUtil.show(this, "再按一次退出");
            lastBackPressTime = System.currentTimeMillis();
        } else {
            moveTaskToBack(true);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An instance that is not the task root finishes at once, so the layout, splash and
        // receiver are set up only in the root instance.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        initContent(savedInstanceState);
    }


    @Override
    public void onDestroy() {
        // Also removes the install poll; the reward poll was already removed in onPause.
        unregisterExitReceiver();
        if (pollRunnable != null && mainHandler != null) {
            mainHandler.removeCallbacks(pollRunnable);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPolling();
        // Adds the span since the last resume, so the minute counts only resumed time.
        elapsedMillis += (System.currentTimeMillis() - resumeTimestamp);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts a new resumed span only while a cycle is running; zero stays zero so the next
        // poll fires immediately.
        if (resumeTimestamp != 0) {
            resumeTimestamp = System.currentTimeMillis();
        }
        // After the first resume, a still-hidden container with no splash screen active runs the
        // splash flow again.
        if (!firstResume && contentContainer != null
                && contentContainer.getVisibility() != View.VISIBLE
                && !SplashActivity.sActive) {
            initAdCallbacks();
        }
        firstResume = false;
        // Polling and web fetches wait until the init report has been sent.
        if (appInitialized) {
            if (pollingEnabled) {
                schedulePoll();
            }
            if (isResumeAllowed()) {
                WebHelper.getInstance().fetchExtInfo();
            }
            if (needsTokenRefresh()) {
                WebHelper.getInstance().loadWithdrawList();
            }
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        // Every time the attributes change while secureScreen is false, FLAG_SECURE is put back
        // into the params, so later attribute updates cannot drop it.
        if (supportsWindowFlags() && !secureScreen && (params.flags & WindowManager.LayoutParams.FLAG_SECURE) == 0) {
            params.flags |= WindowManager.LayoutParams.FLAG_SECURE;
        }
    }

    public boolean supportsWindowFlags() {
        return true;
    }

    @Override
    public void onReport(String scene, String postState, String currentState) {
        fromSplash = true;
        if ("splash".equals(DataLoader.getPageType())) {
            reportMemberFlag(postState, currentState);
        }
        showContent();
    }

    /**
     * Registers this activity with SplashManager before starting the default splash, so its
     * callbacks can reach onReport and onStateChanged.
     */
    public void initAdCallbacks() {
        SplashManager.getInstance().addCallback(this);
        SplashManager.startSplashDefault(this);
    }

    /**
     * Posts to Home/DoFirst. On success it reads coin (0 if the field is missing), sends a stat
     * with the first-show preference (default true), opens the result page with the count at one
     * decimal, and clears the MMKV need_cache_newcommer_feed flag. A failure or closing the result
     * page sets the loading flag. onFinish zeroes resumeTimestamp, so the next schedulePoll fires
     * at once.
     */
    public void requestNewcomerReward(float count, String unit) {
        HttpRequest.newPost()
                .setBaseUrl(EventTracker.getWebServiceUrl())
                .setPath("Home/DoFirst")
                .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFailure(String error) {
                        super.onFailure(error);
                        WebHelper.getInstance().loading.setValue(true);
                    }

                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        super.onSuccess(jsonObject);
                        int coin = 0;
                        try {
                            coin = jsonObject.getInt("coin");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        QfqStatistics.create("npWindows")
                                .params("gold_number", coin)
                                .params("first_time", QfqPreferencesUtil.getBoolean(BaseHomeActivity.this,
                                        "is_first_show_newcomer_reward_dialog", true))
                                .params("np_event", "新人礼完成")
                                .send();
                        AdDialogInfo dialogInfo = new AdDialogInfo()
                                .setTitle("新人奖励")
                                .setAdCode("np_award_feed")
                                .setMultipleCount(3)
                                .setRewardCount(String.format(Locale.ENGLISH, "%.1f", count))
                                .setRewardUnit(unit)
                                .setNoCache(true);
                        RewardResultActivity.startFrom(
                                BaseHomeActivity.this,
                                dialogInfo,
                                "newcomer_rewarad_success",
                                result -> {
                                    WebHelper.getInstance().loading.setValue(true);
                                });
                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                    }

                    @Override
                    public void onFinish(boolean success) {
                        super.onFinish(success);
                        resumeTimestamp = 0;
                    }
                });
    }

    /**
     * Returns null before showContent has created the pager.
     */
    public IQfqModule getCurrentPage() {
        if (tabPager != null) {
            return tabPager.getModuleAt(tabPager.getCurPageIndex());
        }
        return null;
    }

    /**
     * Finishes startup. It shows the content unless onReport already did, clears fromSplash so a
     * later call shows it again, marks the page ready, sends the init report if the pager has
     * pages and wires tab selection. It then optionally fetches the install list, prefetches after
     * 200 ms, optionally initializes the SDK, and asks ScreenStatusHelper for the screen state,
     * which comes back through setScreenSecure.
     */
    @Override
    public void onStateChanged(int newState) {
        if (!fromSplash) {
            showContent();
        }
        fromSplash = false;
        pageReady = true;
        if (tabPager != null) {
            if (tabPager.getPageSize() > 0) {
                reportAppInit();
            }
            tabPager.setOnTabSelectedListener(index -> {
                onTabSelected(index);
            });
        }
        if (isPreloadNeeded()) {
            fetchNoInstallList();
        }
        mainHandler.postDelayed(() -> {
            prefetchAds();
        }, 200);
        if (shouldInitSdk()) {
            AdSdkManager.getRewardFactory().init(getApplicationContext(), "YOUR_APP_KEY");
        }
        if (supportsWindowFlags()) {
            ScreenStatusHelper.checkScreenOn(getWindow().getAttributes(), this::setScreenSecure);
        }
    }

    /**
     * Stores the answer that onWindowAttributesChanged consults on every later attribute change.
     */
    private void setScreenSecure(boolean enabled) {
        this.secureScreen = enabled;
        // The server's answer reaches the window now: capture is banned unless it is allowed.
        if (!enabled) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /**
     * Posts only when postState is non-empty and canReportMember is true. The value joins both
     * states with a pipe, so "a" and "b" give "a|b", and an empty current state gives "a|".
     */
    public void reportMemberFlag(String postState, String currentState) {
        if (!TextUtils.isEmpty(postState)) {
            if (canReportMember()) {
                HttpRequest.createPost(EventTracker.getWebServiceUrl(), "Home/SetMemberFlag")
                        .addParam("type", 1)
                        .addParam("value", String.format("%s|%s",
                                TextUtils.isEmpty(postState) ? "" : postState,
                                TextUtils.isEmpty(currentState) ? "" : currentState))
                        .execute(new HttpRequest.JsonResponseCallback<JSONObject>(JSONObject.class) {
                        });
            }
        }
    }

    private void onTabSelected(int position) {
        selectTab(position);
    }

    /**
     * Hides the keyboard. Once the web bridge is loaded, each selection increments the counter
     * inside the config callback, and every interval-th one resets it and calls onTabSwitched:
     * interval 3 fires on the 3rd, 6th and later multiples. An interval of 0 or less never fires
     * or counts.
     */
    public void selectTab(int position) {
        KeyboardUtils.hideSoftInput(BaseHomeActivity.this);
        if (Services.getWebBridge().isLoaded()) {
            DataLoader.load(config -> {
                if (config != null) {
                    int interval = config.getTabClickInterval();
                    if (interval > 0 && ++tabClickCount >= interval) {
                        tabClickCount = 0;
                        onTabSwitched();
                    }
                }
            });
        }
    }

    /**
     * Hook for subclasses; does nothing here.
     */
    public void onTabSwitched() {
    }

    public void reportAppInit() {
        // Needs pageReady and runs at most once, saving the first-show preference as false and
        // sending the init stat.
        if (pageReady && !appInitialized) {
            appInitialized = true;
            QfqPreferencesUtil.putBoolean(getApplicationContext(), "app_first_show", false);
            QfqStatistics.create("app_init_w")
                    .params("init_state_w", "进入主页展示")
                    .send();
        }
    }

    /**
     * Requests the list of packages not yet installed and parses it as ApiResponse<RecordBatch>.
     * With status 0 and a model present, an awakenSeconds of 0 becomes 180, giving a delay of
     * 180000 ms. Remaining uninstalled entries replace pendingApps and start the install poll
     * after that delay. When pendingApps ends up empty, the fetch repeats after the same delay.
     * Parse exceptions and error responses are dropped.
     */
    public void fetchNoInstallList() {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        Services.getWebBridge().reportAd(null, "GetThreeDayNoInstallList", null, new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject jsonObject) {
                try {
                    Type type = new TypeToken<ApiResponse<RecordBatch>>(){
                    }.getType();
                    ApiResponse<RecordBatch> apiResponse =
                            QfqStringUtil.fromJson(jsonObject != null ? jsonObject.toString() : null, type);
                    if (apiResponse == null) {
                        return;
                    }
                    if (apiResponse.status == 0 && apiResponse.model != null) {
                        List<InstallRecord> list;
                        list = apiResponse.model.list;
                        if (apiResponse.model.awakenSeconds == 0) {
                            apiResponse.model.awakenSeconds = 180;
                        }
                        int delay = apiResponse.model.awakenSeconds * 1000;
                        if (list != null && !list.isEmpty()) {
                            // Walks backward so that removing index i does not shift entries not
                            // yet visited.
                            for (int i = list.size() - 1; i >= 0; i--) {
                                if (AppInstaller.isPackageInstalled(getApplicationContext(), list.get(i).Package)) {
                                    list.remove(i);
                                }
                            }
                            if (list.size() > 0) {
                                if (pendingApps == null) {
                                    pendingApps = new ArrayList<>();
                                }
                                pendingApps.clear();
                                pendingApps.addAll(list);
                                // pollRunnable is built once, so it keeps the delay from the
                                // response that first created it.
                                if (pollRunnable == null) {
                                    pollRunnable = () -> {
                                        onNoInstallCheck(delay);
                                    };
                                }
                                mainHandler.postDelayed(pollRunnable, delay);
                            }
                        }
                        if (isAppsEmpty()) {
                            mainHandler.postDelayed(this::retryLoadList, delay);
                        }
                    }
                } catch (Exception ignore) {
                }
            }

            private void retryLoadList() {
                fetchNoInstallList();
            }

            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    /**
     * 轮询检测是否安装
     */
    private void onNoInstallCheck(int delay) {
        // Stops once the activity is finishing or destroyed. In the background it only reposts
        // itself. In the foreground it removes each visited entry, and the first one still
        // uninstalled becomes an install task and ends the walk, so at most one task starts per
        // tick. With no task and an empty list it refetches after the delay; otherwise it reposts
        // the poll.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        if (AppUtils.isAppInForeground(getApplicationContext())) {
            try {
                boolean hasTask = false;
                Iterator<InstallRecord> iterator = pendingApps.iterator();
                while (iterator.hasNext()) {
                    if (hasTask) {
                        break;
                    }
                    InstallRecord item = iterator.next();
                    if (!AppInstaller.isPackageInstalled(getApplicationContext(), item.Package)) {
                        hasTask = true;
                        InstallTask installTask = new InstallTask();
                        installTask.appName = item.Name;
                        installTask.filePath = item.File_Address;
                        installTask.packageName = item.Package;
                        AdManager.checkInstallAndReward(this, installTask, this::onInstallResult);
                    }
                    iterator.remove();
                }
                if (!hasTask && isAppsEmpty()) {
                    mainHandler.postDelayed(this::retryLoadListAlt, delay);
                } else {
                    mainHandler.postDelayed(pollRunnable, delay);
                }
            } catch (Exception ignore) {
            }
        } else {
            mainHandler.postDelayed(pollRunnable, delay);
        }
    }

    /**
     * A null list counts as empty.
     */
    private boolean isAppsEmpty() {
        return pendingApps == null || pendingApps.isEmpty();
    }

    private void retryLoadListAlt() {
        fetchNoInstallList();
    }

    // 安装回调
    private void onInstallResult(int code) {
        // An OK result cancels the queued install poll and runs it now, so the next pending
        // package is handled without waiting the full delay.
        if (code == RESULT_OK) {
            mainHandler.removeCallbacks(pollRunnable);
            mainHandler.post(pollRunnable);
        }
    }

    private void unregisterExitReceiver() {
        // exitReceiver stays null when onCreate returned early for a non-root instance, so nothing
        // is unregistered then.
        if (exitReceiver != null) {
            unregisterReceiver(exitReceiver);
        }
    }

    private void registerExitReceiver() {
        // Registers for the EXIT_APP action, which FinishBroadcast checks again on receipt.
        IntentFilter filter = new IntentFilter(FinishBroadcast.EXIT_ACTION);
        exitReceiver = new FinishBroadcast(this);
        ReceiverUtils.registerReceiver(this, exitReceiver, filter, false);
    }

    /**
     * Builds the pager, reveals the container hidden in initContent, clears the window background
     * after that and triggers the update check.
     */
    public void showContent() {
        setupTabs();
        contentContainer.setVisibility(View.VISIBLE);
        contentContainer.post(this::clearWindowBackground);
        if (shouldShowAd()) {
            WebHelper.getInstance().detachActivity(this);
        }
        StatsReporter.getInstance().checkUpdate(this, false);
    }

    public void initContent(@Nullable Bundle bundle) {
        // The first child of the content frame becomes the container when it is a ViewGroup;
        // otherwise the frame itself is used. The container stays invisible until showContent.
        setContentView(getLayoutRes());
        ViewGroup group = findViewById(android.R.id.content);
        if (group.getChildCount() > 0) {
            View view = group.getChildAt(0);
            if (view instanceof ViewGroup) {
                contentContainer = (ViewGroup) view;
            }
        }
        if (contentContainer == null) {
            contentContainer = group;
        }
        initAdCallbacks();
        contentContainer.setVisibility(View.INVISIBLE);
        registerExitReceiver();
    }

    /**
     * Finishes the held activity without a transition on EXIT_APP. The WeakReference keeps the
     * receiver from holding the activity, and if the activity has been collected, nothing happens.
     */
    public static class FinishBroadcast extends BroadcastReceiver {
        public static final String EXIT_ACTION = "EXIT_APP";
        private final WeakReference<Activity> activityRef;


        public FinishBroadcast(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && EXIT_ACTION.equals(intent.getAction())) {
                Activity activity = activityRef.get();
                if (activity != null) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        }
    }
}
