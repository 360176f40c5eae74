/*
 * Exposes native operations to JavaScript in a web view. Each @JavascriptInterface method can be
 * called from page script and hands the work to ad loaders, dialogs, overlays, analytics, screen
 * metrics or the host. The only shared state is a weak reference to the host and an optional weak
 * reference to a fragment set through setFragment. Video ads follow showVideoAdWithType →
 * dispatchAdType on the UI thread → showExternalAd or showFullVideoAd, and an external-ad error
 * falls back once to showAdWithRequest. Each of these paths ends in onAdSuccess or onAdFailed on
 * the host, but only while the host is still alive.
 */
package app.jsbridge;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import app.qfq.webview.QfqWebViewFragment;
import ads.config.AdRequest;
import ads.config.AdReport;
import ad.model.AdInfo;
import ad.rewardvideo.WebViewActivity;
import com.sdk.app.ad.rewardvideo.dialog.AdDialogActivity;
import ad.rewardvideo.PopWindowActivity;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.overlay.BaseOverlay;
import app.overlay.ProgressAdView;
import app.overlay.TipOverlay;

import app.ads.AdLoader3;
import app.ads.AdSdkManager;
import app.ads.FullVideoAdCallback;
import app.ads.InteractionAdLoader;

import app.ads2.ToastUtils2;
import app.ads2.AdDialogs;
import app.ads2.DeviceUtils;
import app.ads2.AesEncryptor;

import ads.AdProgressListener;

import app.ads3.SensorsEventSender;

import app.ads3.AdManager;

import host.HostActivity;


import app.screen.ScreenMetrics;

public class EventMessage {

    /**
     * Held weakly so the bridge never keeps a finished host in memory; read it through liveHost.
     */
    private WeakReference<HostActivity> host;

    public EventMessage(HostActivity host) {
        this.host = new WeakReference<>(host);
    }

    /**
     * Returns whatever AdManager.loadCachedAdInfo yields, without parsing or changing it.
     */
    @JavascriptInterface
    public static String getConfig() {
        return AdManager.loadCachedAdInfo();
    }

    /**
     * Set only by setFragment and read only by stopPullToRefresh; getFragment takes its fragment
     * from host instead.
     */
    private WeakReference<QfqWebViewFragment> fragmentRef;


    // The host itself may be the web view fragment
    private QfqWebViewFragment getFragment() {
        // Returns null when host is unset, already collected, or not a QfqWebViewFragment, so
        // callers must handle a null result.
        if (host != null && host.get() instanceof QfqWebViewFragment) {
            return (QfqWebViewFragment) host.get();
        }
        return null;
    }

    /**
     * Reads actionId and taskId from the optional JSON in extra and requests a full-screen video.
     * Missing keys give "" through optString. Malformed JSON is logged and leaves both values "".
     * The listener sends show data and close data together to the host when the ad closes.
     */
    private void showFullVideoAd(String code, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isStringEmpty(extra)) {
            try {
                JSONObject jo = new JSONObject(extra);
                actionId = jo.optString("actionId");
                taskId = jo.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Every request asks for a fixed 1080x1920 accepted size and uses the ad model id from the
        // ads4 manager as the user id.
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads4.AdSdkManager.getInstance().getAdModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        FullVideoAdCallback loader = AdSdkManager.getAdFactory()
                .loadFullVideo(request, getHostActivity());

        // A null loader means no ad could be set up, so failure is reported at once and the page
        // is not left waiting for a callback.
        if (loader == null) {
            HostActivity current = liveHost();
            if (current != null) {
                current.onAdFailed();
            }
            return;
        }
        loader.setListener(new FullVideoAdCallback.Listener() {
            // Kept per listener so each ad has its own value. If the ad closes without onAdShow,
            // onAdSuccess gets null as its second argument.
            private String cachedText = null;

            @Override
            public void onError(int code, String msg) {
                HostActivity current = liveHost();
                if (current != null) {
                    current.onAdFailed();
                }
            }

            @Override
            public void onAdClose(String data) {
                HostActivity current = liveHost();
                if (current != null) {
                    current.onAdSuccess(data, cachedText);
                }
            }

            @Override
            public void onAdShow(String data) {
                this.cachedText = data;
            }

            @Override
            public void onSkippedVideo() {

            }


            @Override
            public void onAdVideoBarClick() {

            }
        });
    }


    /**
     * Parses extra the same way as showFullVideoAd, but uses the reward loader. Its listener
     * ignores onAdFailed and the other progress events. It acts only on close, which reports
     * success, and on onError, which starts the fallback.
     */
    private void showExternalAd(String code, String extra) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isStringEmpty(extra)) {
            try {
                JSONObject jo = new JSONObject(extra);
                actionId = jo.optString("actionId");
                taskId = jo.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads4.AdSdkManager.getInstance().getAdModelId())
                .actionId(actionId)
                .taskId(taskId)
                .build();
        AdLoader3 loader = AdSdkManager.getAdFactory().loadAdLoader(request, getHostActivity());
        if (loader == null) {
            HostActivity current = liveHost();
            if (current != null) {
                current.onAdFailed();
            }
            return;
        }
        loader.setRewardListener(new AdLoader3.ExternalRewardListener() {
            private String cachedText = null;

            @Override
            public void onAdClose(String data) {
                HostActivity current = liveHost();
                if (current != null) {
                    current.onAdSuccess(data, cachedText);
                }
            }

            @Override
            public void onAdShow(String data) {
                this.cachedText = data;
            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {
            }

            // The fallback reuses the original request but takes actionId and taskId from the
            // callback arguments, not from the values parsed out of extra.
            @Override
            public void onError(int formType, String data, String actionId, String taskId) {
                showAdWithRequest(request, actionId, taskId);
            }
        });
    }

    /**
     * Fallback path built through createRewardWithSlot. Here onError reports onAdFailed instead of
     * retrying, so one request gets at most one fallback.
     */
    private void showAdWithRequest(AdRequest request, String actionId, String taskId) {
        AdLoader3 loader = AdSdkManager.getAdFactory()
                .createRewardWithSlot(request, actionId, taskId, getHostActivity());
        if (loader == null) {
            HostActivity current = liveHost();
            if (current != null) {
                current.onAdFailed();
            }
            return;
        }
        loader.setRewardListener(new AdLoader3.ExternalRewardListener() {
            private String cachedText = null;

            @Override
            public void onAdClose(String data) {
                HostActivity current = liveHost();
                if (current != null) {
                    current.onAdSuccess(data, cachedText);
                }
            }

            @Override
            public void onAdShow(String data) {
                this.cachedText = data;
            }

            @Override
            public void onAdFailed(int code, String msg) {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {
            }

            @Override
            public void onError(int formType, String data, String actionId, String taskId) {
                HostActivity current = liveHost();
                if (current != null) {
                    current.onAdFailed();
                }
            }
        });
    }


    /** The host while it is still alive: the reference may be unset or already collected. */
    private HostActivity liveHost() {
        return host != null ? host.get() : null;
    }

    /**
     * Returns the host's activity, or null once the host is gone or unset.
     */
    private Activity getHostActivity() {
        HostActivity current = liveHost();
        if (current != null) {
            return current.getHostActivity();
        }
        return null;
    }


    /**
     * Type 4 leads to showExternalAd and type 5 to showFullVideoAd; any other type does nothing.
     * With no activity the request is dropped, and the host gets no success or failure callback.
     */
    private void dispatchAdType(final int type, final String code, final String extra) {
        if (getHostActivity() != null) {
            // Moves loader creation onto the UI thread, because this is reached from a JavaScript
            // call on a background thread.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (type == 4) {
                        showExternalAd(code, extra);
                    }
                    if (type == 5) {
                        showFullVideoAd(code, extra);
                    }
                }
            });
        }
    }

    @JavascriptInterface
    public String formatParams(final String jsonStr) {
        // Passes the raw string straight to AesEncryptor.encrypt and returns its result; the JSON
        // is never parsed here.
        return AesEncryptor.encrypt(jsonStr);
    }

    /**
     * Stops the refresh spinner. The activity check and the fragment check are independent, so
     * both can run in one call.
     */
    @JavascriptInterface
    public void stopPullToRefresh() {


        if (getHostActivity() instanceof WebViewActivity) {
            final WebViewActivity activity = (WebViewActivity) getHostActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (activity.getSwipeRefreshLayout() != null) {
                        activity.getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
        // The fragment is read again from the reference inside the runnable, so it is fetched when
        // the UI thread runs the task.
        if (fragmentRef != null && fragmentRef.get() instanceof QfqWebViewFragment) {
            getHostActivity().runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    QfqWebViewFragment fragment = (QfqWebViewFragment) fragmentRef.get();
                    if (fragmentRef.get().getSwipeRefreshLayout() != null) {
                        fragmentRef.get().getSwipeRefreshLayout().setRefreshing(false);
                    }
                }
            });
        }
    }

    /**
     * Reads actionId, taskId and launchActivity from extra. When extra is empty or not valid JSON,
     * isLaunchActi stays true. When extra parses but lacks the key, optBoolean gives false. For
     * example, {"taskId":"7"} takes the inline branch.
     */
    @JavascriptInterface
    public void openInteractionDialog(final String code, final int type, final String extra) {
        String actionId = "";
        String taskId = "";
        boolean isLaunchActi = true;
        if (!DeviceUtils.isStringEmpty(extra)) {
            try {
                JSONObject jo = new JSONObject(extra);
                actionId = jo.optString("actionId");
                taskId = jo.optString("taskId");
                isLaunchActi = jo.optBoolean("launchActivity");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if (isLaunchActi) {
            // These extras carry the ad parameters to AdDialogActivity.
            Intent intent = new Intent();
            intent.putExtra("type", type);
            intent.putExtra("code", code);
            intent.putExtra("actionId", actionId);
            intent.putExtra("taskId", taskId);
            intent.setClass(getHostActivity(), AdDialogActivity.class);
            getHostActivity().startActivity(intent);
        } else {
            // The inline interaction ad is built from only code and type. All listener events are
            // ignored, and a null loader simply returns.
            getHostActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    AdRequest request = new AdRequest.Builder()
                            .adCode(code)
                            .interactionType(type)
                            .build();
                    InteractionAdLoader loader = AdSdkManager.getAdFactory().loadInteraction(request, getHostActivity());
                    if (loader == null) return;
                    loader.show(null, new InteractionAdLoader.InteractionListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onError(int code, String msg) {

                        }

                        @Override
                        public void onAdClicked() {

                        }

                        @Override
                        public void onDismiss() {

                        }
                    });
                }
            });
        }


    }

    @JavascriptInterface
    public void showVideoAdWithType(final int type, final String code, final String extra) {
        // When ad turns are disabled, success is reported with both values null, so the page
        // carries on as if the ad had finished.
        if (!DeviceUtils.isAdTurnEnabled()) {
            HostActivity current = liveHost();
            if (current != null) {
                current.onAdSuccess(null, null);
            }
            return;
        }
        dispatchAdType(type, code, extra);
    }

    @JavascriptInterface
    public void openDialogWithType(int type, String message, String code) {
        // Delegates to AdDialogs with the host activity, which is null if the host is gone.
        AdDialogs.openPopupByType(type, message, getHostActivity(), code);
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String message, String code) {
        // Page counterpart of openDialogWithType, with the same argument order except that the
        // activity comes last.
        AdDialogs.openPageByType(type, message, code, getHostActivity());
    }


    @JavascriptInterface
    public void showToastWithType(int type, String message) {
        // Type 1 shows a toast. The "" prefix turns a null message into the text "null". Types 2
        // and 3 attach a new ProgressAdView to the content view and pass the type as its state.
        // The message is not used there, and other types do nothing.
        switch (type) {
            case 1:
                ToastUtils2.showToast(getHostActivity(), "" + message);
                break;
            case 2:
            case 3:
                ViewGroup group = getHostActivity().getWindow().getDecorView().findViewById(android.R.id.content);
                if (group == null) return;
                BaseOverlay progressAdView = new ProgressAdView();
                progressAdView.attach(group);
                progressAdView.updateState(type);
                break;
        }
    }

    @JavascriptInterface
    public void closeDialog(String msg) {
        AdDialogs.onPopupClosed(msg);
    }

    @JavascriptInterface
    public void showLoading(String module, String typeClass) {
        // Shows the module text in the singleton TipOverlay and switches it to the loading state.
        // hideLoading hides that same singleton.
        ViewGroup group = getHostActivity().getWindow().getDecorView().findViewById(android.R.id.content);
        if (group == null) return;
        TipOverlay.getInstance().showMessage(group, module);
        TipOverlay.getInstance().updateState(BaseOverlay.STATE_LOADING);
    }

    @JavascriptInterface
    public void hideLoading() {
        TipOverlay.getInstance().hide(getHostActivity());
    }

    @JavascriptInterface
    public boolean isAdPopConfirm() {
        // Reports the confirmation flag kept by AdDialogs.
        return AdDialogs.isAdPopupConfirmed();
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Uses the immersive bar height when the window is immersive and the normal status bar
        // height otherwise. Units are whatever ScreenMetrics returns.
        if (ScreenMetrics.getInstance().isImmersiveWindow(getHostActivity().getWindow())) {
            return ScreenMetrics.getInstance().getImmersiveBarHeight(getHostActivity().getWindow());
        } else {
            return ScreenMetrics.getInstance().getStatusBarHeight(getHostActivity().getWindow());
        }
    }


    @JavascriptInterface
    public String getDistinctId() {
        // Analytics distinct id from the shared SensorsDataAPI instance.
        return SensorsDataAPI.sharedInstance().getDistinctId();
    }


    @JavascriptInterface
    public int getTurn() {
        // getTurn and getAdTurn return AdManager's two turn counters as they are.
        return AdManager.getTurn2();
    }

    @JavascriptInterface
    public int getAdTurn() {
        return AdManager.getAdTurn2();
    }


    @JavascriptInterface
    public void track(String subscribe, String config) {
        // An event is tracked only when an ad config exists and its turn is above 0. If config is
        // not valid JSON, the event is dropped silently.
        try {
            if (app.ads4.AdSdkManager.getInstance().getAdConfig() != null) {
                if (app.ads4.AdSdkManager.getInstance().getAdConfig().getTurn() > 0) {
                    SensorsEventSender.track(subscribe, new JSONObject(config));
                }
            }
        } catch (JSONException e) {
            return;
        }
    }

    @JavascriptInterface
    public void trackStrict(String subscribe, JSONObject config) {
        try {
            // Strict tracking always passes true as the third argument, and any exception is
            // swallowed.
            SensorsEventSender.trackStrict(subscribe, config, true);
        } catch (Exception ex) {
        }
    }

    @JavascriptInterface
    public void openWebModuleWithType(int type, String message) {
        // Overload without a code; it passes null as the code to AdDialogs.openPageByType.
        AdDialogs.openPageByType(type, message, null, getHostActivity());
    }

    @JavascriptInterface
    public void openExpPopDialog(String fromUrl, String data) {
        // Parses data into an AdInfo, attaches fromUrl and opens PopWindowActivity with it under
        // "ext_popwindow_model". Any exception while parsing or launching is ignored.
        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(data);
            AdInfo model = new AdInfo();
            model.jsonToObject(jsonObject);
            model.fromUrl = fromUrl;
            Intent intent = new Intent();
            intent.putExtra("ext_popwindow_model", model);
            intent.setClass(getHostActivity(), PopWindowActivity.class);
            getHostActivity().startActivity(intent);
        } catch (Exception ignore) {
        }
    }

    @JavascriptInterface
    public void setupWebPageConfig(String config) {
        // Sends the raw config string to the host, if it is still alive, to apply.
        HostActivity current = liveHost();
        if (current != null) {
            current.applyWebConfig(config);
        }

    }

    @JavascriptInterface
    public void onQfqReady() {
        // Tells the host, if it is still alive, that the page has declared itself ready.
        HostActivity current = liveHost();
        if (current != null) {
            current.notifyPageReady();
        }
    }

    @JavascriptInterface
    public void pullToRefreshNative(boolean disable) {
        // A true argument does nothing. Otherwise the web view of a WebViewActivity host and the
        // web view of a fragment host are each reloaded.
        if (disable) return;
        if (getHostActivity() != null) {
            if (getHostActivity() instanceof WebViewActivity) {
                final WebViewActivity webViewActivity = (WebViewActivity) getHostActivity();
                if (webViewActivity.getWebView() != null) {
                    // Posting to the WebView runs reload on its UI thread rather than the
                    // JavaScript bridge thread.
                    webViewActivity.getWebView().post(new Runnable() {
                        @Override
                        public void run() {
                            webViewActivity.getWebView().reload();
                        }
                    });
                }
            }
        }
        if (getFragment() == null) {
            return;
        }
        if (getFragment().getWebView() != null) {
            getFragment().getWebView().post(new Runnable() {
                @Override
                public void run() {
                    getFragment().getWebView().reload();
                }
            });
        }
    }

    @JavascriptInterface
    public void pullVideoWithDialog(int interval, String extra) {
        // Sends the interval and extra unchanged to the host's video player.
        HostActivity current = liveHost();
        if (current != null) {
            current.playVideo(interval, extra);
        }
    }

    @JavascriptInterface
        public void reinstallApk(final String url, final String callbackFunName, final String extra) {
            // Whether progress goes to the activity's web view or the fragment's is decided once,
            // here, before the download starts.
            boolean isWebView = getHostActivity() instanceof WebViewActivity;
            // Logs this call through reportAd with value -1, so the reported returnValue is "".
            reportAd(extra, "reinstallApk", url, -1);
            Activity activity = getHostActivity()instanceof WebViewActivity ? getHostActivity() : getFragment().getActivity();
            // Each progress update calls the page function as a javascript: URL. For example,
            // progress 42 with callbackFunName "onP" loads "javascript:QFQ:onP('42')".
            DeviceUtils.installApk(activity, url, new AdProgressListener() {
                @Override
                public void onProgress(int progress) {
                    if(isWebView){
                        ((WebViewActivity)getHostActivity()).getWebView().loadUrl("javascript:QFQ:" + callbackFunName + "('" + progress + "')");
                    }
                    else{
                        getFragment().getWebView().loadUrl("javascript:QFQ:" + callbackFunName + "('" + progress + "')");
                    }
                }
            });
        }

    /**
     * Builds an AdReport from actionId, taskId and code in the JSON string jo, with a fixed class
     * name. The className argument becomes the method name. returnValue maps a value below 0 to
     * "", 0 to "0" and above 0 to "1"; for example, -1 gives "". Parse and report errors are
     * logged and skipped.
     */
    public void reportAd(String jo, String className, String paramValue, int value){
        try{
            JSONObject jsonObject = new JSONObject(jo);
            String actionId = jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId");
                String taskId = jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId");
                String code = jsonObject.optString("code") == null ? "" : jsonObject.optString("code");
                String classs = "QFQ2019";
                AdReport.create()
                        .actionId(actionId)
                        .taskId(taskId)
                        .code(code)
                        .className(classs)
                        .methodName(className)
                        .paramValue(paramValue)
                        .returnValue(value >= 0? (value > 0 ? "1" : "0" ) :"")
                        .report();
        }catch (org.json.JSONException exception) {
            exception.printStackTrace();
        }catch(Exception exception){
            exception.printStackTrace();
        }
    }

    /**
     * Stores the fragment weakly; later calls to stopPullToRefresh use it while it is alive.
     */
    public void setFragment(QfqWebViewFragment fragment) {
        this.fragmentRef = new WeakReference<QfqWebViewFragment>(fragment);
    }
}
