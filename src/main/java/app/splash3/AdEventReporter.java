/*
 * Reports the callbacks of one ad load as analytics events, built from a base AdReport that
 * callers must assign to eventRecord first. Each report clones that record, stamps it with the
 * action and task ids from the AdRequest, the ad source and the whole seconds since its begin
 * time, then sends it. Clicks are also sent to a second tracker as adOriginalClick. When built for
 * the return case, the reporter holds a status-view listener that scheduleTimeout prepares and
 * closes ten seconds later on the main thread.
 */
package app.splash3;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

import ads.config.AdReport;
import ads.config.AdRequest;
import ads.config.AdSlot2;

import app.ads2.AdLoader;
import app.ads2.DeviceUtils;
import app.ads3.SensorsEventSender;

import status.StatusViewAdapter;

import java.lang.ref.WeakReference;
import java.util.UUID;

import org.json.JSONObject;

/**
 * 广告事件上报
 */
public class AdEventReporter {

    /**
     * Shared by every instance and created lazily on the main looper, so the delayed close always
     * runs on the UI thread.
     */
    private static Handler mainHandler;
    /**
     * Held weakly so the reporter does not keep a finished Activity alive, which means getActivity
     * can return null.
     */
    private WeakReference<Activity> activityRef;
    public AdRequest adInfo;

    private String uniqueId;
    private String placement;
    public StatusViewAdapter.AdCloseListener adView;
    public AdReport eventRecord;
    private AdSlot2 adSource;

    public AdEventReporter(AdRequest adInfo, AdSlot2 source, String placement, Activity activity, boolean isBack) {
        this(adInfo, source, activity, isBack);
        this.placement = placement;
    }

    /**
     * adView is only created when isBack is true, and without it scheduleTimeout does nothing.
     */
    public AdEventReporter(AdRequest adInfo, AdSlot2 source, Activity activity, boolean isBack) {
        this.adInfo = adInfo;
        activityRef = new WeakReference<>(activity);
        adSource = source;

        if (isBack && adView == null) {
            adView = StatusViewAdapter.getInstance().createListener(activityRef.get());
        }
    }

    /**
     * The difference is cast to int before dividing, so partial seconds are dropped: begin 5000 ms
     * and now 17500 ms give 12. A begin time of 0 or less yields 0, and eventRecord must be
     * non-null.
     */
    private int elapsedSeconds() {
        int loadSecond = 0;
        if (eventRecord.getBeginTime() > 0) {
            loadSecond = (int) (SystemClock.uptimeMillis() - eventRecord.getBeginTime()) / 1000;
        }
        return loadSecond;
    }

    /**
     * 获取广告显示的Activity
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    /**
     * 广告倒计时
     */
    public void scheduleTimeout() {
        if (adView != null) {
            adView.prepare();

            // The posted close is never removed, so it fires after ten seconds regardless of what
            // the ad did meanwhile.
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }

            // 10 秒后关闭
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Checked again because adView is a public field that may be cleared before
                    // the delay runs out.
                    if (adView != null) {
                        adView.close();
                    }
                }
            }, 10000);
        }
    }

    public void onStatus(String status, int verify_ret_code) {
        // Only the verify code is forwarded; status is not used.
        AdLoader.incrementVideoCount(verify_ret_code);
    }

    /**
     * 获取当前广告源
     */
    public AdSlot2 getAdSource() {
        return adSource;
    }

    /**
     * 获取广告requestId
     */
    public String resolveUniqueId(String prefix, String requestId) {
        // A non-empty request id passed in always wins. Otherwise one prefix_UUID id is made on
        // the first call and cached, so a later call with another prefix still returns the first
        // id.
        if (!TextUtils.isEmpty(requestId)) {
            return requestId;
        }

        if (TextUtils.isEmpty(uniqueId)) {
            uniqueId = prefix + "_" + UUID.randomUUID().toString();
        }

        return uniqueId;
    }

    public String getPlacement() {
        return placement;
    }

    public void reportEvent(String className, String methodName, String label) {
        // Passes a null request id, which only matters for onAdShow.
        dispatchEvent(className, methodName, label, null);
    }

    public void dispatchEvent(String className, String methodName, String label, String requestId) {
        // Nothing is reported until eventRecord has been assigned.
        if (eventRecord != null) {
            if (!DeviceUtils.isStringEmpty(methodName)) {
                // Both click callbacks report paramValue true, then send the same ad details to
                // the Sensors tracker. Any JSON error is ignored, and the generic report below is
                // skipped.
                if (methodName.equals("onAdVideoBarClick") || methodName.equals("onAdClicked")) {
                    eventRecord.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                            .className(className).methodName(methodName).paramValue("true")
                            .loadSecond(elapsedSeconds()).source(adSource.getSource()).report();

                    try {
                        JSONObject jsonParams = new JSONObject();

                        jsonParams.put("request_id", eventRecord.getRequestId());
                        jsonParams.put("ad_platform", eventRecord.getPlatform());
                        jsonParams.put("ad_id", eventRecord.getCodeId());
                        jsonParams.put("ad_type", DeviceUtils.getAdSlotName(eventRecord.getType()));
                        jsonParams.put("ad_code", adInfo.getAdCode());
                        jsonParams.put("ad_bidding_ecpm", eventRecord.getEcpm());
                        jsonParams.put("source", adSource.getSource());

                        SensorsEventSender.track("adOriginalClick", jsonParams);
                    } catch (Exception e) {
                    }
                    return;
                }

                // Show events carry the caller's request id instead of a label.
                if (methodName.equals("onAdShow")) {
                    eventRecord.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                            .className(className).methodName(methodName).requestId(requestId)
                            .loadSecond(elapsedSeconds()).source(adSource.getSource())
                            .report();
                    return;
                }
            }

            // Request callbacks with this exact spelling are not reported.
            if (methodName.equals("OnAdRequest")) {
                return;
            }

            // Every other callback reports its label as the parameter value.
            eventRecord.clone().actionId(adInfo.getActionId()).taskId(adInfo.getTaskId())
                    .className(className).methodName(methodName).paramValue(label)
                    .loadSecond(elapsedSeconds()).source(adSource.getSource()).report();
        }
    }
}
