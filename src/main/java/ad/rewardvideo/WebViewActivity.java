/*
 * Hosts a full-screen WebView page that can open pull-video dialogs and trigger video ads. It
 * reads a start URL and an optional JSON page configuration from the intent or saved state, picks
 * a layout, and wires the toolbar buttons, loading indicator, error view and pull-to-refresh. It
 * then exposes two JavaScript bridges to the page. The host and ad-provider callbacks answer by
 * loading "javascript:" URLs into the same WebView. onCreate must run readArguments before
 * setContentLayout, and initViews before applyPageConfig, since each step reads what the one
 * before it set. Event-bus listeners keyed by a signature of the URL, and two local broadcast
 * receivers, live until finishWebView or onDestroy tears them down.
 */
package ad.rewardvideo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.tencent.smtt.export.external.interfaces.SslError;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;

import ad.popup.NetworkErrorView;
import ad.popup.CustomWebView;
import ad.model.AppLaunchInfo;
import ad.model.NativeAdInfo;
import ad.model.DialogConfig;
import ads.config.PageUiConfig;
import ads.config.WebViewParams;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo1DialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo2DialogActivity;
import app.popup.base.OrientationFixActivity;
import app.sdk.ad.core.web.receiver.JsCallbackHelper;

import com.sdk.app.R;

import app.jsbridge.EventMessage;
import app.jsbridge.WebBridge;

import host.HostActivity;

import app.ads2.ToastUtils2;
import app.ads2.GsonUtils;
import app.ads2.DeviceUtils;
import ads.EventTracker;
import app.ads2.RequestSigner;

import ads.AdActivityProvider;

import ads.loader2.EventBus;
import ads.loader2.HandlerQueue;
import ads.loader2.VideoAdJsBridge;

import app.ads3.AdManager;

import app.ads4.AdSdkManager;

import loading.LoadingDrawable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Implements the host and ad-provider callbacks; several of those that touch the WebView post to
 * the UI thread so they can be entered from any thread.
 */
public class WebViewActivity extends OrientationFixActivity implements HostActivity, AdActivityProvider {

    private WebBridge jsBridge;
    private EventMessage adBridge;
    private RelativeLayout toolbarLayout;

    private CustomWebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView loadingView;

    private ImageView backView;
    private ImageView closeView;
    private TextView titleView;
    private ImageView refreshView;

    private JsCallbackHelper.WxShareResultReceiver wxShareReceiver;
    private JsCallbackHelper.DownloadReceiver downloadReceiver;

    /**
     * Single-URI file chooser callback filled by the older openFileChooser overloads;
     * onActivityResult answers it once and then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; while set it takes precedence over uploadMessage
     * in onActivityResult, and handleFilePickResult answers and clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Request code shared by pickImage and onActivityResult to tell the image picker's result
     * apart from request code 17.
     */
    private static final int fileChooserRequestCode = 10000;
    private LoadingDrawable loadingDrawable;

    /**
     * Set by the first notifyPageReady; from then on every onResume calls the page's onShow()
     * again.
     */
    private boolean pageShown;
    /**
     * Guards finishWebView so JavaScript is disabled and notifications are cleaned up once, and
     * tells onDestroy whether that cleanup still has to run.
     */
    private boolean cleanedUp;
    /**
     * Start URL; when empty, onCreate finishes at once. It is also the input signed into notifyKey
     * and the value echoed to onDialogButtonClick.
     */
    private String url;
    /**
     * Last Referer header seen by shouldInterceptRequest; when non-empty it is sent on later
     * http(s) navigations.
     */
    private String referer;
    /**
     * Signature of url from RequestSigner; it keys both event-bus listeners and the finish event
     * dispatched in cleanupNotifications.
     */
    private String notifyKey;
    /**
     * Parsed page configuration. It is null when no JSON was given, and then the toolbar back
     * button and hardware back key take their default paths.
     */
    private PageUiConfig pageConfig;

    /**
     * Last request passed to handleRequest, replayed when a result with request code 17 arrives.
     */
    private AppLaunchInfo pendingRequest;
    private Context context;
    /**
     * Schedules the loading indicator's delayed hide and the delayed video ad start in playVideo.
     */
    private HandlerQueue delayedRunner;

    public WebViewActivity() {
        this.pageShown = false;
        this.cleanedUp = false;
    }

    /**
     * Launches this activity from a WebViewParams, keeping only its title and URL and fixing the
     * rest: orientation 1, no refresh, back shown, close hidden, toolbar status 1 and a fixed
     * status bar color. A blank title becomes "". The URL also goes into its own extra, which
     * readArguments reads before falling back to the model.
     */
    public static void startActivity(Activity activity, WebViewParams webViewParams) {
        Intent intent = new Intent();
        WebViewParams.Builder builder = new WebViewParams.Builder();
        builder.title(GsonUtils.isBlank(webViewParams.getTitle()) ? "" : webViewParams.getTitle()).url(webViewParams.getUrl())
                .orientation(1).hasRefresh(false)
                .hasBack(true).hasClose(false)
                .toolbarStatus(1).statusBarColor("#ee4235");
        intent.putExtra("ext_webView_model", builder.build());
        intent.putExtra("ext_webView_from_url", webViewParams.getUrl());
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The close button finishes the activity and then plays the exit animation, without looking at
     * web history.
     */
    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                exitWebView(WebViewActivity.this);// 关闭(这里跟返回是一致的)
                exitViaClose(WebViewActivity.this);
            }
        };
    }

    /**
     * All three exit helpers call the same inherited playExitAnimation, so which one is used
     * changes nothing.
     */
    public static void exitViaToolbar(WebViewActivity it) {
        it.playExitAnimation();
    }

    public static void exitViaBack(WebViewActivity it) {
        it.playExitAnimation();
    }

    public static void exitViaClose(WebViewActivity it) {
        it.playExitAnimation();
    }

    /**
     * With button info in the config, the toolbar back button tries history first, then the page's
     * onBack() if the intercept flag is set, and otherwise closes. Without it, the button only
     * steps back or closes. The hardware key in onKeyDown checks the intercept flag before
     * history, so the two differ when the page has history.
     */
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                if (WebViewActivity.getPageConfigOf(WebViewActivity.this) != null
                        && WebViewActivity.getPageConfigOf(WebViewActivity.this).getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (WebViewActivity.getPageConfigOf(WebViewActivity.this).getButtonInfo().isHasInterceptBackBtn()) {
                            // Hands the decision to the page script; the activity stays open
                            // unless the page acts.
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exitWebView(WebViewActivity.this);// 关闭
                            exitViaToolbar(WebViewActivity.this);
                        }
                    }
                } else {
                    if (WebViewActivity.getWebViewOf(WebViewActivity.this).canGoBack()) {
                        webView.goBack();
                    } else {
                        exitWebView(WebViewActivity.this);// 关闭
                        exitViaBack(WebViewActivity.this);
                    }
                }
            }
        };
    }

    /**
     * Spins the refresh button once with the rotate animation and reloads the current page, not
     * the start URL.
     */
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(WebViewActivity.getContextOf(WebViewActivity.this), R.anim.qfq_360_anim_rotate);
                view.startAnimation(animation);
                webView.reload();
            }
        };
    }

    /**
     * Shows or hides the loading indicator, where i is a View visibility constant. Showing creates
     * the drawable on first use, starts it, and schedules a hide 5000 ms later (5 * 1000) through
     * delayedRunner, posted back to the UI thread; each show schedules its own hide. Hiding stops
     * the drawable. Any exception is printed and swallowed.
     */
    private void updateLoadingView(int i) {
        try {
            loadingView.setVisibility(i);

            // Reads back the visibility just set rather than i, so only VISIBLE starts the
            // animation and GONE or INVISIBLE both stop it.
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), R.drawable.qfq_loading);
                }

                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                // Hide the loading indicator after five seconds at the latest
                delayedRunner.postRunnableDelayed(new Runnable() {
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoadingView(View.GONE);
                            }
                        });

                    }
                }, 5 * 1000);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static accessors like this one are how the anonymous listeners and clients in this class
     * reach private members.
     */
    public static void updateLoadingViewOf(WebViewActivity it, int visibility) {
        it.updateLoadingView(visibility);
    }

    public WebView getWebView() {
        return webView;
    }

    /**
     * Slides the page in from the right while the previous screen fades out; onCreate calls it
     * before the layout is set.
     */
    private void applyEnterTransition() {
        overridePendingTransition(R.anim.qfq_right_anim_enter, R.anim.qfq_alpha_out);
    }

    /**
     * Loads the start URL with no extra headers; the recorded referer only applies to navigations
     * that go through shouldOverrideUrlLoading.
     */
    private void loadStartUrl() {
        this.webView.loadUrl(this.url);
    }

    /**
     * Fills url and pageConfig. Saved state wins over the intent and holds only the two keys
     * written by onSaveInstanceState. From the intent, the separate extras win over the
     * WebViewParams model. For example, startActivity puts the URL in both, so the extra is used,
     * while the config comes from model.toPageConfig() because no config extra was set.
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String jsonPageConfig;
        if (savedInstanceState != null) {
            jsonPageConfig = savedInstanceState.getString("ext_webView_pageconfig");
            url = savedInstanceState.getString("ext_webView_from_url");
        } else {
            jsonPageConfig = getIntent().getStringExtra("ext_webView_pageconfig");
            url = getIntent().getStringExtra("ext_webView_from_url");
            // startActivity and AdDialogs hand the settings, and at times the URL, as a model.
            WebViewParams model = getIntent().getParcelableExtra("ext_webView_model");
            if (model != null && jsonPageConfig == null) {
                jsonPageConfig = model.toPageConfig();
            }
            if (model != null && url == null) {
                url = model.getUrl();
            }
        }

        // Empty or null JSON leaves pageConfig null, which later selects the plain layout.
        if (!DeviceUtils.isStringEmpty(jsonPageConfig)) {
            this.pageConfig = new Gson().fromJson(jsonPageConfig, PageUiConfig.class);
        }
    }

    /**
     * Binds views, attaches listeners and installs the WebView and Chrome clients. It must run
     * after setContentLayout, which picks the layout whose ids are looked up here.
     */
    private void initViews() {
        toolbarLayout = (RelativeLayout) findViewById(R.id.toolbar_rl);
        webView = (CustomWebView) findViewById(R.id.tbsWebview);
        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig may enable it later.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        backView = (ImageView) findViewById(R.id.back_iv);
        closeView = (ImageView) findViewById(R.id.close_iv);
        titleView = (TextView) findViewById(R.id.title_tv);
        refreshView = (ImageView) findViewById(R.id.refresh_iv);
        loadingView = (ImageView) findViewById(R.id.loadingIv);
        // Hands the error view to the CustomWebView; onPageStarted hides it on each new load, and
        // its reload button reloads through createRetryListener.
        webView.errorView = (NetworkErrorView) findViewById(R.id.netErrorView);
        backView.setOnClickListener(createBackListener());
        closeView.setOnClickListener(createCloseListener());
        refreshView.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());
        webView.setWebViewClient(new WebViewClient() {
            // The end of a page hides both the loading indicator and the pull-to-refresh spinner.
            public void onPageFinished(WebView webView, String str) {
                WebViewActivity.updateLoadingViewOf(WebViewActivity.this, View.GONE);
                WebViewActivity.getSwipeRefreshLayoutOf(WebViewActivity.this).setRefreshing(false);
                super.onPageFinished(webView, str);
            }

            // Each load start shows the indicator and hides any earlier error view.
            public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
                WebViewActivity.updateLoadingViewOf(WebViewActivity.this, View.VISIBLE);
                WebViewActivity.getWebViewOf(WebViewActivity.this).errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, str, bitmap);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Both error overloads forward the error code and failing URL to the CustomWebView
                // together with this activity's context.
                WebViewActivity.getWebViewOf(WebViewActivity.this).onReceivedError(WebViewActivity.getContextOf(WebViewActivity.this), error.getErrorCode(), request.getUrl().toString());
            }

            @TargetApi(21)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error statuses get no handling beyond the default.
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Every SSL error cancels the load, so such pages never display.
                sslErrorHandler.cancel();
            }

            // Always returns true, so the WebView never navigates on its own. http and https URLs
            // are loaded here with the recorded referer added as a "referer" header when one
            // exists, and an empty header map otherwise. Other schemes go to an ACTION_VIEW
            // intent, or a toast when no activity resolves it.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (url.startsWith("http") || url.startsWith("https")) {
                    Map<String, String> extraHeaders = new HashMap<String, String>();
                    if (!TextUtils.isEmpty(WebViewActivity.getRefererOf(WebViewActivity.this))) {
                        extraHeaders.put("referer", WebViewActivity.getRefererOf(WebViewActivity.this));
                        webView.loadUrl(url, extraHeaders);
                    } else {
                        webView.loadUrl(url, extraHeaders);
                    }
                } else {
                    // Any other scheme, such as a custom app link, opens externally in a new task.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (intent.resolveActivity(getPackageManager()) == null) {
                        // 未安装应用
                        ToastUtils2.showToast(WebViewActivity.this, "应用未安装");
                    } else {
                        // 有对应的应用能够处理
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }

                }

                return true;
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                request.getUrl().toString();
                Map<String, String> extraHeaders = request.getRequestHeaders();
                if (extraHeaders.containsKey("Referer")) {
                    WebViewActivity.setRefererOf(WebViewActivity.this, extraHeaders.get("Referer"));
                }
                return super.shouldInterceptRequest(view, request);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                WebViewActivity.getWebViewOf(WebViewActivity.this).onReceivedError(WebViewActivity.getContextOf(WebViewActivity.this), errorCode, failingUrl);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            // The three openFileChooser overloads fill the single-URI callback. Every file chooser
            // here ignores accept types and opens the image picker.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadMessage = valueCallback;
                WebViewActivity.pickImageFrom(WebViewActivity.this);
            }

            public void openFileChooser(ValueCallback valueCallback, String str) {
                uploadMessage = valueCallback;
                WebViewActivity.pickImageFrom(WebViewActivity.this);
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
                uploadMessage = valueCallback;
                WebViewActivity.pickImageFrom(WebViewActivity.this);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.setFilePathCallbackOf(WebViewActivity.this, filePathCallback);
                WebViewActivity.pickImageFrom(WebViewActivity.this);
                return true;
            }


            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        addJavascriptInterfaces();
    }

    /**
     * Exposes the two bridges under the names page script calls; adBridge and jsBridge must exist
     * first, as onCreate ensures.
     */
    public void addJavascriptInterfaces() {
        this.webView.addJavascriptInterface(this.adBridge, "QFQ");
        this.webView.addJavascriptInterface(this.jsBridge, "QFQ2019");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.jsBridge = new WebBridge(this);

        this.adBridge = new EventMessage(this);
        this.delayedRunner = new HandlerQueue();
        readArguments(savedInstanceState);
        if (DeviceUtils.isStringEmpty(this.url)) {
            finish();
        } else {
            applyEnterTransition();
            // The layout choice depends on pageConfig, so readArguments must already have run.
            setContentLayout();
            initViews();
            applyPageConfig(this.pageConfig);
            // On a restore where AdSdkManager has no token, the activity finishes, although the
            // setup below still runs.
            if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
                finish();
            }
            registerBroadcastReceivers();
            registerNotifications();
            loadStartUrl();
        }
    }

    public static SwipeRefreshLayout getSwipeRefreshLayoutOf(WebViewActivity it) {
        return it.swipeRefreshLayout;
    }

    @TargetApi(21)
    private void handleFilePickResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == fileChooserRequestCode && this.filePathCallback != null) {
            Uri[] uris = null;
            if (resultCode != RESULT_OK || data == null) {
            } else {
                String imageUri = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item it = clipData.getItemAt(i);
                        uris[i] = it.getUri();
                    }
                }
                if (imageUri != null) {
                    uris = new Uri[]{Uri.parse(imageUri)};
                }
            }

            this.filePathCallback.onReceiveValue(uris);
            this.filePathCallback = null;
        }
    }

    public static String getRefererOf(WebViewActivity it) {
        return it.referer;
    }

    /**
     * Both receivers are inner objects of one JsCallbackHelper bound to webView and jsBridge, and
     * they listen only on the local broadcast manager; onDestroy unregisters them.
     */
    private void registerBroadcastReceivers() {
        JsCallbackHelper jsCallbackHelper = new JsCallbackHelper(this.webView, this.jsBridge);
        this.downloadReceiver = jsCallbackHelper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.downloadReceiver, intentFilter);
        this.wxShareReceiver = jsCallbackHelper.new WxShareResultReceiver();
        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this).registerReceiver(this.wxShareReceiver, intentFilter2);
    }

    /**
     * Opens the system picker for external images under fileChooserRequestCode; any exception
     * thrown while starting it is swallowed.
     */
    private void pickImage() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, fileChooserRequestCode);
        } catch (Exception exception) {

        }
    }

    public static void pickImageFrom(WebViewActivity it) {
        it.pickImage();
    }

    /**
     * The error view's retry button reloads the current page.
     */
    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            public void onClick(View view) {
                WebViewActivity.getWebViewOf(WebViewActivity.this).reload();
            }
        };
    }

    public static CustomWebView getWebViewOf(WebViewActivity it) {
        return it.webView;
    }

    /**
     * Stores the referer and returns it, in the same way as the other set...Of helpers.
     */
    public static String setRefererOf(WebViewActivity it, String s) {
        it.referer = s;
        return s;
    }

    public static ValueCallback setUploadMessageOf(WebViewActivity it, ValueCallback uploadMessage) {
        it.uploadMessage = uploadMessage;
        return uploadMessage;
    }

    public static ValueCallback setFilePathCallbackOf(WebViewActivity it, ValueCallback filePathCallback) {
        it.filePathCallback = filePathCallback;
        return filePathCallback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == fileChooserRequestCode) {
            if (this.uploadMessage == null && this.filePathCallback == null) {
                return;
            }

            // Used only by the single-URI path.
            Uri result = (data == null || resultCode != RESULT_OK) ? null : data.getData();
            if (this.filePathCallback != null) {
                handleFilePickResult(requestCode, resultCode, data);
            } else if (this.uploadMessage != null) {
                this.uploadMessage.onReceiveValue(result);
                this.uploadMessage = null;
            }

        } else if (requestCode == 17) {
            handleRequest(this.pendingRequest);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (this.pageConfig != null) {
            if (this.pageConfig.getButtonInfo() != null) {
                if (keyCode == KeyEvent.KEYCODE_BACK && this.pageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    this.webView.loadUrl("javascript:onBack()");
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
                    this.webView.goBack();
                    return true;
                }
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    finishWebView();
                    playExitAnimation();
                    return true;
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    public static String getUrlOf(WebViewActivity it) {
        return it.url;
    }

    public static EventMessage getAdBridgeOf(WebViewActivity it) {
        return it.adBridge;
    }

    public static Context getContextOf(WebViewActivity it) {
        return it.context;
    }

    @Override
    public void showToast(String function, int value) {
        final String script = "javascript:" + function + "('" + value + "')";
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebViewActivity.this.getWebView().loadUrl(script);
            }
        });
    }

    @Override
    public void playVideo(int dialogPosition, final String dialogJson) {
        if (dialogPosition == 1) {
            if (!DeviceUtils.isStringEmpty(dialogJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(dialogJson);
                    final DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.jsonToObject(jsonObject);
                    if (!DeviceUtils.isStringEmpty(dialogJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", dialogConfig);
                        intent.setClass(this, PullVideo1DialogActivity.class);
                        startActivity(intent);
                    }

                    delayedRunner.postRunnableDelayed(new Runnable() {
                        public void run() {
                            // Posted unconditionally, so the ad starts after the delay whatever
                            // happens to the dialog.
                            getAdBridgeOf(WebViewActivity.this).showVideoAdWithType(dialogConfig.adConfig.adType, dialogConfig.adConfig.adCode, null);
                        }
                    }, dialogConfig.adConfig.time * 1000);
                } catch (Exception unused) {
                    return;
                }
            }

            return;
        } else if (dialogPosition == 2) {
            if (!DeviceUtils.isStringEmpty(dialogJson)) {
                try {
                    JSONObject jsonObject = new JSONObject(dialogJson);
                    final NativeAdInfo nativeAdInfo = new NativeAdInfo();
                    nativeAdInfo.jsonToObject(jsonObject);
                    if (!DeviceUtils.isStringEmpty(dialogJson)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", nativeAdInfo);
                        intent.setClass(this, PullVideo2DialogActivity.class);
                        startActivity(intent);
                    }
                    delayedRunner.postRunnableDelayed(new Runnable() {
                        public void run() {
                            getAdBridgeOf(WebViewActivity.this).showVideoAdWithType(nativeAdInfo.adConfig.adType, nativeAdInfo.adConfig.adCode, null);
                        }
                    }, nativeAdInfo.adConfig.time * 1000);
                } catch (Exception unused) {
                    return;
                }
            }
        }
    }

    /**
     * Applies a page configuration to the views from initViews; null does nothing. With a toolbar
     * block, the status bar takes the toolbar color, switched-off buttons become INVISIBLE and
     * pull-to-refresh is disabled. Without one, the status bar block decides translucency and the
     * toolbar's top margin, switched-off buttons become GONE and pull-to-refresh follows its flag.
     * Any exception, such as a bad color string, is printed and stops the remaining settings.
     */
    public void applyPageConfig(PageUiConfig pageConfig) {
        if (pageConfig != null) {
            try {
                if (pageConfig.getToolbar() != null) {
                    // An empty color falls back to the background color resource here, and to a
                    // fixed status bar color further down.
                    if (DeviceUtils.isStringEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        toolbarLayout.setBackgroundColor(getResources().getColor(R.color.qfq_colorSdkBg));
                    } else {
                        toolbarLayout.setBackgroundColor(Color.parseColor(pageConfig.getToolbar().getToolbarBgColor()));
                    }

                    if (DeviceUtils.isStringEmpty(pageConfig.getToolbar().getTitle())) {
                        titleView.setVisibility(View.GONE);
                    } else {
                        titleView.setText(pageConfig.getToolbar().getTitle());
                        titleView.setVisibility(View.VISIBLE);
                    }

                    if (DeviceUtils.isStringEmpty(pageConfig.getToolbar().getToolbarBgColor())) {
                        DeviceUtils.setStatusBar(this, false, "#ee4235", false);
                    } else {
                        DeviceUtils.setStatusBar(this, false, pageConfig.getToolbar().getToolbarBgColor(), false);
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.INVISIBLE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.INVISIBLE);
                        }

                        if (getSwipeRefreshLayout() != null) {
                            webView.setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                        }
                    }
                } else {
                    if (pageConfig.getStatusbar() != null) {
                        if (pageConfig.getStatusbar().isPenetrable()) {
                            DeviceUtils.setStatusBar(this, true, null, pageConfig.getStatusbar().isDark());
                            // The cast requires the toolbar's parent to be a FrameLayout; the top
                            // margin comes from AdManager, chosen by isImmersive.
                            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            mLayoutParams.topMargin = AdManager.isImmersive(this) ? AdManager.getWindowOrientation(this) : AdManager.getWindowState(this);
                            toolbarLayout.setLayoutParams(mLayoutParams);
                        } else {
                            if (!DeviceUtils.isStringEmpty(pageConfig.getStatusbar().getStatusbarColor())) {
                                DeviceUtils.setStatusBar(this, false, pageConfig.getStatusbar().getStatusbarColor(), false);
                            }

                            // With an opaque status bar the margin is reset to 0, so reapplying a
                            // config undoes an earlier translucent one.
                            FrameLayout.LayoutParams mLayoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                            mLayoutParams.topMargin = 0;
                            toolbarLayout.setLayoutParams(mLayoutParams);

                        }
                    }

                    if (pageConfig.getButtonInfo() != null) {
                        if (pageConfig.getButtonInfo().isHasBack()) {
                            backView.setVisibility(View.VISIBLE);
                        } else {
                            backView.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasClose()) {
                            closeView.setVisibility(View.VISIBLE);
                        } else {
                            closeView.setVisibility(View.GONE);
                        }

                        if (pageConfig.getButtonInfo().isHasRefresh()) {
                            refreshView.setVisibility(View.VISIBLE);
                        } else {
                            refreshView.setVisibility(View.GONE);
                        }

                        if (getSwipeRefreshLayout() != null) {
                            if (pageConfig.getButtonInfo().hasPullToRefresh()) {
                                webView.setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
                                // The pull gesture asks the page to refresh itself through script
                                // instead of reloading.
                                getSwipeRefreshLayout().setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                                    @Override
                                    public void onRefresh() {
                                        WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:QFQ.pullToRefreshWeb()");
                                    }
                                });
                            } else {
                                webView.setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    @Override
    public void onAdSuccess(String errcode, String adType) {
        VideoAdJsBridge.sendVideoAdClose(webView, errcode, adType);
    }

    @Override
    public void onAdFailed() {
        VideoAdJsBridge.sendVideoAdError(webView);
    }

    @Override
    public void applyWebConfig(String pageConfigJson) {
        if (DeviceUtils.isStringEmpty(pageConfigJson)) {
            return;
        }

        this.pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            public void run() {
                applyPageConfig(WebViewActivity.getPageConfigOf(WebViewActivity.this));
            }
        });
    }

    public static PageUiConfig getPageConfigOf(WebViewActivity it) {
        return it.pageConfig;
    }

    @Override
    public void onRewardVideoClose() {
        VideoAdJsBridge.sendRewardVideoClose(webView);
    }

    @Override
    public void notifyPageReady() {
        if (!this.pageShown) {
            this.pageShown = true;
            runOnUiThread(new Runnable() {
                public void run() {
                    getWebViewOf(WebViewActivity.this).loadUrl("javascript:onShow()");
                }
            });
        }
    }

    /**
     * Stores the request first so a later result with request code 17 can replay it.
     */
    public void handleRequest(AppLaunchInfo request) {
        this.pendingRequest = request;
        EventTracker.checkAppRunning(request, this);
    }

    /**
     * Configs with a toolbar get qfq_activity_broswer2; anything else, including no config, gets
     * qfq_activity_broswer.
     */
    private void setContentLayout() {
        if (this.pageConfig != null && this.pageConfig.getToolbar() != null) {
            setContentView(R.layout.qfq_activity_broswer2);
        } else {
            setContentView(R.layout.qfq_activity_broswer);
        }

    }

    /**
     * Only the first call disables JavaScript and cleans up notifications, but every call finishes
     * the activity.
     */
    private void finishWebView() {
        if (!cleanedUp) {
            this.cleanedUp = true;
            this.webView.getSettings().setJavaScriptEnabled(false);
            cleanupNotifications();
        }
        this.finish();
    }

    public static void exitWebView(WebViewActivity it) {
        it.finishWebView();
    }

    @Override
    public void onBackPressed() {
        finishWebView();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", this.url);
        if (this.pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(this.pageConfig));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.webView != null) {
            this.webView.onResume();
            if (this.pageShown) {
                this.webView.loadUrl("javascript:onShow()");
            }
        }

    }

    @Override
    public void onDestroy() {
        if (this.webView != null) {
            ViewParent parent = this.webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(this.webView);
            }

            this.webView.stopLoading();
            this.webView.getSettings().setJavaScriptEnabled(false);
            this.webView.clearHistory();
            this.webView.clearView();
            this.webView.removeAllViews();
            this.webView.destroy();
        }

        if (this.downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.downloadReceiver);
        }

        if (this.wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(this.wxShareReceiver);
        }

        if (!cleanedUp) {
            cleanupNotifications();
        }

        super.onDestroy();
    }

    /**
     * Registers two listeners under keys derived from the URL signature. One forwards a dialog
     * button string, together with the URL, to onDialogButtonClick; the other calls the page's
     * background hook. For a signature k, the keys are k and NOTIFICATION_QFQ_IN_BACKGROUND + k.
     */
    private void registerNotifications() {
        if (!DeviceUtils.isStringEmpty(this.url)) {
            this.notifyKey = RequestSigner.sign(this.url);

            EventBus.getInstance().register(this.notifyKey, new EventBus.Listener() {
                @Override
                public void onEvent(String str) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:QFQ.onDialogButtonClick('" + str + "','" + WebViewActivity.getUrlOf(WebViewActivity.this) + "')");
                }
            });

            EventBus.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notifyKey, new EventBus.Listener() {
                @Override
                public void onEvent(String str) {
                    WebViewActivity.getWebViewOf(WebViewActivity.this).loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }

    }

    /**
     * Dispatches the finish event for this key, then removes both listeners when a key and URL
     * exist; the cleanedUp flag makes finishWebView and onDestroy run it once between them.
     */
    private void cleanupNotifications() {
        EventBus.getInstance().dispatchDelayed("notification_popwindow_finish" + this.notifyKey, null);
        if (this.notifyKey != null && !DeviceUtils.isStringEmpty(this.url)) {
            EventBus.getInstance().remove(this.notifyKey);
            EventBus.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + this.notifyKey);
        }

    }

    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        // No fragment hosts this page, so null is returned.
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }
}
