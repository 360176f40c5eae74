/*
 * Shows a pull-video dialog built from server JSON, then after a delay loads a reward or
 * full-screen video ad chosen by the dialog's config. loadAd validates the page code, stores the
 * listener and a Handler, and calls launchDialog. The posted Runnable calls routeRequest, which
 * drops the handler and dispatches on type 4 or 5. The listener field is shared by every callback
 * path and cleared by release. A reward error triggers exactly one further request through
 * startRewardVideo, using the adCode and func it returned.
 */
package app.splash3;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ads.config.AdRequest;
import ad.model.DialogConfig;
import ad.model.NativeAdInfo;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo1DialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo2DialogActivity;

import app.ads.AdLoader;
import app.ads.AdLoader3;
import app.ads.AdSdkManager;
import app.ads.FullVideoAdCallback;
import app.ads2.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 激励视频 + 全屏视频 + 弹出式广告统一入口
 */
public class RewardVideoLoader implements AdLoader {

    /**
     * Set in loadAd and read by every ad callback. release sets it to null, after which failures
     * and closes are no longer delivered.
     */
    private AdLoadListener listener;
    /**
     * Created in loadAd and used only to post the delayed video request. routeRequest drops it
     * once that request runs.
     */
    private Handler handler;

    /**
     * @param pageCode         弹窗类型（1 或 2）
     * @param jsonAd           服务端下发的弹窗广告配置 JSON
     */
    @Override
    public void loadAd(Activity activity, int pageCode, String jsonAd, AdLoadListener listener) {

        // Page 1 is accepted even with empty JSON, page 2 needs non-empty JSON, and any other code
        // fails. For example, (2, "") and (3, anything) both report "参数出错" to the argument
        // listener without storing it.
        if (pageCode != 1
                && !(pageCode == 2 && !DeviceUtils.isStringEmpty(jsonAd))) {
            if (listener != null) listener.onLoadFailed("参数出错");
            return;
        }
        this.listener = listener;

        // 先显示弹出式广告，延时后再触发激励视频/全屏视频
        handler = new Handler();
        launchDialog(activity, pageCode, jsonAd);
    }

    /** 激励视频加载出错后，按返回的 adCode 与 func 重新拉取激励视频 */
    private void startRewardVideo(Activity activity, AdRequest adRequest, String adCode, String func) {
        // Reuses the original AdRequest with the adCode and func from the failed load. This is the
        // end of the chain: its onError reports a failure instead of requesting again.
        AdLoader3 rewardAd = AdSdkManager.getAdFactory().createRewardWithSlot(adRequest, adCode, func, activity);
        if (rewardAd == null) {
            if (listener != null) listener.onLoadFailed("激励视频加载失败");
            return;
        }

        rewardAd.setRewardListener(new AdLoader3.ExternalRewardListener() {
            @Override public void onAdShow(String adPlat) {}
            @Override public void onAdFailed(int errCode, String msg) {}
            @Override
            public void onError(int errCode, String adPlat, String adCode, String func) {
                if (listener != null) listener.onLoadFailed("激励视频加载失败");
            }
            @Override public void onAdVideoBarClick() {}
            @Override public void onRewardVerify() {}
            @Override public void onSkippedVideo() {}
            @Override public void onInstalled()    {}
            @Override public void onDownloadFinished() {}
            @Override public void onAdClose(String source) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /** 分发请求：激励视频 或 全屏视频 */
    private void routeRequest(Activity activity, int type, String adUnitKey, String callBack) {
        if (handler != null) {
            handler.removeCallbacks(null);
            handler = null;
        }
        // With ads switched off, the flow ends as if the dialog closed, so callers see
        // onDialogClose rather than a failure.
        if (!DeviceUtils.isAdTurnEnabled()) {
            // 广告开关关闭，直接回调关闭
            if (listener != null) listener.onDialogClose();
            return;
        }

        // 4：激励视频，5：全屏视频
        if (type == 4) {
            loadRewardVideo(activity, adUnitKey, callBack);
        } else if (type == 5) {
            loadFullScreenVideo(activity, adUnitKey, callBack);
        }
    }

    /**
     * 激励视频
     */
    private void loadRewardVideo(Activity activity, String adUnitKey, String callBack) {
        // callBack is optional JSON. Missing keys become empty strings through optString, and
        // malformed JSON is logged and leaves both ids empty. routeRequest's only caller passes
        // null, so both ids stay empty on that path.
        String actionId = "", taskId = "";
        if (!DeviceUtils.isStringEmpty(callBack)) {
            try {
                JSONObject json = new JSONObject(callBack);
                actionId = json.optString("actionId");
                taskId   = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The accepted size is fixed at 1080 × 1920 regardless of the device.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adUnitKey)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads4.AdSdkManager.getInstance().getAdModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // A null loader from the factory is reported as a reward load failure at once.
        AdLoader3 rewardAd = AdSdkManager.getAdFactory().loadAdLoader(adRequest, activity);
        if (rewardAd == null) {
            if (listener != null) listener.onLoadFailed("激励视频加载失败");
            return;
        }

        rewardAd.setRewardListener(new AdLoader3.ExternalRewardListener() {
            @Override public void onAdShow(String adPlat) {}
            @Override public void onAdFailed(int errCode, String msg) {}
            @Override
            public void onError(int errCode, String adPlat, String adCode, String func) {
                // 激励视频出错，改用返回的 adCode 重新拉取
                startRewardVideo(activity, adRequest, adCode, func);
            }
            @Override public void onAdVideoBarClick() {}
            @Override public void onRewardVerify() {}
            @Override public void onSkippedVideo() {}
            @Override public void onInstalled()    {}
            @Override public void onDownloadFinished() {}
            // Closing the video is reported to the caller as the dialog flow closing.
            @Override public void onAdClose(String source) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /**
     * 全屏视频
     */
    private void loadFullScreenVideo(Activity activity, String adUnitKey, String callBack) {
        // Parses callBack exactly as loadRewardVideo does. Keep the two in step.
        String actionId = "", taskId = "";
        if (!DeviceUtils.isStringEmpty(callBack)) {
            try {
                JSONObject json = new JSONObject(callBack);
                actionId = json.optString("actionId");
                taskId   = json.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(adUnitKey)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads4.AdSdkManager.getInstance().getAdModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();

        // The full-screen path does not retry: onError reports a failure directly.
        FullVideoAdCallback fullVideoAd = AdSdkManager.getAdFactory().loadFullVideo(adRequest, activity);
        if (fullVideoAd == null) {
            if (listener != null) listener.onLoadFailed("全屏视频加载失败");
            return;
        }

        fullVideoAd.setListener(new FullVideoAdCallback.Listener() {
            @Override public void onAdShow(String adPlat) {}
            @Override public void onAdVideoBarClick() {}
            @Override public void onSkippedVideo() {}
            @Override public void onError(int code, String msg) {
                if (listener != null) listener.onLoadFailed("全屏视频加载失败");
            }
            @Override public void onAdClose(String adPlat) {
                if (listener != null) listener.onDialogClose();
            }
        });
    }

    /**
     * 弹出式广告（type=1 / type=2 两种弹窗）
     */
    public void launchDialog(Activity activity, int adType, String jsonAd) {

        // Any parse or launch error is reported to the listener as a load failure, and no video is
        // scheduled.
        if (adType == 1) {
            // The JSON is parsed into a DialogConfig, which is handed to PullVideo1DialogActivity
            // under its own extra key. An empty or malformed jsonAd throws here and is reported
            // through the catch below.
            try {
                JSONObject json = new JSONObject(jsonAd);
                DialogConfig dialogConfig = new DialogConfig();
                dialogConfig.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_model", dialogConfig);
                intent.setClass(activity, PullVideo1DialogActivity.class);
                activity.startActivity(intent);

                // 延时后按配置拉取视频广告，默认 3 秒
                int delay = dialogConfig.adConfig.time > 0
                        ? dialogConfig.adConfig.time : 3;
                // time is in seconds. For example, time 5 posts after 5000 ms, while time 0 or a
                // negative value falls back to 3 s, i.e. 3000 ms.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Type and ad code come from the dialog config. No callback JSON is
                        // passed, so the action and task ids stay empty.
                        routeRequest(activity,
                                dialogConfig.adConfig.adType,
                                dialogConfig.adConfig.adCode,
                                null);
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // 出错时回调失败
                if (listener != null) listener.onLoadFailed("参数出错");
            }

        } else if (adType == 2) {
            // Same flow as type 1, but with NativeAdInfo, PullVideo2DialogActivity and a different
            // extra key.
            try {
                JSONObject json = new JSONObject(jsonAd);
                NativeAdInfo adInfo = new NativeAdInfo();
                adInfo.jsonToObject(json);

                Intent intent = new Intent();
                intent.putExtra("ext_pull_video_dialog_2_model", adInfo);
                intent.setClass(activity, PullVideo2DialogActivity.class);
                activity.startActivity(intent);

                // Same delay rule as type 1: a positive time in seconds, otherwise 3 seconds.
                int delay = adInfo.adConfig.time > 0 ? adInfo.adConfig.time : 3;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        routeRequest(activity,
                                adInfo.adConfig.adType,
                                adInfo.adConfig.adCode,
                                null);
                    }
                }, delay * 1000);
            } catch (Exception e) {
                // 出错时回调失败
                if (listener != null) listener.onLoadFailed("参数出错");
            }
        }
    }

    @Override
    public void release() {
        // Only the listener is cleared. A delayed request that is already posted still runs, and
        // its callbacks are then dropped by their null checks.
        if (listener != null) {
            listener = null;
        }
    }
}
