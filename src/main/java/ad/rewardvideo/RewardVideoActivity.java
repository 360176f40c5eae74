/*
 * Shows a full-screen reward-video ad. onCreate reads the slot from the intent, fetches an ad list
 * from the server, decodes the first ad's Base64 HTML into a WebView and exposes a JavaScript
 * bridge named QFQAd to it. The page reports the video length through the bridge, which starts a
 * countdown; when it ends, the close control is enabled and the static AdCallbackHolder.listener
 * gets onVideoComplete. The bridge, the timer, onPause and onResume share remainingSeconds and
 * videoDuration to pause and resume that countdown. Download broadcasts record the package name,
 * which each onResume checks to report an opened app.
 */
package ad.rewardvideo;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;

import com.adsdk.core.R;
import ads.config.AdSlot2;
import selribex.mvcnyd5.pbtkjtak7.khff6.gjscgu7.adresult.AdResult;
import ad.model.ApkInfo;
import app.network.error.NetworkException;
import app.download.DownloadService;
import app.popup.base.OrientationFixActivity;

import java.lang.reflect.InvocationTargetException;

import org.json.JSONException;
import org.json.JSONObject;

import app.netcache.Callbacks;

import app.ads2.AdLoader;
import app.ads2.ToastUtils2;
import app.ads2.AdConstants;
import app.ads2.DeviceUtils;

import app.net2.RequestManager;
import app.user.EventTracker;
import app.ads4.AdSdkManager;

import sdkapi.AdCallbackHolder;
import sdkapi.UrlOpener;

public class RewardVideoActivity extends OrientationFixActivity {
    /**
     * Read from the "adInfo" intent extra; when it is null, loadAdData finishes the activity
     * before any request.
     */
    private AdSlot2 adInfo;
    /**
     * Passed to AdLoader.getOriginalityStyle, which decides whether the first close tap closes the
     * ad.
     */
    private String code;
    /**
     * Set only by DownloadReceiver once a download reports complete; onResume uses it to look for
     * the installed package.
     */
    private String packageName;
    /**
     * Starts false and nothing in this class sets it, so onKeyDown passes no key, back included,
     * to the default handling.
     */
    private boolean backEnabled = false;
    private boolean installPending = false;
    /**
     * Once the package is found installed it stays true, so onResume stops checking and
     * onAppOpened is sent once per activity.
     */
    private boolean appLaunched = false;
    /**
     * Set by the first close tap when originalityStyle > 0, or by an ad click; while it is true a
     * close tap finishes the activity.
     */
    private boolean finishRequested = false;
    /**
     * Single shared timer; createSkipTimer builds one only while this is null, and onPause nulls
     * it so onResume can build a fresh one.
     */
    private CountDownTimer countDownTimer;
    private RelativeLayout closeLayout;
    private WebView webView;
    private ImageView skipImage;
    private TextView skipText;
    private DownloadReceiver downloadReceiver;
    private AdResult adResponse;
    /**
     * Whole seconds left on the countdown, rewritten on every tick and read by onPause and
     * onResume.
     */
    private int remainingSeconds;
    /**
     * Video length in seconds from the page's "time" value; stays 0 until onAdVideoInfo runs.
     */
    private int videoDuration;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);

        setContentView(R.layout.qfq_reward_video_layout);
        // Views and WebView settings must exist before loadAdData, because a successful response
        // loads HTML into the WebView.
        bindViews();
        readIntentExtras();
        loadAdData();
        registerDownloadReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterDownloadReceiver();
        // The listener is static, so clearing it stops later callbacks from reaching the host once
        // this screen is gone.
        AdCallbackHolder.listener = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false marks the key as unhandled without calling super, so back does not
        // finish the activity.
        if (backEnabled) {
            return super.onKeyDown(keyCode, event);
        } else {
            return false;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
        }
        // Only a countdown that onResume starts again (more than a second left) is stopped; the
        // last second runs out, so onFinish still reports the finished video.
        if (null != countDownTimer && remainingSeconds > 1) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @SuppressLint("NewApi")
    @Override
    public void onResume() {
        super.onResume();
        if (null != webView) {
            try {
                // WebView.onResume is called through reflection; any failure is only logged and
                // the countdown steps below are then skipped.
                webView.getClass().getMethod("onResume").invoke(webView, (Object[])null);

                // On the first resume after onCreate both counters are still 0, so neither branch
                // runs until the page has reported its length.
                if (remainingSeconds > 1) {
                    JSONObject jsonObject = new JSONObject();

                    // Resume playback three seconds earlier and extend the countdown accordingly
                    int currentTime = videoDuration - remainingSeconds;
                    // Example: duration 30 with 20 seconds left gives currentTime 10, sent as 7
                    // with remainingSeconds 23; with 28 left, currentTime 2 is sent unchanged.
                    if (currentTime > 3) {
                        currentTime = currentTime - 3;
                        remainingSeconds = remainingSeconds + 3;
                    }
                    jsonObject.put("currentTime", currentTime + "");
                    // Sends {"currentTime":"7"} inside single quotes to the page's onVideoPlay
                    // function.
                    webView.loadUrl("javascript:onVideoPlay('" + jsonObject + "')");

                    // onPause nulled the old timer, so this builds a new one from the adjusted
                    // remainingSeconds.
                    CountDownTimer timer = createSkipTimer(remainingSeconds);
                    timer.start();

                } else if (videoDuration > 0) {
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);
                }
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Recomputed on every resume from whether an app has already been found installed.
        installPending = !appLaunched;
        // The install check needs a package name, which exists only after a completed download
        // broadcast.
        if (!appLaunched && !DeviceUtils.isStringEmpty(packageName)) {
            appLaunched = DeviceUtils.isPackageInstalled(this, packageName);
            if (appLaunched) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (null != AdCallbackHolder.listener) {
                            AdCallbackHolder.listener.onAppOpened(packageName);
                        }
                    }
                });
            }
        }
    }

    private CountDownTimer createSkipTimer(int leftSecond) {
        long millisInFuture = 0;
        if (leftSecond > 0) {
            // One extra second is added because onTick floors millisUntilFinished to seconds; e.g.
            // 10 seconds gives 11000 ms with one-second ticks. Zero or less gives 0 ms, so
            // onFinish follows at once.
            millisInFuture = 1000 * (leftSecond + 1);
        }
        // An existing timer is returned as is, so leftSecond only takes effect when no timer
        // exists.
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(millisInFuture, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Kept current so onPause can tell whether more than one second remains and
                    // onResume can rebuild the timer.
                    remainingSeconds = (int)(millisUntilFinished / 1000);
                    skipText.setText(remainingSeconds + "");
                }

                @Override
                public void onFinish() {
                    // Time is up: the close control becomes usable, the skip image replaces the
                    // number and the page and listener are told.
                    closeLayout.setEnabled(true);
                    skipImage.setVisibility(View.VISIBLE);
                    skipText.setVisibility(View.GONE);

                    webView.loadUrl("javascript:onTimeout()");
                    if (null != AdCallbackHolder.listener) {
                        AdCallbackHolder.listener.onVideoComplete();
                    }
                    cancel();
                }
            };
        }

        return countDownTimer;
    }

    private void registerDownloadReceiver() {
        downloadReceiver = new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // Registered through LocalBroadcastManager, so only broadcasts sent inside this process
        // with this action arrive.
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(downloadReceiver, intentFilter);
    }
    private void unregisterDownloadReceiver() {
        if (null != downloadReceiver) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }
    }

    private void bindViews() {
        webView = (WebView) findViewById(R.id.qfq_self_video_webView);
        skipImage = (ImageView) findViewById(R.id.qfq_self_video_skip_iv);
        skipText = (TextView) findViewById(R.id.qfq_self_video_skip_tv);
        closeLayout = (RelativeLayout) findViewById(R.id.qfq_self_close_Rl);
        // Close stays disabled until the countdown ends, the page reports no length, or the main
        // page fails to load.
        closeLayout.setEnabled(false);
        closeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a positive originality style, the first tap only sets finishRequested and
                // runs measureWebViewCenter; the next tap closes and reports onAdClose.
                if (!finishRequested && null != adResponse && adResponse.getOriginalityStyle() > 0) {
                    finishRequested = true;
                    measureWebViewCenter();
                } else {
                    if (null != AdCallbackHolder.listener) {
                        AdCallbackHolder.listener.onAdClose();
                    }
                    finish();
                }
            }
        });
        setupWebView();
    }

    private void setupWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("utf-8");
        // Transparent background so the layout behind the WebView shows through until the page
        // draws.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webSettings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT > 21) {
            // 设置混合模式
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webSettings.setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself hides the WebView and unlocks close; failed
                // sub-resources are ignored.
                if(request.isForMainFrame()) {
                    webView.setVisibility(View.GONE);
                    closeLayout.setEnabled(true);
                }
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The page stays the ad's own: QFQAd answers no other page. The ad opens its
                // links through QFQAd.openInnerUrl.
                return true;
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            // Returning true claims the request, so the WebView shows no file chooser of its own.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                return true;
            }
        });

        // Lets the ad video start playing without a user tap.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        // Bridge methods are called on a WebView background thread, which is why they post UI work
        // with runOnUiThread.
        webView.addJavascriptInterface(new JsBridge(), "QFQAd");
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        // Used only as the key for the originality lookup in loadAdData.
        code = intent.getStringExtra("code");
        adInfo = (AdSlot2) intent.getSerializableExtra("adInfo");
    }

    private void loadAdData() {
        if (null == adInfo) {
            finish();
            return;
        }

        int originality = 0;
        // If the lookup throws, originality stays 0 and the first close tap finishes the activity.
        try {
            originality = AdLoader.getOriginalityStyle(code, "official");
        } catch (Exception e) {
        }

        String domain = resolveAdSource();
        JSONObject body = new JSONObject();
        try {
            body.put("appId", AdLoader.getPlatformId("official"));
            body.put("codeId", adInfo.getAdId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Final copy so the anonymous response callback can use it.
        final int originalityStyle = originality;
        RequestManager.getInstance().sendGet(
                domain,
                "Ads/List",
                body,
                new Callbacks.JsonResponseCallback<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A null response triggers neither the error report nor finish, so the
                        // activity stays open.
                        if (null != response) {
                            AdResult result = new Gson().fromJson(response.toString(), AdResult.class);
                            // Only a response with at least one ad is used; anything else reports
                            // error 1400 and closes.
                            if (null != result && null != result.getModel() && null != result.getModel().getAdsList()
                                    && result.getModel().getAdsList().size() > 0) {
                                result.setOriginalityStyle(originalityStyle);
                                adResponse = result;
                                loadAdHtml();
                                return;
                            }

                            if (null != AdCallbackHolder.listener) {
                                AdCallbackHolder.listener.onError(1400, "激励视频异常");
                            }
                            finish();
                        }
                    }
                },
                new Callbacks.ErrorListener() {
                    @Override
                    public void onError(NetworkException error) {
                        if (null != AdCallbackHolder.listener) {
                            AdCallbackHolder.listener.onError(1400, "激励视频异常");
                        }
                        finish();
                    }
                });
    }

    public String resolveAdSource() {
        // Precedence: the tracker's server URL plus "official/", else the test URL when the SDK
        // config is enabled, else the official URL.
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "official/";
        String domain = AdConstants.OFFICIAL_URL;
        if (AdSdkManager.getInstance().mConfig != null && AdSdkManager.getInstance().mConfig.isEnabled()) {
            domain = AdConstants.OFFICIAL_URL_TEST;
        }
        return domain;
    }

    public void loadAdHtml() {
        // Only the first ad is shown; its content field holds Base64-encoded HTML.
        AdResult.QfqActionInfo act = adResponse.getModel().getAdsList().get(0);
        String content = new String(Base64.decode(act.getContent().getBytes(), Base64.DEFAULT));
        // A null base URL loads the HTML without an origin of its own.
        webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
    }

    private void measureWebViewCenter() {
        try {
            int width = webView.getMeasuredWidth();
            int height = webView.getMeasuredHeight();
            int xPadding = width / 2;
            Math.random();
            int yPadding = height / 2;
            Math.random();
            int[] location = new int[2] ;
            webView.getLocationOnScreen(location);
        } catch (Exception e) {
        }
    }

    public class JsBridge {
        @JavascriptInterface
        public void openInnerUrl(String url, String width, String height) {
            // The open is reported before the URL is handed to UrlOpener together with the size
            // the page passed.
            UrlOpener.report(height, "openInnerUrl", url, -1);
            UrlOpener.open(RewardVideoActivity.this, url, width, height);
        }

        @JavascriptInterface
        public void onAdShow() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != AdCallbackHolder.listener) {
                        AdCallbackHolder.listener.onAdShow();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdVideoInfo(String data) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // Without "time" both counters stay as they were, normally 0, so the close control
                // is unlocked at once instead of counting down.
                if (jsonObject.has("time")) {
                    videoDuration = jsonObject.optInt("time");
                    remainingSeconds = videoDuration;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs even after a JSON parse error, acting on whatever counter values were already
            // set.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (remainingSeconds > 0) {
                        showCountdownView(remainingSeconds);
                    } else {
                        closeLayout.setEnabled(true);
                        skipImage.setVisibility(View.VISIBLE);
                        skipText.setVisibility(View.GONE);
                    }
                }
            });
        }

        @JavascriptInterface
        public void onAdClicked() {
            RewardVideoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != AdCallbackHolder.listener) {
                        AdCallbackHolder.listener.onAdClicked();
                    }
                    // After a click, the next close tap finishes the activity instead of only
                    // measuring.
                    finishRequested = true;
                }
            });
        }

        @JavascriptInterface
        public void downloadApp(String url, String name, String packageName, String adId) {
            // An empty URL means nothing to download, so the call is ignored.
            if (DeviceUtils.isStringEmpty(url) || DeviceUtils.isStringEmpty(url)) {
                return;
            }
            RewardVideoActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Progress starts at 0; DownloadReceiver later treats progress above 99 as
                    // complete.
                    ApkInfo apkInfo = new ApkInfo(url, name, packageName, adId, 0);
                    DownloadService.startDownload(RewardVideoActivity.this, apkInfo);
                    ToastUtils2.showToast(RewardVideoActivity.this, "已开始下载");
                }
            });
        }

        @JavascriptInterface
        public void onError(final int code, final String message) {
            // Page-reported errors are passed to the listener unchanged and do not close the
            // activity.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (null != AdCallbackHolder.listener) {
                        AdCallbackHolder.listener.onError(code, message);
                    }
                }
            });
        }
    }

    private void showCountdownView(int leftSecond) {
        // The number replaces the skip image while the countdown runs.
        skipImage.setVisibility(View.GONE);
        skipText.setVisibility(View.VISIBLE);

        CountDownTimer timer = createSkipTimer(leftSecond);
        timer.start();

    }

    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final ApkInfo apkInfo = intent.getParcelableExtra("download_apk_info");

            // Progress 100 counts as complete; the package name is stored for the install check in
            // onResume.
            if (apkInfo.progress > 99) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        installPending = true;
                        packageName = apkInfo.pkName;
                        if (null != AdCallbackHolder.listener) {
                            AdCallbackHolder.listener.onInstalled(packageName);
                        }
                    }
                });
            }
        }
    }
}
