package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.sdk.ads.AppResources;

import app.ads2.DownloadHelper;
import ads.NetworkUtils;

import bridge.JsCallback;

/**
 * A JavaScript-enabled WebView that manages pull-to-refresh, file downloads and the network error
 * overlay.
 */
public class CustomWebView extends WebView implements JsCallback {
    private SwipeRefreshLayout refreshLayout;
    private boolean refreshEnabled;
    public NetworkErrorView errorView;

    private Activity activity;

    public CustomWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
        // The context must be an Activity, or this cast throws ClassCastException.
        activity = (Activity) getContext();
        initSettings();
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyle) {
        super(wrapContext(context), attrs, defStyle);
        activity = (Activity) getContext();
        initSettings();
    }

    private static boolean isVivo() {
        String manufacturer = Build.MANUFACTURER;
        // Matching ignores case; a null or empty manufacturer counts as not vivo.
        if (manufacturer != null && manufacturer.length() > 0) {
            return manufacturer.toLowerCase().equals("vivo");
        } else {
            return false;
        }
    }

    // vivo 设备在 Android 5.0/5.1 上使用新的 Configuration 创建上下文
    private static Context wrapContext(Context context) {
        if (isVivo()) {
            // Only API 21 and 22 on vivo get the new context; every other device keeps the context
            // passed in.
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
                Configuration newConfig = new Configuration();
                Context configurationContext = context.createConfigurationContext(newConfig);
                return configurationContext;
            }
        }
        return context;
    }

    private void setupDownloads() {
        setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) ->
                DownloadHelper.downloadFile(getContext(), url));
    }

    private void initSettings() {
        WebSettings ws = getSettings();
        ws.setJavaScriptEnabled(true);

        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowFileAccess(true);

        ws.setLoadsImagesAutomatically(true);
        ws.setDomStorageEnabled(true);
        // 是否支持网页放大，默认是false
        ws.setBuiltInZoomControls(false);
        ws.setSupportZoom(false);
        ws.setDisplayZoomControls(false); // hide zoom controls

        // 缓存模式与MIXED_CONTENT模式
        ws.setCacheMode(WebSettings.LOAD_DEFAULT);
        // The check is strictly greater than LOLLIPOP, so mixed content is only blocked on API 22
        // and above.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        ws.setBlockNetworkImage(false);

        setupDownloads();
    }

    /**
     * @param l    Current horizontal scroll origin.
     * @param t    Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (refreshLayout == null) {
            return;
        }

        // Swipe refresh is allowed only at the very top. Otherwise a downward swipe mid-page would
        // trigger a refresh instead of scrolling.
        if (getScrollY() == 0 && refreshEnabled) {
            refreshLayout.setEnabled(true);
        } else {
            refreshLayout.setEnabled(false);
        }
    }

    public void setSwipeRefreshLayout(final SwipeRefreshLayout refreshLayout, boolean enabledRefresh) {
        this.refreshLayout = refreshLayout;
        this.refreshEnabled = enabledRefresh;

        // refreshLayout must not be null here, because it is dereferenced in both branches.
        if (enabledRefresh == false) {
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setEnabled(true);
        }

    }

    @Override
    public void loadUrlDelayed(final String url) {
        // WebView methods must run on the UI thread; posting lets callers on other threads request
        // a load.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

    @Override
    public void loadUrl3(final String url) {
        loadUrl(url);
    }


    public void onReceivedError(Context context, int errorCode, String failingUrl) {
        // Only a failure of the page's own URL is handled; failed subresources are ignored.
        // errorView must be assigned before this is called.
        if (!TextUtils.equals(failingUrl, getOriginalUrl())) {
            return;
        }
        // Having no network takes priority over the error code. Codes not listed below leave
        // errorView unchanged.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
            errorView.errorText.setText("您的手机网络不太顺畅哦~");
            return;
        }
        if (errorCode == WebViewClient.ERROR_AUTHENTICATION || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_IO) {
            errorView.setVisibility(VISIBLE);
            errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
            errorView.errorText.setText("数据加载失败了~");
        }
    }

}
