/*
 * Exposes Java methods to a WebView page's JavaScript through @JavascriptInterface, so page script
 * can show reward videos and pop-up ads, open apps, links and in-app pages, start downloads,
 * share, copy text, use a key-value cache and read identity data. Most calls look up the current
 * Activity through getActivity(), which goes from a WeakReference to the HostActivity on to its
 * getHostActivity(), and hand it to helpers such as AdDialogs. Reward videos move to the UI thread
 * before requestRewardAd builds an AdRequest. The host's onRewardVideoClose() is the only signal
 * sent back, either when the reward is verified or when ads are switched off. Calls that open
 * external targets first log an event through reportAction, using the actionId, taskId and code
 * from the callback JSON.
 */
package app.jsbridge;

import android.app.Activity;
import android.app.AppOpsManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;

import ad.model.AppLaunchInfo;
import ads.config.AdRequest;
import ads.config.AdReport;
import ad.rewardvideo.WebViewActivity;
import ad.rewardvideo.AdPageActivity;
import com.sdk.app.ad.rewardvideo.WebPageActivity;

import host.HostActivity;


import app.ads.AdLoader3;
import app.ads.AdSdkManager;

import app.ads2.AdLoader;
import app.ads2.ToastUtils2;
import app.ads2.AdDialogs;
import app.ads2.DeviceUtils;
import app.ads2.AesEncryptor;
import app.ads2.RequestSigner;

import ads.loader2.EventBus;

import java.lang.ref.WeakReference;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class WebBridge {
    /**
     * Held weakly so the bridge does not by itself keep a finished HostActivity in memory, which
     * means every use must handle a null result.
     */
    private WeakReference<HostActivity> activityRef;

    /**
     * These hold the last values passed to share(). Each call overwrites them, and share() itself
     * reads only shareChannel.
     */
    public String shareTitle;
    public String shareIcon;
    public String shareChannel;

    /**
     * Only the reference is stored. The Activity used for UI work is looked up again on each call
     * through getActivity().
     */
    public WebBridge(HostActivity activity) {
        activityRef = new WeakReference<>(activity);
    }


    @JavascriptInterface
    public void openX5InnerUrl(String currenApp, String params, String callback) {
        AdDialogs.openInnerUrl(getActivity(), currenApp, params, callback);
    }

    /**
     * 同步金币
     */
    @JavascriptInterface
    public void synchronizeCoin(int coin) {
        // The coin value is written into the splash model's ext only when both the model and its
        // ext exist; otherwise it is silently dropped.
        if (app.ads4.AdSdkManager.getInstance().getSplashModel() != null && app.ads4.AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            app.ads4.AdSdkManager.getInstance().getSplashModel().getExt().setCoin(coin);
        }
    }

    /**
     * @param obtainType 广告位编码
     * @param callback   回调
     */

    @JavascriptInterface
    public void showRewardVideo(String obtainType, String callback) {
        // JavascriptInterface methods run on a WebView background thread rather than the main
        // thread, so the ad request is posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showRewardAd(WebBridge.this, obtainType, callback);
            }
        });
    }


    @JavascriptInterface
    public void openPopAdWindow(String params) {
        AdDialogs.showPopWindow(getActivity(), params);
    }

    @JavascriptInterface
    public void popAdWindowFinish(String callback) {
        AdDialogs.markPopupClosed(callback);
    }

    @JavascriptInterface
    public void share(String type, String headTitle, String shareTitle, String icon) {
        String url;

        // The arguments are stored before the channel is checked, so shareChannel reflects the
        // latest call even when no share happens.
        this.shareTitle = shareTitle;
        this.shareIcon = icon;
        this.shareChannel = type;

        url = "https://share.example/share/qrcode/" + app.ads4.AdSdkManager.getInstance().getAdModelId();


        // Only two channel strings are handled, and any other type just stores the fields. Both
        // branches load the share class by reflection and call its shareWeixin(Context, int,
        // String) with headTitle. They differ only in the int passed, 100 or 200.
        if ("wechat".equals(shareChannel)) {
            //wechat share
            try {
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] constructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);

                for (Constructor con : constructors) {
                    if (con.isAccessible()) {
                        Object obj = con.newInstance();
                        Method shareMethod = clazz.getDeclaredMethod("shareWeixin", new Class[]{Context.class, int.class, String.class});
                        shareMethod.invoke(obj, new Object[]{getActivity(), 100, headTitle});

                    }
                }
            } catch (Exception e) {
                // Any reflection failure, such as the class being absent, ends the call quietly,
                // with no share and no error reaching the page.
                return;
            }

        } else if ("moment".equals(shareChannel)) {
            try {
                Class clazz = Class.forName("vip.qfq.component.wx.QfqShareWx");
                Constructor[] constructors = clazz.getDeclaredConstructors();
                AccessibleObject.setAccessible(constructors, true);

                for (Constructor con : constructors) {
                    if (con.isAccessible()) {
                        Object obj = con.newInstance();
                        Method shareMethod = clazz.getDeclaredMethod("shareWeixin", new Class[]{Context.class, int.class, String.class});
                        shareMethod.invoke(obj, new Object[]{getActivity(), 200, headTitle});

                    }
                }
            } catch (Exception e) {
                return;
            }
        }
    }

    @JavascriptInterface///签名参数
    public String sign(String params) {
        return AdDialogs.transformString(params);
    }

    /**
     * 启动下载
     */
    @JavascriptInterface
    public void downloadApp(String params1, String params2, String params3, String params4) {
        AdDialogs.startDownload(getActivity(), params1, params2, params3, params4);
    }

    @JavascriptInterface//关闭一个页面
    public void exit() {
        // Checked for null because the host may already have been collected. finish() closes the
        // Activity that getHostActivity() returned.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }


    @JavascriptInterface
    public void openApp(String currentApp, String callback) {//包名或scheme
        // Reported with returnValue -1, which reportAction turns into an empty return value.
        // Because the report comes before the launch, the event is logged even if the launch
        // throws.
        reportAction(callback, "openApp", currentApp, -1);
        // A string containing "://" is treated as a URI and opened with ACTION_VIEW; anything else
        // is taken as a package name.
        if (currentApp.contains("://")) {
            Intent scheme = new Intent(Intent.ACTION_VIEW);
            scheme.setData(Uri.parse(currentApp));
            scheme.setFlags(270532608);
            getActivity().startActivity(scheme);
        } else {
            PackageManager packageManager = getActivity().getPackageManager();
            Intent launchIntent = packageManager.getLaunchIntentForPackage(currentApp);
            // A package that is not installed or has no launcher activity gives no intent, and the
            // call then does nothing beyond the report.
            if (launchIntent != null) {
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(launchIntent);
            }
        }
    }


    @JavascriptInterface
    public void gameAdWindowFinish(String callback) {
        // The event name is the fixed prefix plus RequestSigner.md5Hex of the callback string. A
        // listener receives "close" only if it derives its key from the exact same callback text.
        EventBus.getInstance().dispatch(
                "notification_popwindow_finish" + RequestSigner.md5Hex(callback),
                "close");
    }

    @JavascriptInterface
    public void launchPluginType(String url) {
        AdDialogs.handleDownloadConfig(getActivity(), url);
    }


    @JavascriptInterface
    public void openOuterUrl(String currentApp, String callback) {
        // Unlike openApp, the value is always opened as a URI with ACTION_VIEW and no flags.
        reportAction(callback, "openOuterUrl", currentApp, -1);
        Intent intent2 = new Intent();
        intent2.setData(Uri.parse(currentApp));
        intent2.setAction(Intent.ACTION_VIEW);
        getActivity().startActivity(intent2);
    }

    @JavascriptInterface
    public void openPageAd(String params) {
        try {
            // optString returns an empty string when "code" is absent, so AdPageActivity then
            // receives an empty codeId. Malformed JSON only prints the stack trace and opens
            // nothing.
            String codes = new JSONObject(params).optString("code");
            Intent intent2 = new Intent();
            intent2.putExtra("codeId", codes);
            intent2.setClass(getActivity(), AdPageActivity.class);
            getActivity().startActivity(intent2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public int getVideoCountWithType(int obtainType) {
        return AdLoader.getVideoCount(obtainType);
    }

    @JavascriptInterface
    public void openInnerUrl(String currentApp, String params, String callback) {
        AdDialogs.openWebViewPage(getActivity(), currentApp, params, callback);
    }

    @JavascriptInterface
    public void openWechatMicrApp(String appid, String path) {
        // Without a native factory the request is ignored and the page gets no feedback.
        if (AdSdkManager.getNativeFactory() != null) {
            AdSdkManager.getNativeFactory().openMiniProgram(appid, path);
        }
    }

    @JavascriptInterface
    public boolean hasCheckAppStatePermission() {
        Context context = getActivity();
        if (context == null) {
            return false;
        }
        try {
            // Looks up the app's own uid and asks AppOpsManager whether usage-stats access is
            // granted. Only MODE_ALLOWED counts, so default or ignored modes return false, as does
            // a missing Activity.
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
            AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, info.uid, info.packageName);
            return (mode == AppOpsManager.MODE_ALLOWED);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
    }

    @JavascriptInterface
    public void copyText(String code) {
        // Both branches copy the same text: API 11 and later use ClipData with no label, older
        // versions use setText. The toast is shown in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData mClipData = ClipData.newPlainText(null, code);
            cm.setPrimaryClip(mClipData);
        } else {
            ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            cm.setText(code);
        }
        ToastUtils2.showToast(getActivity(), "复制成功，快去分享吧");
    }


    @JavascriptInterface
    public boolean hasInstall(String packageName, String schemeUrl) {
        return AdDialogs.checkInstalled(getActivity(), packageName, schemeUrl);
    }

    @JavascriptInterface
    public void checkIfAppHasRunning(String pkgName, String opt, int timestamp, String callback) {
        AppLaunchInfo launchInfo = new AppLaunchInfo();
        launchInfo.pkgName = pkgName;
        launchInfo.timestamp = timestamp;
        launchInfo.opt = opt;
        launchInfo.callback = callback;


        // The launch check is passed on only to a WebViewActivity; any other host Activity leaves
        // the request unhandled.
        if (getActivity() instanceof WebViewActivity) {
            ((WebViewActivity) getActivity()).handleRequest(launchInfo);
        } else if (getActivity() instanceof WebPageActivity) {
        }
    }

    @JavascriptInterface//获取app名称
    public String getAppName() {
        try {
            PackageManager packageManager = getActivity().getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getActivity().getPackageName(), 0);
            // labelRes is the resource id of the app label. If the label is not a resource, the
            // lookup throws and the method returns null, as it does on any other failure.
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getActivity().getResources().getString(labelRes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @JavascriptInterface
    public String getMemberId() {
        return AdDialogs.getCurrentModelId();
    }

    @JavascriptInterface
    public String getToken() {
        return AdDialogs.getToken();
    }


    @JavascriptInterface
    public String formatParams(String params) {
        return AesEncryptor.encrypt(params);
    }


    /** The host while it is still alive: the reference may be unset or already collected. */
    private HostActivity liveHost() {
        return activityRef != null ? activityRef.get() : null;
    }

    private Activity getActivity() {
        HostActivity current = liveHost();
        if (current != null) {
            // Returns the host's getHostActivity() rather than the host itself, so every UI call
            // goes to the Activity the host reports. Returns null once the host is gone.
            return current.getHostActivity();
        }
        return null;
    }

    private void requestRewardAd(String obtainType, String callback) {
        // Both ids default to empty strings, so an empty or unparsable callback still produces a
        // request, with empty actionId and taskId.
        String actionId = "", taskId = "";
        if (!DeviceUtils.isStringEmpty(callback)) {
            try {
                JSONObject jsonObject = new JSONObject(callback);
                actionId = jsonObject.optString("actionId");
                taskId = jsonObject.optString("taskId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }


        // For example, obtainType "x" with callback {"actionId":"1","taskId":"2"} gives a request
        // for ad code "x" with actionId "1" and taskId "2". The user id is the current ad model id
        // and the accepted size is 1080 by 1920.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(obtainType)
                .adViewAcceptedSize(1080, 1920)
                .userId(app.ads4.AdSdkManager.getInstance().getAdModelId())
                .actionId(actionId)
                .taskId(taskId);
        AdRequest adRequest = builder.build();

        AdLoader3 adLoaderImpl = null;


        // When DeviceUtils.isAdTurnEnabled() is false, no ad loads and the host is told at once
        // that the reward video closed, so the page carries on as if it had finished.
        if (!DeviceUtils.isAdTurnEnabled()) {
            HostActivity current = liveHost();
            if (current != null) {
                current.onRewardVideoClose();
            }
        } else {
            adLoaderImpl = AdSdkManager.getAdFactory().loadAdLoader(adRequest, getActivity());
            // A null loader ends the call without notifying the host or the page.
            if (adLoaderImpl == null) {
                return;
            }
            adLoaderImpl.setRewardListener(new AdLoader3.ExternalRewardListener() {

                @Override
                public void onAdShow(String lineItemId) {
                }

                @Override
                public void onAdVideoBarClick() {
                }

                // Of all the listener events, only reward verification reaches the host; closing,
                // skipping or failing the video triggers nothing here.
                @Override
                public void onRewardVerify() {
                    HostActivity current = liveHost();
                    if (current != null) {
                        current.onRewardVideoClose();
                    }
                }

                @Override
                public void onError(int rewardType, String lineItemId, String price, String budgetId) {

                }

                @Override
                public void onAdClose(String lineItemId) {
                }

                @Override
                public void onAdFailed(int lineItemId, String error) {
                }

                @Override
                public void onInstalled() {
                }

                @Override
                public void onDownloadFinished() {
                }

                @Override
                public void onSkippedVideo() {
                }
            });
        }

    }


    /**
     * Parses the callback as JSON and sends one AdReport carrying its actionId, taskId and code
     * plus the method name and parameter. A negative returnValue maps to "", zero to "0" and a
     * positive value to "1". A callback that is not valid JSON is logged and no report is sent.
     */
    public void reportAction(String callback, String methodName, String paramValue, int returnValue) {

        try {
            JSONObject jsonObject = new JSONObject(callback);
            AdReport.create()
                    .actionId(jsonObject.optString("actionId") == null ? "" : jsonObject.optString("actionId"))
                    .taskId(jsonObject.optString("taskId") == null ? "" : jsonObject.optString("taskId"))
                    .code(jsonObject.optString("code") == null ? "" : jsonObject.optString("code"))
                    .className("QFQ2019")
                    .methodName(methodName)
                    .paramValue(paramValue)
                    .returnValue(returnValue >= 0 ? returnValue > 0 ? "1" : "0" : "")
                    .report();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the bridge as an argument so the Runnable in showRewardVideo can call requestRewardAd
     * on the enclosing instance.
     */
    private static void showRewardAd(WebBridge webView, String obtainType, String callback) {
        webView.requestRewardAd(obtainType, callback);
    }

    @JavascriptInterface//存储
    public void writeData(String params, String params1) {
        // Stores the second argument under the first as its key; readData and removeData reach the
        // same entries by key.
        DeviceUtils.putCache(params, params1);
    }

    @JavascriptInterface//读取
    public String readData(String path) {
        return DeviceUtils.getCachedValue(path);
    }

    @JavascriptInterface//删除
    public void removeData(String path) {
        DeviceUtils.removeCache(path);
    }
    /**
     * 同步余额
     */
    @JavascriptInterface
    public void synchronizeCash(double balance) {
        // Same pattern as synchronizeCoin, but the balance is stored as bonus cash. It is ignored
        // when the splash model or its ext is missing.
        if (app.ads4.AdSdkManager.getInstance().getSplashModel() != null && app.ads4.AdSdkManager.getInstance().getSplashModel().getExt() != null) {
            app.ads4.AdSdkManager.getInstance().getSplashModel().getExt().setBonusCash(balance);
        }
    }
}
