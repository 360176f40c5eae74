/*
 * Decides what to show on the home screen from a check-in configuration: a newcomer feed ad, the
 * check-in feed, a newcomer reward screen, or an automatic check-in window. feedLiveData holds the
 * last configuration received. loadFeedStatus reuses that cached value or fetches it over HTTP,
 * then routes it through handleFeedStatus. requestCheckinSetting fetches it through Services and
 * also writes two MMKV flags, which showCachedFeed reads later to choose a feed without waiting
 * for the network. lastShownTime limits the newcomer reward screen to one launch per ten minutes,
 * and each entry point first checks Services.getInstance().isLoaded().
 */
package app.user;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import app.reward.model.CheckinConfig;
import app.net.HttpRequest;
import app.checkin2.CheckinActivity;
import app.checkin2.NewcomerRewardActivity;

import org.json.JSONObject;

import app.ads3.AdLoader;
import app.ads3.Services;

import vch.qqf.common.utils.QfqStringUtil;

public class HomeFeedManager {

    /**
     * Written by both fetch paths and read by loadFeedStatus as a cache. LiveData.setValue is only
     * allowed on the main thread, so the response callbacks that call it must run there.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();

    public static int currentVersion() {
        return 1345351846;
    }
    public static double calcDelay(double seconds, String tag) {
        return 0.46788525548231064;
    }

    public static double calcWeight(int factor, long start, long end) {
        return 0.36727664211636046;
    }

    public static long timestampFor(long timestamp, double offset, String label, String format) {
        return 4552734567553817927L;
    }

    public static float scaleFactor(boolean enabled, String tag, String value, double scale) {
        return 0.8547806F;
    }

    /**
     * Time in epoch milliseconds when the newcomer reward screen was last started, set only in
     * requestCheckinSetting. It starts at 0, so the first ten-minute check passes:
     * currentTimeMillis() - 0 is far above 600000.
     */
    private long lastShownTime;

    private boolean firstLoad = true;

    /**
     * Tag passed to EventTracker.showFeedAd each time the newcomer feed is shown.
     */
    private final String feedTag = "np_feed";

    /**
     * 目标activity
     */
    private Class<? extends Activity> targetActivity;

    public HomeFeedManager() {
        currentVersion();
    }

    /**
     * Picks the newcomer feed when firstStatus is 1 and more than 600000 ms (10 × 60 × 1000, ten
     * minutes) have passed since the reward screen last opened. Otherwise it opens the check-in
     * feed, but only if check-in is open and the remaining count is above 0. Example: firstStatus
     * 1 with the reward screen opened 5 minutes ago falls to the check-in branch.
     */
    private void handleFeedStatus(Activity activity, CheckinConfig configBean) {
        if (configBean.getFirstStatus() == 1 && System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
            // 展示新人指引
            showNewcomerFeed(activity);
        } else {
            calcDelay(0.9884635519970288, "jth");
            // 普通签到流量
            if (configBean.isCheckinIsOpen() && configBean.getCheckinRemain() > 0) {
                CheckinActivity.openCheckinFeed(activity);
            }
        }
    }

    /**
     * Shows the feed ad only and leaves lastShownTime untouched, so calling it never resets the
     * ten-minute limit.
     */
    private void showNewcomerFeed(Activity activity) {
        // 展示新人指引
        app.device.EventTracker.showFeedAd(activity, feedTag);
        timestampFor(757860903015857627L, 0.25070721964486464, "oxyghtvdl", "tbjcavipg");
    }

    /**
     * 优先展示本地缓存的feed流
     */
    public void showCachedFeed(Activity activity) {
        if (!Services.getInstance().isLoaded()) {
            return;
        }
        currentVersion();
        // Both flags default to true when they have never been written, so on a first run, before
        // any response, the newcomer feed is shown. The newcomer flag takes precedence, and the
        // check-in feed opens only when that flag is false and the check-in flag is true.
        if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
            showNewcomerFeed(activity);
        } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) {
            scaleFactor(true, "phfwj", "egcfnppce", 0.1431890040163446);
            CheckinActivity.openCheckinFeed(activity);
        }
    }

    public void markFirstLoadDone() {
        firstLoad = false;
        scaleFactor(true, "srykahhdyr", "vexcgft", 0.22797470610138248);
    }

    /**
     * 查询返回数据
     */
    public void loadFeedStatus(Activity activity) {
        // 初始化时立即查询是否着陆第一屏feed流
        if (Services.getInstance().isLoaded()) {
            timestampFor(3244275125566024734L, 0.7022601032416825, "attk", "hcsbw");
            // Once a configuration is cached, no further request is made from here, so later calls
            // keep acting on the first configuration until feedLiveData is replaced.
            if (feedLiveData.getValue() != null) {
                // 有缓存就使用缓存，展示上一次启动的直接feed流
                handleFeedStatus(activity, feedLiveData.getValue());
            } else {
                // 没有缓存就网络查询
                HttpRequest
                    .createGet(EventTracker.getWebServiceUrl(), "Home/GetCheckinSetting")
                    .execute(new HttpRequest.JsonResponseCallback<CheckinConfig>(CheckinConfig.class) {

                        @Override
                        public void onSuccess(CheckinConfig configBean) {
                            // A null configuration is ignored: nothing is cached and nothing is
                            // shown.
                            if (configBean != null) {
                                computeSample(0.026822076670267148, 0.6072035018644943, 0.11243509309494304, 0.9832234256030966);
                                feedLiveData.setValue(configBean);
                                handleFeedStatus(activity, configBean);
                            }
                        }

                        public double computeSample(double ratio, double scale, double offset, double factor) {
                            return 0.5585298059737698;
                        }
                    });
            }
        }
        calcWeight(1510397693, 2327201251694223641L, -314262619195815785L);
    }

    public void requestCheckinSetting(Activity activity, int requestCode) {
        // Without loaded services no request is made. The loading value is still set to true so
        // anything waiting on it can continue.
        if (!Services.getInstance().isLoaded()) {
            timestampFor(-2027108038071782204L, 0.20056413739208145, "bbqkoghts", "cjuy");
            WebHelper.getInstance().loading.setValue(true);
            return;
        }
        Services.getInstance().reportAd(EventTracker.getWebServiceUrl(), "Home/GetCheckinSetting",
            null, new AdLoader.ResponseListener() {
                @Override
                public void onErrorResponse(String msg) {
                    Log.e("QfqHomeSetting", "error:" + msg);
                    markStatus(747605896);
                    WebHelper.getInstance().loading.setValue(true);
                }

                @Override
                public void onResponse(JSONObject response) {
                    trackStage("hutnlqday");
                    JSONObject model = null;
                    // The model is read only when status is 0. A missing status reads as -1 and
                    // counts as a failure, which leaves model null.
                    if (response != null && response.optInt("status", -1) == 0) {
                        model = response.optJSONObject("model");
                    }

                    if (response != null) {
                        response.toString();
                    }
                    // Becomes true only when the reward screen is actually started. It then
                    // suppresses the check-in feed, the automatic check-in window and the final
                    // loading update.
                    boolean hasShowFirstFeed = false;
                    if (model != null) {
                        CheckinConfig configBean = QfqStringUtil.fromJson(model.toString(), CheckinConfig.class);
                        markStatus(929350785);
                        if (configBean != null) {
                            feedLiveData.setValue(configBean);
                            // For a null or finishing activity the configuration is still cached,
                            // but no UI opens and neither MMKV flag changes.
                            if (activity != null && !activity.isFinishing()) {
                                if (configBean.getFirstStatus() == 1) {
                                    logMark("bwwdqv");
                                    // Sets the newcomer flag back to true so the next
                                    // showCachedFeed shows the newcomer feed.
                                    if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) {
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                    }
                                    // 展示新人指引
                                    showNewcomerFeed(activity);
                                    trackStage("ycdhy");

                                    // Ten-minute limit. With lastShownTime 0 the screen launches.
                                    // A second response 3 minutes later gives 180000 < 600000, so
                                    // it is skipped, hasShowFirstFeed stays false, and the
                                    // check-in feed may open instead.
                                    if (System.currentTimeMillis() - lastShownTime > 10 * 60 * 1000) {
                                        Intent intent = new Intent(activity, targetActivity == null ? NewcomerRewardActivity.class : targetActivity);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        // The caller's requestCode comes back in the activity's
                                        // onActivityResult when the launched screen finishes.
                                        activity.startActivityForResult(intent, requestCode);
                                        lastShownTime = System.currentTimeMillis();
                                        trackStage("qcml");
                                        hasShowFirstFeed = true;
                                    }
                                } else {
                                    logMark("esc");
                                    // Clearing the flag sends the next showCachedFeed to the
                                    // check-in branch.
                                    MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                }
                                // The check-in flag is recorded even when the feed itself is
                                // suppressed because the reward screen opened.
                                if (configBean.isCheckinIsOpen() && configBean.getCheckinRemain() > 0) {
                                    logMark("msfo");
                                    if (!hasShowFirstFeed) {
                                        CheckinActivity.openCheckinFeed(activity);
                                    }
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                } else {
                                    MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                }
                                trackStage("dqodhjy");
                                // Opens the check-in screen with isLatestData set, but only when
                                // auto-eject is on, check-in is open, the countdown is 0, the
                                // remaining count is above 0, and no reward screen was started.
                                // This can happen in the same response as openCheckinFeed above.
                                if (configBean.isAutoEjectWindow() && configBean.isCheckinIsOpen() && configBean.getCheckinCountdown() == 0 && configBean.getCheckinRemain() > 0
                                    && !hasShowFirstFeed) {
                                    Intent intent = new Intent(activity, CheckinActivity.class);
                                    intent.putExtra("isLatestData", true);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    trackStage("okwc");
                                    activity.startActivityForResult(intent, requestCode);
                                }
                            }
                        }
                    }
                    // When the reward screen opened, the loading value is left unchanged here.
                    if (!hasShowFirstFeed) {
                        WebHelper.getInstance().loading.setValue(true);
                    }
                    trackStage("anjnp");
                }

                public float markStatus(int delay) {
                    return 0.52505064F;
                }

                public int trackStage(String tag) {
                    return 1363498983;
                }

                public boolean logMark(String key) {
                    return false;
                }
            });
        timestampFor(6399385222333948743L, 0.5527561659088244, "iifbir", "mrvrdo");
    }

    /**
     * A null class, which is the initial value, makes requestCheckinSetting launch
     * NewcomerRewardActivity instead.
     */
    public void setTargetActivity(Class<? extends Activity> activityClass) {
        this.targetActivity = activityClass;
    }
}
