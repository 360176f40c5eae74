/*
 * Hosts a page in a com.tencent.smtt WebView and links it to native ad, dialog, share and download
 * features through JavaScript bridges and local broadcasts. onAttach keeps the host Activity, and
 * onCreate reads the URL and a Gson-encoded PageUiConfig, preferring saved state over arguments
 * and storing the URL in MMKV. onCreateView then builds the bridges, views and WebView clients,
 * applies the config, and registers broadcast receivers and EventBus listeners. Finally it makes
 * sure a user is bound before loading the page once. The page calls in through the "QFQ" and
 * "QFQ2019" interfaces, and the fragment calls back by loading javascript: URLs on the UI thread.
 * Receivers are torn down in onDestroyView and EventBus listeners in onDestroy.
 */
package app.qfq.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;
import com.tencent.mmkv.MMKV;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;

import ad.popup.CustomWebView;
import ad.model.AppLaunchInfo;
import ad.model.NativeAdInfo;
import ad.model.DialogConfig;
import ads.config.PageUiConfig;
import ads.config.UserInfo;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo2DialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo1DialogActivity;
import app.sdk.ad.core.web.receiver.JsCallbackHelper;
import com.app.sdk.AppResources;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.ads.AccountService;

import app.jsbridge.EventMessage;
import app.jsbridge.WebBridge;

import host.HostActivity;

import app.ads2.ToastUtils2;
import app.ads2.AdConstants;
import app.ads2.DeviceUtils;
import ads.EventTracker;
import app.ads2.RequestSigner;

import ads.AdActivityProvider;

import ads.loader2.VideoAdJsBridge;
import ads.loader2.EventBus;
import ads.loader2.HandlerQueue;

import app.ads3.AdManager;

import app.ads4.AdSdkManager;

import loading.LoadingDrawable;

/**
 * SDK浏览器Fragment
 */
@SensorsDataFragmentTitle(title = "QfqWebViewFragment")
public class QfqWebViewFragment extends Fragment implements HostActivity, AdActivityProvider {

    /**
     * Counts onPageShow calls since creation or the last reloadPage; notifyPageReady reads it to
     * decide whether an onShow() call is owed to the page.
     */
    private int showCount = 0;
    private LoadingDrawable loadingDrawable;
    /**
     * Set only once, by notifyPageReady. Until then, onShow() calls are held back and
     * onPause/onResume are not passed to the WebView.
     */
    private boolean pageShown = false;
    /**
     * Guard that lets loadPageOnce load only once; reloadPage clears it to allow one more load.
     */
    private boolean pageLoaded;
    /**
     * MMKV key holding the last non-empty page URL; getLoadUrl reads it when no page config
     * exists.
     */
    private static final String KEY_FROM_URL = "FROM_URL";
    private Activity activity;
    private WebBridge webBridge;
    private String fromUrl;
    private CustomWebView webView;
    private EventMessage eventMessage;
    /**
     * Single-Uri callback from the older openFileChooser overloads; the array form from
     * onShowFileChooser lives in filePathCallbacks, and onActivityResult serves the array form
     * first.
     */
    private ValueCallback<Uri> filePathCallback;
    private PageUiConfig pageConfig;
    private RelativeLayout toolbarLayout;
    private TextView titleText;
    private ImageView loadingImage, refreshButton, closeButton;
    private ImageView backButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Runs delayed work: the video ad after a pull-video dialog and the automatic hiding of the
     * loading image.
     */
    private HandlerQueue handlerQueue;
    private JsCallbackHelper.DownloadReceiver downloadReceiver;
    private JsCallbackHelper.WxShareResultReceiver wxShareReceiver;
    /**
     * MD5 hex of fromUrl set by registerListeners and used to name this page's EventBus channels;
     * it stays null when there was no URL, which also stops unregisterListeners from removing
     * anything.
     */
    private String urlKey;
    private ValueCallback<Uri[]> filePathCallbacks;
    /**
     * Request code for the image picker, matched in onActivityResult and handleFileChooserResult.
     */
    private static final int REQUEST_CODE_PICK = 0x2710;
    /**
     * Last Referer header seen by shouldInterceptRequest, replayed as a "referer" header on later
     * http navigations.
     */
    private String referer;
    /**
     * Kept so that a result for request code 17 can re-run setLaunchInfo with the same value.
     */
    private AppLaunchInfo launchInfo;

    /**
     * 解除各类页面关联的监听
     */
    private void unregisterListeners() {
        // Mirrors the condition under which registerListeners registered both channels. reloadPage
        // does not recompute urlKey, so the names removed here are the ones first registered.
        if (urlKey != null && !DeviceUtils.isStringEmpty(fromUrl)) {
            EventBus.getInstance().remove(urlKey);
            EventBus.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + urlKey);
        }
    }

    /**
     * 加载网页
     */
    private void loadPageOnce() {
        // With a page config, fromUrl is loaded directly. Otherwise getLoadUrl picks the
        // MMKV-stored URL or a constant. The flag is set after the load, and only reloadPage
        // clears it again.
        if (!pageLoaded) {
            if (null != pageConfig) {
                webView.loadUrl(fromUrl);
            } else {
                webView.loadUrl(getLoadUrl());
            }

            pageLoaded = true;
        }
    }

    private void registerListeners() {
        if (!DeviceUtils.isStringEmpty(fromUrl)) {
            // Each URL gets its own channel name, derived from the MD5 of fromUrl, so dialog
            // events reach the page that asked for them.
            urlKey = RequestSigner.md5Hex(fromUrl);
            EventBus.getInstance().register(urlKey, new EventBus.Listener() {
                @Override
                public void onEvent(String parameter) {
                    // Passes the event parameter and this page's current URL to
                    // QFQ.onDialogButtonClick in the page.
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick('" + parameter + "','" + fromUrl + "')");
                }
            });

            // Second channel on the same key with a fixed prefix; it tells the page through
            // QFQ2019.onQFQInBackground and passes no arguments.
            EventBus.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + urlKey, new EventBus.Listener() {
                @Override
                public void onEvent(String parameter) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishes the whole host Activity, not just this fragment.
                activity.finish();
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Spins the button while the current page reloads; reload() repeats the current
                // page rather than going back to fromUrl.
                Animation rotateAnim = AnimationUtils.loadAnimation(activity, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotateAnim);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createNoopListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        };
    }

    private View.OnClickListener createRetryListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads from the error view; onPageStarted in the smtt client then hides the
                // error view again.
                webView.reload();
            }
        };
    }

    private void initViews(View view) {
        toolbarLayout = view.findViewById(AppResources.id.toolbar_rl);
        webView = view.findViewById(AppResources.id.tbsWebview);
        backButton = view.findViewById(AppResources.id.back_iv);
        closeButton = view.findViewById(AppResources.id.close_iv);
        titleText = view.findViewById(AppResources.id.title_tv);
        refreshButton = view.findViewById(AppResources.id.refresh_iv);
        loadingImage = view.findViewById(AppResources.id.loadingIv);
        swipeRefreshLayout = view.findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled; applyPageConfig turns it on when the config asks for
        // it.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
        webView.errorView = view.findViewById(AppResources.id.netErrorView);
        webView.errorView.reloadButton = view.findViewById(AppResources.id.reloadPageBtn);

        backButton.setOnClickListener(createNoopListener());
        closeButton.setOnClickListener(createCloseListener());
        refreshButton.setOnClickListener(createRefreshListener());
        webView.errorView.reloadButton.setOnClickListener(createRetryListener());

        // Two paths. On SDK level 25 or lower, when DeviceUtils.isNonVivoDevice() is true, a
        // system WebViewClient goes on an inner android.webkit.WebView. Otherwise an smtt client
        // goes on the CustomWebView itself. Only the second path handles page start, Referer
        // capture and load errors, so the first never shows the loader on start or sets referer.
        if (DeviceUtils.getSdkVersion() <= 25 && DeviceUtils.isNonVivoDevice()) {
            try {
                // getDeclaredField searches only the runtime class of webView, not its
                // superclasses, for the field named "g", which is then cast to
                // android.webkit.WebView.
                Field field = webView.getClass().getDeclaredField("g");
                field.setAccessible(true);
                WebView webView2 = (WebView) field.get(webView);
                webView2.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Any URL starting with "http" (which includes "https") loads in the page
                        // with a header map holding the remembered referer, if there is one. Other
                        // schemes are handed to an installed app through ACTION_VIEW.
                        if (url.startsWith("http") || url.startsWith("https")) {
                            HashMap<String, String> header = new HashMap<>();
                            if (!TextUtils.isEmpty(referer)) {
                                // 拿referer请求
                                header.put("referer", referer);
                                // In this branch the load goes through the outer CustomWebView,
                                // not the inner view passed in.
                                webView.loadUrl(url, header);
                            } else {
                                webView.loadUrl(url, header);
                            }
                        } else {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            // A null resolveActivity result means no installed app handles the
                            // scheme, so a toast is shown instead of calling startActivity, which
                            // would throw.
                            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                                ToastUtils2.showToast(activity, "应用未安装");
                            } else {
                                // NEW_TASK with RESET_TASK_IF_NEEDED opens the handling app in its
                                // own task rather than on top of this one.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                                startActivity(intent);
                            }
                        }

                        // Returning true in both branches stops the WebView's own navigation;
                        // every http load is issued explicitly above with the header map.
                        return true;
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        // Hides the loading image and stops any pull-to-refresh spinner once the
                        // page is done.
                        setLoadingVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        super.onPageFinished(view, url);
                    }
                });
            } catch (Exception e) {

            }
        } else {
            webView.setWebViewClient(new com.tencent.smtt.sdk.WebViewClient() {
                @Override
                public void onPageStarted(com.tencent.smtt.sdk.WebView webView, String url, Bitmap favicon) {
                    // Shows the loader, which hides itself after five seconds, and clears the
                    // error view left by an earlier failure.
                    setLoadingVisibility(View.VISIBLE);
                    QfqWebViewFragment.this.webView.errorView.setVisibility(View.GONE);
                    super.onPageStarted(webView, url, favicon);
                }

                @Nullable
                @Override
                public WebResourceResponse shouldInterceptRequest(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest) {
                    // Only reads the request: the request goes on unchanged and super's response
                    // is returned.
                    String url = webResourceRequest.getUrl().toString();
                    Map<String, String> webResourceRequestAllRequestHeaders = webResourceRequest.getRequestHeaders();
                    // Keeps the last value seen, so referer follows the most recent request that
                    // carried the header, which may be a subresource rather than the main page.
                    if (webResourceRequestAllRequestHeaders.containsKey("Referer")) {
                        referer = webResourceRequestAllRequestHeaders.get("Referer");
                    }

                    return super.shouldInterceptRequest(webView, webResourceRequest);
                }

                @Override
                public boolean shouldOverrideUrlLoading(com.tencent.smtt.sdk.WebView view, String url) {
                    if (url.startsWith("http") || url.startsWith("https")) {
                        HashMap<String, String> header = new HashMap<>();
                        if (!TextUtils.isEmpty(referer)) {
                            // 拿referer请求
                            header.put("referer", referer);
                            view.loadUrl(url, header);
                        } else {
                            view.loadUrl(url, header);
                        }
                    } else {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        if (intent.resolveActivity(activity.getPackageManager()) == null) {
                            ToastUtils2.showToast(activity, "应用未安装");
                        } else {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                            startActivity(intent);
                        }
                    }

                    return true;
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
                    super.onReceivedError(webView, webResourceRequest, webResourceError);
                    // Passes the error code and failing URL, with the Activity, to
                    // CustomWebView.onReceivedError; the older overload below does the same.
                    int errorCode = webResourceError.getErrorCode();
                    String failingUrl = webResourceRequest.getUrl().toString();
                    QfqWebViewFragment.this.webView.onReceivedError(activity, errorCode, failingUrl);
                }

                @TargetApi(21)
                @Override
                public void onReceivedHttpError(com.tencent.smtt.sdk.WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
                    super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
                }

                @Override
                public void onPageFinished(com.tencent.smtt.sdk.WebView webView, String url) {
                    setLoadingVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    super.onPageFinished(webView, url);
                }

                @Override
                public void onReceivedError(com.tencent.smtt.sdk.WebView webView, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(webView, errorCode, description, failingUrl);
                    QfqWebViewFragment.this.webView.onReceivedError(activity, errorCode, failingUrl);
                }

                @Override
                public void onReceivedSslError(com.tencent.smtt.sdk.WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                    super.onReceivedSslError(webView, sslErrorHandler, sslError);
                }
            });
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(com.tencent.smtt.sdk.WebView webView, int i) {
                super.onProgressChanged(webView, i);
            }

            @Override
            public boolean onShowFileChooser(com.tencent.smtt.sdk.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // The array callback is stored to be answered once in handleFileChooserResult;
                // returning true tells the WebView the app will answer it.
                filePathCallbacks = filePathCallback;
                openImagePicker();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Older chooser entry points keep the single-Uri callback, which onActivityResult
                // answers with one Uri or null.
                filePathCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {
                filePathCallback = uploadMsg;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                filePathCallback = uploadMsg;
                openImagePicker();
            }
        });

        // Must run after onCreateView has built eventMessage and webBridge, because both are
        // registered as JavaScript interfaces here.
        onSetupWebView();
    }

    private void openImagePicker() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_CODE_PICK);
        } catch (Exception e) {

        }
    }

    /**
     * 得到加载的URL
     */
    private String getLoadUrl() {
        // Priority order: the URL stored under KEY_FROM_URL, then RELOAD_URL, or RELOAD_URL_TEST
        // when AdSdkManager has a config whose isEnabled() is true. For example, if no URL was
        // ever stored and mConfig is null, RELOAD_URL is returned.
        String url = MMKV.defaultMMKV().decodeString(KEY_FROM_URL);
        if (!DeviceUtils.isStringEmpty(url)) {
            return url;
        }

        String url2 = AdConstants.RELOAD_URL;
        if (null != AdSdkManager.getInstance().mConfig && AdSdkManager.getInstance().mConfig.isEnabled()) {
            url2 = AdConstants.RELOAD_URL_TEST;
        }

        return url2;
    }

    /**
     * 读取相关参数
     */
    private void readArguments(@Nullable Bundle savedInstanceState) {
        String pageConfigStr;
        Bundle bundle = getArguments();
        // Saved state wins over arguments so a recreated fragment keeps the URL it last had. On
        // first creation getArguments() must be non-null. The keys match those written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            pageConfigStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageConfigStr = bundle.getString("ext_webView_pageconfig");
            fromUrl = bundle.getString("ext_webView_from_url");
        }

        // Stores the URL so that a later load without a page config, through getLoadUrl, still
        // finds it.
        if (!DeviceUtils.isStringEmpty(fromUrl)) {
            MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
        }

        if (!DeviceUtils.isStringEmpty(pageConfigStr)) {
            // A malformed config string makes Gson throw here, out of onCreate; an empty string
            // leaves pageConfig null.
            pageConfig = new Gson().fromJson(pageConfigStr, PageUiConfig.class);
        }
    }

    /**
     * 加载页面布局
     */
    private View inflateLayout(LayoutInflater inflater) {
        // Inflated with a null root, so the root's XML layout params are not checked against a
        // parent; the fragment manager attaches the view.
        View view = inflater.inflate(AppResources.layout.qfq_fragment_broswer, null);
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returns early when neither callback is waiting. The array callback goes to
        // handleFileChooserResult. Otherwise the single callback gets the picked Uri, or null on
        // cancel, and is then cleared so it is answered only once.
        if (requestCode == REQUEST_CODE_PICK) {
            if (filePathCallback == null && filePathCallbacks == null) {
                return;
            }

            Uri ret = null;
            if (data != null && resultCode == Activity.RESULT_OK) {
                ret = data.getData();
            }

            if (filePathCallbacks != null) {
                handleFileChooserResult(requestCode, resultCode, data);
            } else {
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(ret);
                    filePathCallback = null;
                }
            }
        } else if (requestCode == 17) {
            setLaunchInfo(launchInfo);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is kept as an Activity for finishing, running on the UI thread and
        // registering broadcasts.
        activity = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read here so that fromUrl and pageConfig exist before onCreateView builds
        // the views.
        readArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The bridges and handlerQueue are created before initViews, which registers the bridges
        // with the page and can start the loader that posts to handlerQueue.
        webBridge = new WebBridge(this);
        eventMessage = new EventMessage(this);
        eventMessage.setFragment(this);
        handlerQueue = new HandlerQueue();
        View view = inflateLayout(inflater);
        initViews(view);
        applyPageConfig(pageConfig);

        // When recreated from saved state without a token from getToken2(), the host Activity is
        // finished, yet the setup below still runs.
        if (savedInstanceState != null) {
            if (AdSdkManager.getInstance().getToken2() == null) {
                activity.finish();
            }
        }

        registerReceivers();
        registerListeners();
        // Runs last, so the page loads only after receivers and EventBus listeners are in place.
        ensureUserInfo();

        return view;
    }

    /**
     * 注册广播接收器
     */
    private void registerReceivers() {
        // Both receivers are inner classes of one JsCallbackHelper tied to this webView and
        // webBridge. They are registered on the Activity's LocalBroadcastManager and removed in
        // onDestroyView.
        JsCallbackHelper jsCallbackHelper = new JsCallbackHelper(webView, webBridge);
        downloadReceiver = jsCallbackHelper.new DownloadReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(activity).registerReceiver(downloadReceiver, filter);

        wxShareReceiver = jsCallbackHelper.new WxShareResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(activity).registerReceiver(wxShareReceiver, intentFilter);
    }

    /**
     * 确保用户信息加载完毕
     */
    private void ensureUserInfo() {
        // When no user is bound yet, the page loads only after bindUser succeeds. On failure the
        // error message is shown as a toast on the UI thread and nothing is loaded.
        if (null == app.ads.AdSdkManager.getNativeFactory().getUserInfo()) {
            app.ads.AdSdkManager.getNativeFactory().bindUser(new AccountService.ResultListener() {
                @Override
                public void onSuccess(UserInfo userInfo, String token) {
                    loadPageOnce();
                }

                @Override
                public void onFailure(final String errorMessage) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtils2.showToast(activity, errorMessage);
                        }
                    });
                }
            });
        } else {
            loadPageOnce();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the keys readArguments reads. With no pageConfig the key is left out, so a
        // restore leaves pageConfig null and the page then loads through getLoadUrl.
        outState.putString("ext_webView_from_url", fromUrl);
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    @Override
    public void onDestroyView() {
        // Receivers go with the view because they act on webView; the EventBus listeners stay
        // until onDestroy.
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(downloadReceiver);
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(wxShareReceiver);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        unregisterListeners();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Passed on only after notifyPageReady has set pageShown; onResume applies the same gate.
        if (pageShown && null != webView) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pageShown && null != webView) {
            webView.onResume();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void onMessage(final String message) {

    }

    @Override
    public void applyWebConfig(String pageConfigJson) {
        // Empty input is ignored and the current config kept. The JSON is parsed on the calling
        // thread, but the views are changed only on the UI thread.
        if (DeviceUtils.isStringEmpty(pageConfigJson)) {
            return;
        }
        pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(pageConfig);
            }
        });
    }

    @Override
    public void showToast(String eventName, int conversationId) {
        // Despite its name, it shows no toast: it calls a page function, e.g. eventName "onReply"
        // with id 42 gives javascript:onReply('42'), run on the UI thread.
        final String url = "javascript:" + eventName + "('" + conversationId + "')";

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getWebView().loadUrl(url);
            }
        });
    }

    /**
     * 修改状态栏颜色
     */
    public void updateStatusBar() {
        // Does nothing without a config or its status bar section; the dark flag from the config
        // goes to DeviceUtils.setStatusBar.
        if (pageConfig == null || pageConfig.getStatusbar() == null)
            return;

        DeviceUtils.setStatusBar(getActivity(), true, null, pageConfig.getStatusbar().isDark());
    }

    /**
     * 获取刷新布局View
     *
     * @return SwipeRefreshLayout
     */
    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    /**
     * 设置Js接口
     */
    public void onSetupWebView() {
        // These names are the globals the page scripts call, and the prefixes of the javascript:
        // URLs this fragment loads.
        webView.addJavascriptInterface(eventMessage, "QFQ");
        webView.addJavascriptInterface(webBridge, "QFQ2019");
    }

    /**
     * 接受JSON消息
     *
     * @param type             消息类型
     * @param jsonMessageParam json消息
     */
    @Override
    public void playVideo(int type, final String jsonMessageParam) {
        // Type 1 parses a DialogConfig and opens PullVideo1DialogActivity; type 2 parses a
        // NativeAdInfo and opens PullVideo2DialogActivity. Each then schedules a video ad through
        // eventMessage. Other types are ignored. A parse error, or a missing adConfig, ends in the
        // empty catch; in the second case the dialog has already started but no ad is scheduled.
        if (type == 1) {
            if (!DeviceUtils.isStringEmpty(jsonMessageParam)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonMessageParam);
                    final DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.jsonToObject(jsonObject);

                    if (!DeviceUtils.isStringEmpty(jsonMessageParam)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model", dialogConfig);
                        intent.setClass(getActivity(), PullVideo1DialogActivity.class);
                        startActivity(intent);
                    }

                    // The delay is adConfig.time in seconds turned into milliseconds, e.g. a time
                    // of 3 gives 3000 ms before showVideoAdWithType runs.
                    handlerQueue.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            eventMessage.showVideoAdWithType(
                                    dialogConfig.adConfig.adType,
                                    dialogConfig.adConfig.adCode,
                                    null);
                        }
                    }, dialogConfig.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        } else if (type == 2) {
            if (!DeviceUtils.isStringEmpty(jsonMessageParam)) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonMessageParam);
                    final NativeAdInfo nativeAdInfo = new NativeAdInfo();
                    nativeAdInfo.jsonToObject(jsonObject);

                    if (!DeviceUtils.isStringEmpty(jsonMessageParam)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_2_model", nativeAdInfo);
                        intent.setClass(getActivity(), PullVideo2DialogActivity.class);
                        startActivity(intent);
                    }

                    handlerQueue.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            eventMessage.showVideoAdWithType(
                                    nativeAdInfo.adConfig.adType,
                                    nativeAdInfo.adConfig.adCode,
                                    null);
                        }
                    }, nativeAdInfo.adConfig.time * 1000);
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * 获取宿主Activity
     *
     * @return Activity
     */
    @Override
    public Activity getHostActivity() {
        // Returns the Activity saved in onAttach, so it is null before attach.
        return activity;
    }

    @Override
    public Activity getActivity2() {
        return null;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * 获取webView
     *
     * @return WebView
     */
    public com.tencent.smtt.sdk.WebView getWebView() {
        return webView;
    }

    /**
     * 视频关闭后执行JS回调
     *
     * @param adCode              广告ID
     * @param advertisementDialog 广告ID
     */
    @Override
    public void onAdSuccess(String adCode, String advertisementDialog) {
        // The ad result callbacks here and below go to the page through VideoAdJsBridge, using
        // this fragment's webView.
        VideoAdJsBridge.sendVideoAdClose(webView, adCode, advertisementDialog);
    }

    /**
     * 视频播放出错执行JS回调
     */
    @Override
    public void onAdFailed() {
        VideoAdJsBridge.sendVideoAdError(webView);
    }

    @Override
    public void onRewardVideoClose() {
        VideoAdJsBridge.sendRewardVideoClose(webView);
    }

    public void onHide() {
        if (webView != null) {
            // Tells the page it was hidden through QFQ.onHide; this is skipped before the views
            // exist.
            webView.loadUrl("javascript:QFQ.onHide()");
        }
    }

    /**
     * 应用页面配置(基本信息，系统状态栏,刷新配置)
     *
     * @param config 配置Model
     */
    public void applyPageConfig(PageUiConfig config) {
        // Null configs are ignored. The status bar is updated, then the toolbar top margin is set
        // from AdManager: getWindowOrientation when isImmersive is true, else getWindowState. The
        // cast needs the toolbar's parent to be a FrameLayout; any exception is printed and the
        // remaining steps skipped.
        if (null != config) {
            try {
                updateStatusBar();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) toolbarLayout.getLayoutParams();
                int statusBarHeight = 0;

                if (AdManager.isImmersive(activity)) {
                    statusBarHeight = AdManager.getWindowOrientation(activity);
                } else {
                    statusBarHeight = AdManager.getWindowState(activity);
                }

                layoutParams.topMargin = statusBarHeight;
                toolbarLayout.setLayoutParams(layoutParams);

                // Buttons change only when the config has button info. A null swipeRefreshLayout
                // returns before the pull-to-refresh step.
                if (null != config.getButtonInfo()) {
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }

                    if (null == swipeRefreshLayout) {
                        return;
                    }

                    // A pull calls the page's QFQ.pullToRefreshWeb instead of reloading; the
                    // spinner is stopped by onPageFinished.
                    if (config.getButtonInfo().hasPullToRefresh()) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, true);
                        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                            @Override
                            public void onRefresh() {
                                webView.loadUrl("javascript:QFQ.pullToRefreshWeb()");
                            }
                        });
                    } else {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 页面再次显示时通知网页
     */
    public void onPageShow() {
        // The count goes up before the test, so showCount > 0 always holds here and the real gate
        // is a live webView with pageShown set. Example: a call before notifyPageReady only raises
        // the count to 1, and notifyPageReady later sends the owed onShow().
        showCount++;
        com.tencent.smtt.sdk.WebView view = webView;
        if (view != null && pageShown && showCount > 0) {
            view.loadUrl("javascript:onShow()");
        }
    }

    /**
     * 首次可见时标记页面已显示
     */
    @Override
    public void notifyPageReady() {
        // Acts once. The onShow() call is posted to the UI thread only when onPageShow has already
        // been called at least once.
        if (!pageShown) {
            pageShown = true;
            if (showCount > 0) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.loadUrl("javascript:onShow()");
                    }
                });
            }
        }
    }

    /**
     * 使用新的地址和页面配置重新加载
     *
     * @param url            页面地址
     * @param pageConfigJson 页面配置JSON
     */
    public void reloadPage(String url, String pageConfigJson) {
        // Needs both a URL and config JSON. pageConfig is assigned before the null test, so JSON
        // text that Gson parses to null (such as null) leaves pageConfig null. On success it
        // resets showCount, stores the URL, clears the load guard and loads fromUrl.
        // applyPageConfig is not called, so the toolbar and refresh settings stay as they were.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pageConfigJson)) {
            if ((pageConfig = new Gson().fromJson(pageConfigJson, PageUiConfig.class)) == null) {
                Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
                return;
            }
            showCount = 0;
            fromUrl = url;
            MMKV.defaultMMKV().encode(KEY_FROM_URL, fromUrl);
            pageLoaded = false;
            loadPageOnce();
            return;
        }
        Toast.makeText(getContext(), "数据已丢失，无法重新加载", Toast.LENGTH_SHORT).show();
    }

    /**
     * 设置加载动画的是否显示
     *
     * @param visibility 可见性
     */
    private void setLoadingVisibility(final int visibility) {
        // VISIBLE creates the drawable lazily, starts it, and posts a hide after 5000 ms that runs
        // on the UI thread. Each VISIBLE call schedules its own hide, and earlier ones are not
        // cancelled. A GONE call before any VISIBLE finds loadingDrawable null; the exception is
        // caught and printed.
        try {
            loadingImage.setVisibility(visibility);
            if (loadingImage.getVisibility() == View.VISIBLE) {
                if (null == loadingDrawable) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }

                loadingImage.setImageDrawable(loadingDrawable);
                loadingDrawable.start();

                handlerQueue.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLoadingVisibility(View.GONE);
                            }
                        });
                    }
                }, 5000L);
            } else {
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @TargetApi(21)
    private void handleFileChooserResult(int requestCode, int resultCode, Intent data) {
        // On cancel or no data, null is passed back. Clip items fill the array, but a non-null
        // data string replaces them with one Uri; e.g. a single pick that returns only a data
        // string yields a one-element array. The callback is cleared so it is answered once.
        if (requestCode == REQUEST_CODE_PICK && filePathCallbacks != null) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallbacks.onReceiveValue(results);
            filePathCallbacks = null;
        }
    }

    /**
     * 保存并上报启动信息
     *
     * @param launchInfo 启动信息
     */
    public void setLaunchInfo(AppLaunchInfo launchInfo) {
        // Keeps the info for the request-code-17 result path, then passes it, with this fragment
        // as AdActivityProvider, to EventTracker.checkAppRunning.
        this.launchInfo = launchInfo;
        EventTracker.checkAppRunning(launchInfo, this);
    }
}
