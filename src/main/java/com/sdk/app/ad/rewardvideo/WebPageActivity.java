/*
 * Hosts a web page in an embedded WebView and connects it to native ad, dialog, file-picker and
 * broadcast features. A caller passes a URL and optional UI settings as intent extras. onCreate
 * parses them, picks a layout, wires the toolbar buttons, the WebView clients and two JavaScript
 * interfaces, registers local broadcast receivers and event-bus listeners keyed by a hash of the
 * URL, then loads the page. The page calls back through the host methods (applyWebConfig,
 * notifyPageReady, playVideo, showToast), and native code answers by loading "javascript:" URLs
 * into the same WebView. Leaving goes through exitPage, which is guarded by isExiting, while
 * onDestroy tears down the WebView, the receivers and any listeners that remain.
 */
package com.sdk.app.ad.rewardvideo;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import ad.popup.CustomWebView;
import ad.popup.NetworkErrorView;
import ad.model.AppLaunchInfo;
import ad.model.NativeAdInfo;
import ad.model.DialogConfig;
import ads.config.WebViewParams;
import ads.config.PageUiConfig;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo2DialogActivity;
import com.sdk.app.ad.rewardvideo.dialog.PullVideo1DialogActivity;
import app.popup.base.OrientationFixActivity;
import app.sdk.ad.core.web.receiver.JsCallbackHelper;
import com.sdk.app.AppResources;

import app.jsbridge.EventMessage;
import app.jsbridge.WebBridge;

import host.HostActivity;

import app.ads2.ToastUtils2;
import app.ads2.GsonUtils;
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

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WebPageActivity extends OrientationFixActivity implements HostActivity, AdActivityProvider {

    /**文件选择的请求码*/
    private static final int REQUEST_PICK_FILE = 10000;

    /**
     * Looked up from the layout in initViews, so it is null before then; onResume and onDestroy
     * check for null for that reason.
     */
    private CustomWebView webView;


    private RelativeLayout toolbarLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Shown or hidden by applyPageConfig according to the button settings in webPageConfig.
     */
    private ImageView backButton, closeButton, refreshButton;
    private TextView titleView;
    private ImageView loadingView;
    private LoadingDrawable loadingDrawable;

    /**
     * The page to load. onCreate finishes the activity when it is empty. It also seeds
     * notificationId and is passed back to the page in dialog-button callbacks.
     */
    private String fromUrl;
    /**
     * The last Referer header seen on a resource request. It is replayed as a "referer" header
     * when shouldOverrideUrlLoading reloads a web link.
     */
    private String referer;
    /**
     * Set once by notifyPageReady. onResume sends onShow() to the page only after this is true, so
     * the page gets no onShow before it has reported itself ready.
     */
    private boolean isPageShown = false;

    /**native 回调js的消息接收者*/
    private JsCallbackHelper.DownloadReceiver downloadReceiver;

    /**native 回调js的消息接收者，微信分享*/
    private JsCallbackHelper.WxShareResultReceiver wxShareReceiver;

    /**通知消息的id*/
    private String notificationId;

    /**是否已经执行过退出页面流程*/
    private boolean isExiting = false;

    /**配置信息*/
    private PageUiConfig webPageConfig;

    /**
     * Set to this in onCreate and used where listeners need a Context.
     */
    private Context context;

    /**
     * Exposed to page scripts under the name "QFQ", and also used by playVideo to show video ads
     * after a delay.
     */
    private EventMessage adManager;
    /**
     * Exposed to page scripts as "QFQ2019" and handed to JsCallbackHelper, so broadcast results
     * reach the page through it.
     */
    private WebBridge jsBridge;

    /**延迟任务管理器*/
    private HandlerQueue taskScheduler;

    /**h5页面上传文件的回调*/
    private ValueCallback<Uri> uploadCallback;
    /**储存返回的数据参数的数组*/
    private ValueCallback<Uri[]> filePathCallback;

    /**待检查运行状态的应用信息*/
    private AppLaunchInfo pendingParams;

    /**
     * Builds a new WebViewParams in which only the title and URL come from params. A blank title
     * becomes "", and every other setting is fixed here: back button only, no refresh or close
     * button, status bar "#ee4235".
     */
    public static void startActivity(Activity activity, WebViewParams params){
        Intent intent = new Intent();
        WebViewParams model = new WebViewParams.Builder()
                .title(GsonUtils.isBlank(params.getTitle())?"":params.getTitle())
                .url(params.getUrl())
                .orientation(1)
                .hasRefresh(false).hasBack(true).hasClose(false)
                .toolbarStatus(1).statusBarColor("#ee4235").build(); // 状态栏颜色
        // The URL is sent twice. parseArguments prefers the explicit from-url extra and uses the
        // model only for what is missing; the config comes from toPageConfig because no
        // "ext_webView_pageconfig" string is set.
        intent.putExtra("ext_webView_model",model);
        intent.putExtra("ext_webView_from_url",params.getUrl());
        intent.setClass(activity, WebPageActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Takes a View visibility constant. Showing creates the drawable lazily, starts it and
     * schedules a hide 5000 ms later on the UI thread, so a spinner is not left running when
     * onPageFinished never arrives.
     */
    private void updateLoading(int visible) {
        try {
            loadingView.setVisibility(visible);
            if (loadingView.getVisibility() == View.VISIBLE) {
                if (loadingDrawable == null) {
                    loadingDrawable = new LoadingDrawable(getResources(), AppResources.drawable.qfq_loading);
                }

                loadingView.setImageDrawable(loadingDrawable);
                loadingDrawable.start();
                taskScheduler.postRunnableDelayed(new Runnable() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                updateLoading(View.GONE);
                            }
                        });
                    }
                }, 5000);
            } else {
                // If GONE arrives before any show, loadingDrawable is still null; the resulting
                // exception is caught and printed below.
                loadingDrawable.stop();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar layout variant is used only when the parsed config has a toolbar. This must run
     * after parseArguments and before initViews, which looks up its views by id in whichever
     * layout was set.
     */
    private void setupLayout() {
        if (webPageConfig != null && webPageConfig.getToolbar()!=null) {
            setContentView(AppResources.layout.qfq_activity_broswer2_x5);
        }else{
            setContentView(AppResources.layout.qfq_activity_broswer_x5);
        }
    }

    //重新加载监听
    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webView.reload();
            }
        };
    }

    //刷新监听
    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh button spins as visual feedback while the page reloads.
                Animation rotate = AnimationUtils.loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                v.startAnimation(rotate);
                webView.reload();
            }
        };
    }

    /**
     * Page scripts reach these objects by the names "QFQ" and "QFQ2019", and the javascript: URLs
     * in this class call functions under the same names. Renaming either name breaks pages that
     * use them.
     */
    public void registerJsInterfaces() {
        webView.addJavascriptInterface(adManager,"QFQ");
        webView.addJavascriptInterface(jsBridge,"QFQ2019");
    }

    private void initViews() {
        toolbarLayout = findViewById(AppResources.id.toolbar_rl);

        webView = findViewById(AppResources.id.tbsWebview);

        swipeRefreshLayout = (SwipeRefreshLayout) findViewById(AppResources.id.swiperefreshlayout);
        // Pull-to-refresh starts disabled. applyPageConfig may enable it later, but only in the
        // layout without a toolbar.
        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);

        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleView = findViewById(AppResources.id.title_tv);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        loadingView = findViewById(AppResources.id.loadingIv);


        // Must be assigned before the reload listener is attached below, because that listener
        // hangs on errorView.reloadButton.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);
        /**导航栏：返回*/
        backButton.setOnClickListener(createBackListener());
        /**导航栏：退出*/
        closeButton.setOnClickListener(createExitListener());
        /**导航栏：刷新*/
        refreshButton.setOnClickListener(createRefreshListener());

        /**错误覆盖页：重新加载*/
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String s, Bitmap bitmap) {
                // Every page start shows the spinner and hides any error overlay left by an
                // earlier failure.
                updateLoading(View.VISIBLE);
                //页面开始加载时隐藏错误页
                webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(view, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                updateLoading(View.GONE);
                // Also ends the pull-to-refresh indicator. In this class, a finished load is what
                // clears it.
                swipeRefreshLayout.setRefreshing(false);
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload and the next one cover the newer request-based and the older
                // code-based error callbacks. Both forward the error code and failing URL to the
                // custom view's own handler.
                super.onReceivedError(view, request, error);
                webView.onReceivedError(context,error.getErrorCode(), request.getUrl().toString());
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                webView.onReceivedError(context,errorCode, failingUrl);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                Map<String, String> headers = request.getRequestHeaders();
                // Records the Referer of resource requests so that later link navigations can
                // carry it on.
                if (headers.containsKey("Referer")) {
                    referer = headers.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            /**
             * @param view 拦截的webview
             * @param url  拦截的url
             * @return  true的话，HTML加载内容都将被停止
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that does not begin with "http" (https also begins with it) is treated
                // as an app link and handed to the system. If no activity can open it, a toast
                // says the app is not installed and the WebView stays put.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (i.resolveActivity(WebPageActivity.this.getPackageManager()) == null) {
                        ToastUtils2.showToast(WebPageActivity.this,"应用未安装");
                        return true;
                    }
                    // The target activity is started in a new task, separate from this page's
                    // task.
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    WebPageActivity.this.startActivity(i);
                } else {
                    HashMap<String, String> map = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        map.put("referer", referer);
                        view.loadUrl(url, map);
                    } else {
                        view.loadUrl(url, map);
                    }
                }
                return true;
            }
        });

        // Every file-chooser entry point stores its callback and opens the image picker. The newer
        // one keeps a Uri[] callback in filePathCallback, and the older overloads keep a
        // single-Uri callback in uploadCallback.
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebPageActivity.this.filePathCallback = filePathCallback;
                openImagePicker();
                // Returning true commits this activity to answering the callback; onActivityResult
                // does that through onFileChooserResult.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                uploadCallback = valueCallback;
                openImagePicker();
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String captures) {
                uploadCallback = valueCallback;
                openImagePicker();
            }
        });
        registerJsInterfaces();
    }

    /**
     * Starts the system gallery for images with REQUEST_PICK_FILE so onActivityResult can match
     * the reply. Launch exceptions are swallowed and the stored callback stays in place.
     */
    private void openImagePicker()
    {
        try
        {
            //调取系统相册
            Intent i = new Intent();
            i.setAction(Intent.ACTION_PICK);
            i.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");

            startActivityForResult(i,REQUEST_PICK_FILE);
        }
        catch (Exception ex)
        {
            return;
        }
    }


    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onFileChooserResult(int requestCode, int resultCode, Intent data)
    {
        // Handles only the array callback; the single-Uri callback is answered directly in
        // onActivityResult.
        if (requestCode == REQUEST_PICK_FILE && filePathCallback != null)
        {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && data != null)
            {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();
                if (clipData != null)
                {
                    // A multi-select result first fills the array from the clip items, one Uri per
                    // item.
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++)
                    {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                }

                // A data string, if present, replaces the clip results with one Uri. For example,
                // 3 clip items plus a data string yield a single-element array.
                if (dataString != null)
                {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            // Cancel or no data sends null. The callback is cleared so the next chooser request
            // stores a new one.
            filePathCallback.onReceiveValue(results);
            filePathCallback = null;
        }
    }

    /*
    JSBridge调用的页面配置方法,可在非主线程中执行
     */
    @Override
    public void applyWebConfig(String json) {
        // Empty JSON is ignored. The field is parsed on the calling thread and updated before the
        // UI work is posted, so back handling and onSaveInstanceState see the new config straight
        // away.
        if(DeviceUtils.isStringEmpty(json) )return;
        webPageConfig = new Gson().fromJson(json, PageUiConfig.class);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                applyPageConfig(webPageConfig);
            }
        });
    }


    /**
     * 主线程调用
     */
    public void applyPageConfig(PageUiConfig webPageConfig) {
        // The two branches differ: with a toolbar, hidden buttons become INVISIBLE and keep their
        // space; without one, they become GONE. Any exception, such as an unparsable color from
        // Color.parseColor, is caught and printed, and the steps already applied stay in effect.
        if (webPageConfig == null) return;
        try {
            if (webPageConfig.getToolbar() != null) {//工具栏不为null时做处理
                if (DeviceUtils.isStringEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                    toolbarLayout.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                } else {
                    toolbarLayout.setBackgroundColor(Color.parseColor(webPageConfig.getToolbar().getToolbarBgColor()));
                }

                if (!DeviceUtils.isStringEmpty(webPageConfig.getToolbar().getTitle())) {
                    /**标题不为空的时候，设置内容并显示*/
                    titleView.setText(webPageConfig.getToolbar().getTitle());
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    /**否则不显示该控件*/
                    titleView.setVisibility(View.GONE);
                }

                // The status bar follows the toolbar color and falls back to "#ee4235", the same
                // color startActivity uses.
                if (DeviceUtils.isStringEmpty(webPageConfig.getToolbar().getToolbarBgColor())) {
                    DeviceUtils.setStatusBar(this, false, "#ee4235", false);
                    //设置状态栏背景按默认
                } else {
                    DeviceUtils.setStatusBar(this, false, webPageConfig.getToolbar().getToolbarBgColor(), false);
                    //设置状态栏背景
                }

                if (webPageConfig.getButtonInfo() != null) {
                    if (webPageConfig.getButtonInfo().isHasBack()) {
                        /**返回按钮是否隐藏、显示*/
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.INVISIBLE);
                    }

                    if (webPageConfig.getButtonInfo().isHasClose()) {
                        /**关闭按钮是否隐藏、显示*/
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }

                    if (webPageConfig.getButtonInfo().isHasRefresh()) {
                        /**刷新按钮是否隐藏、显示*/
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }

                    // In the toolbar layout, pull-to-refresh is always left disabled.
                    if (swipeRefreshLayout != null) {
                        webView.setSwipeRefreshLayout(swipeRefreshLayout, false);
                    }

                }
            } else {//工具栏为null时做处理
                if (webPageConfig.getStatusbar() != null) {//状态栏不为null时做处理
                    // A penetrable status bar is drawn over the page with dark or light icons as
                    // configured. The toolbar is then pushed down by a top margin taken from one
                    // of two AdManager values, chosen by AdManager.isImmersive. The cast requires
                    // the toolbar's parent to be a FrameLayout.
                    if (webPageConfig.getStatusbar().isPenetrable()) {//沉浸状态栏
                        DeviceUtils.setStatusBar(this, true, null, webPageConfig.getStatusbar().isDark());
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                        int marginTop=0;
                        if (AdManager.isImmersive(this)){
                            marginTop = AdManager.getWindowOrientation(this);
                        }else{
                            marginTop = AdManager.getWindowState(this);
                        }
                        layoutParams.topMargin = marginTop;
                        toolbarLayout.setLayoutParams(layoutParams);
                    } else {
                        if (!DeviceUtils.isStringEmpty(webPageConfig.getStatusbar().getStatusbarColor())) {
                            DeviceUtils.setStatusBar(this, false, webPageConfig.getStatusbar().getStatusbarColor(), false);
                            //设置状态栏背景
                        }
                        // A non-penetrable bar resets the margin to 0, so a later config undoes an
                        // offset set by an earlier one.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)toolbarLayout.getLayoutParams();
                        layoutParams.topMargin = 0;
                        toolbarLayout.setLayoutParams(layoutParams);
                    }
                }

                if (webPageConfig.getButtonInfo() != null) {
                    if (webPageConfig.getButtonInfo().isHasBack()) {
                        /**返回按钮是否隐藏、显示*/
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        backButton.setVisibility(View.GONE);
                    }

                    if (webPageConfig.getButtonInfo().isHasClose()) {
                        /**关闭按钮是否隐藏、显示*/
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.GONE);
                    }

                    if (webPageConfig.getButtonInfo().isHasRefresh()) {
                        /**刷新按钮是否隐藏、显示*/
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.GONE);
                    }

                    if (swipeRefreshLayout != null) {
                        // A pull gesture does not reload the page. It calls the page's
                        // QFQ.pullToRefreshWeb(), leaving the refresh itself to the page's
                        // scripts.
                        if (webPageConfig.getButtonInfo().hasPullToRefresh()) {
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

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. The bridges and taskScheduler must exist before initViews registers
        // the bridges and updateLoading schedules a hide, and parseArguments must run before
        // setupLayout reads webPageConfig.
        super.onCreate(savedInstanceState);
        // 当前activity的操作
        context = this;
        jsBridge = new WebBridge(this);
        adManager = new EventMessage(this);
        taskScheduler = new HandlerQueue();

        parseArguments(savedInstanceState);
        // Without a URL there is nothing to show, so the activity closes before any view or
        // receiver is set up.
        if(DeviceUtils.isStringEmpty(fromUrl)){
            finish();
            return;
        }


        applyTransition();
        setupLayout();
        initViews();
        applyPageConfig(webPageConfig);

        // When the process was recreated and no token is present, the activity finishes. Execution
        // still continues below, so receivers and listeners are registered and the URL is loaded;
        // onDestroy releases them later.
        if (savedInstanceState != null && AdSdkManager.getInstance().getToken2() == null) {
            //进程重建且token为空时关闭页面
            finish();
        }

        registerReceivers();
        registerNotificationListeners();
        loadFromUrl();
    }

    /**
     * 解析参数
     * @param savedInstanceState
     */
    private void parseArguments(@Nullable Bundle savedInstanceState){
        // Saved state wins over the intent. From the intent, the explicit strings come first and
        // the parcelable model only fills in what they lack.
        String pageConfig = null;
        if (savedInstanceState != null) {
            pageConfig = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        }else{
            pageConfig = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
            // startActivity and AdDialogs hand the settings, and at times the URL, as a model.
            WebViewParams model = getIntent().getParcelableExtra("ext_webView_model");
            if (model != null && pageConfig == null) {
                pageConfig = model.toPageConfig();
            }
            if (model != null && fromUrl == null) {
                fromUrl = model.getUrl();
            }
        }

        // With no config string, webPageConfig stays null. That selects the plain layout and the
        // default back handling in onKeyDown and the back button.
        if (!DeviceUtils.isStringEmpty(pageConfig)) {
            webPageConfig = new Gson().fromJson(pageConfig, PageUiConfig.class);
        }
    }

    /**
     * 应用页面过渡动画
     */
    private void applyTransition(){
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    /**
     * 注册广播接受着
     */
    private void registerReceivers(){
        // One helper gives both receivers the WebView and the bridge. They are registered with
        // LocalBroadcastManager, so they hear only broadcasts sent inside this app's process.
        JsCallbackHelper jsCallbackHelper = new JsCallbackHelper(webView,
                jsBridge);
        downloadReceiver = jsCallbackHelper.new DownloadReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("qufenqian.sdk.ad:action_download_broad_cast");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(downloadReceiver, intentFilter);

        //微信分享结果
        wxShareReceiver = jsCallbackHelper.new WxShareResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("THIRD_APP_TO_QFQ_SDK_WXSHARE_BROASTRECEIVE");
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(wxShareReceiver, filter);
    }

    /**
     * 注册通知事件
     */
    private void registerNotificationListeners(){
        if (!DeviceUtils.isStringEmpty(fromUrl)) {
            // notificationId is the MD5 hex of fromUrl. Senders address this page under that id,
            // and under the same id with the "NOTIFICATION_QFQ_IN_BACKGROUND" prefix.
            notificationId = RequestSigner.md5Hex(fromUrl);
            EventBus.getInstance().register(notificationId, new EventBus.Listener() {
                @Override
                public void onEvent(String data) {
                    webView.loadUrl("javascript:QFQ.onDialogButtonClick(" + toJsStringLiteral(data) + "," + toJsStringLiteral(fromUrl) + ")");
                }
            });
            EventBus.getInstance().register("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId, new EventBus.Listener() {
                @Override
                public void onEvent(String data) {
                    webView.loadUrl("javascript:QFQ2019.onQFQInBackground()");
                }
            });
        }
    }

    private void loadFromUrl() {
        webView.loadUrl(fromUrl);
    }

    /**
     * 将文本转换为单引号JS字符串字面量，非字母数字字符以\\uXXXX表示
     */
    private static String toJsStringLiteral(String value) {
        // String.valueOf turns null into the text "null". The initial capacity is only a starting
        // size, since each escape takes six characters.
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length() + 2);
        sb.append('\'');
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        sb.append('\'');
        return sb.toString();
    }


    //关闭监听
    private View.OnClickListener createExitListener() {
        // The close button always leaves the page, whatever history the WebView holds.
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPage();
                playExitAnimation();
            }
        };
    }

    //后退监听
    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With button settings, WebView history is walked first. At the first page, the
                // page's onBack() handles the press if interception is on; otherwise the activity
                // exits. Without settings, it goes history first, then exit.
                if (webPageConfig != null && webPageConfig.getButtonInfo() != null) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        if (webPageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                            webView.loadUrl("javascript:onBack()");
                        } else {
                            exitPage();
                            playExitAnimation();
                        }
                    }
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    } else {
                        exitPage();
                        playExitAnimation();
                    }
                }
            }
        };
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only with button settings does this take over the back key, and here interception comes
        // before history, unlike the toolbar back button. Without settings, or for other keys, the
        // default handling applies; for back it ends in onBackPressed, which exits without walking
        // history.
        if (webPageConfig != null) {
            if (webPageConfig.getButtonInfo() != null) {
                if ((keyCode == KeyEvent.KEYCODE_BACK) && webPageConfig.getButtonInfo().isHasInterceptBackBtn()) {
                    webView.loadUrl("javascript:onBack()");
                    return true;
                } else {
                    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    } else {
                        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                            exitPage();
                            playExitAnimation();
                            return true;
                        }
                    }
                }
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 退出webview的资源释放
     */
    private void exitPage() {
        // The teardown runs at most once. JavaScript is disabled so page scripts stop calling into
        // native code, and the event listeners are dropped. finish() is still called on every
        // call.
        if (!isExiting) {//页面退出标记
            isExiting = true;
            webView.getSettings().setJavaScriptEnabled(false);
            clearNotificationListeners();
        }
        finish();
    }

    /**
     * 清除用于通知的事件监听器
     */
    private void clearNotificationListeners() {

        // Tells listeners keyed by this page's id that the page is finishing. The page's own two
        // listeners are then removed when an id exists.
        EventBus.getInstance().dispatchDelayed("notification_popwindow_finish" + notificationId, null);
        if (notificationId != null && !DeviceUtils.isStringEmpty(fromUrl)) {
            EventBus.getInstance().remove(notificationId);
            EventBus.getInstance().remove("NOTIFICATION_QFQ_IN_BACKGROUND" + notificationId);
        }
    }


    @Override
    public void onBackPressed() {
        // The system back press leaves directly, without the exit animation or history walk used
        // by the toolbar back button.
        exitPage();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the same keys that parseArguments reads back. The config is stored as JSON so a
        // recreated activity rebuilds the same UI.
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        if (webPageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(webPageConfig));
        }
    }

    //接收内容
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image-pick results go to whichever callback is waiting, with the array callback taking
        // priority. The single-Uri callback gets data.getData(), or null on cancel or missing
        // data, and is then cleared.
        if (requestCode == REQUEST_PICK_FILE) {//选取图片的业务
            if (filePathCallback == null && uploadCallback == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            if(filePathCallback != null)
            {
                onFileChooserResult(requestCode, resultCode, data);
            }
            else if (uploadCallback != null)
            {
                uploadCallback.onReceiveValue(result);
                uploadCallback = null;
            }
        } else if (requestCode == 17) {//Jsbridge的app运行检查的业务
            startPendingAction(pendingParams);
        }
    }

    // 编写生命周期方法，在销毁的时候进行webview的稳定销毁
    @Override
    public void onDestroy() {
        // The WebView is detached from its parent and stopped before destroy, with JavaScript off.
        // The receivers are unregistered only if onCreate got far enough to register them.
        if (webView != null) {
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }

            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }

        if (downloadReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadReceiver);
        }

        if (wxShareReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(wxShareReceiver);
        }


        // Covers finishes that did not go through exitPage, such as a system-driven destroy;
        // otherwise the listeners were already cleared there.
        if (!isExiting) {
            clearNotificationListeners();
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After the page has reported ready, every resume calls its onShow(). The first onShow
        // comes from notifyPageReady instead.
        if (webView != null) {
            webView.onResume();
            if(isPageShown) webView.loadUrl("javascript:onShow()");
        }
    }

    @Override
    public void showToast(String functionName, final int isSuccess) {
            // Calls the page function named functionName with isSuccess as a quoted string; for
            // example, "cb" and 1 give javascript:cb('1'). The call is posted to the UI thread
            // because loadUrl is issued there.
            final String script = "javascript:"+functionName+"('" + isSuccess + "')";
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getWebViewInstance().loadUrl(script);
                }
            });
    }

    /**
     * The params are kept so a return with request code 17 in onActivityResult can repeat the
     * check.
     */
    public void startPendingAction(AppLaunchInfo params) {
        pendingParams = params;
        EventTracker.checkAppRunning(params, this);
    }

    // 获取webview这个变量
    public WebView getWebViewInstance() {
        return webView;
    }

    public SwipeRefreshLayout getSwipeRefreshView() {
        return swipeRefreshLayout;
    }

    @Override
    public void notifyPageReady() {
        // Only the first call sends onShow(); later calls do nothing. After this, onResume takes
        // over sending onShow.
        if (!isPageShown) {
            isPageShown = true;

            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    webView.loadUrl("javascript:onShow()");
                }
            });
        }
    }

    @Override
    public void playVideo(int adType,final String adData) {
        // Type 1 parses a DialogConfig and type 2 a NativeAdInfo from the JSON; other types do
        // nothing. Each opens its dialog activity, then shows a video ad after adConfig.time
        // seconds (time 3 gives 3000 ms). Parse failures are swallowed, so nothing opens.
        if(adType==1){
            if(!DeviceUtils.isStringEmpty(adData)){
                try{
                    final DialogConfig dialogConfig = new DialogConfig();
                    dialogConfig.jsonToObject(new JSONObject(adData));
                    if(!DeviceUtils.isStringEmpty(adData)) {
                        Intent intent = new Intent();
                        intent.putExtra("ext_pull_video_dialog_model",dialogConfig);
                        intent.setClass(this, PullVideo1DialogActivity.class);
                        startActivity(intent);
                    }
                    taskScheduler.postRunnableDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on taskScheduler after the delay, while the dialog activity may
                            // still be open.
                            adManager.showVideoAdWithType(dialogConfig.adConfig.adType,dialogConfig.adConfig.adCode,null);
                        }
                    },dialogConfig.adConfig.time*1000);
                }catch (Exception e){

                }
            }
        }else{
            if (adType==2){
                if(!DeviceUtils.isStringEmpty(adData)) {
                    try {
                        final NativeAdInfo nativeAdInfo = new NativeAdInfo();
                        nativeAdInfo.jsonToObject(new JSONObject(adData));
                        if (!DeviceUtils.isStringEmpty(adData)) {
                            Intent intent = new Intent();
                            intent.putExtra("ext_pull_video_dialog_2_model", nativeAdInfo);
                            intent.setClass(this, PullVideo2DialogActivity.class);
                            startActivity(intent);
                        }
                        taskScheduler.postRunnableDelayed(new Runnable() {
                            @Override
                            public void run() {
                                adManager.showVideoAdWithType(nativeAdInfo.adConfig.adType, nativeAdInfo.adConfig.adCode, null);
                            }
                        }, nativeAdInfo.adConfig.time * 1000);
                    } catch (Exception e) {

                    }
                }
            }
        }

    }

    @Override
    public void onAdSuccess(String mQaid, String aiqiyiAd) {
        // Ad outcomes are not handled here; each is forwarded to the page through VideoAdJsBridge
        // on this WebView.
        VideoAdJsBridge.sendVideoAdClose(webView, mQaid, aiqiyiAd);
    }

    @Override
    public void onAdFailed() {
        VideoAdJsBridge.sendVideoAdError(webView);
    }

    @Override
    public void onRewardVideoClose() {
        VideoAdJsBridge.sendRewardVideoClose(webView);
    }

    /**
     * This activity serves as its own host and provider, so there is no fragment and getFragment
     * returns null.
     */
    @Override
    public Activity getActivity2() {
        return this;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public Activity getHostActivity() {
        return this;
    }


}
