/*
 * Configures a JavaScript-enabled WebView from the bundled web SDK and connects it to a host
 * SwipeRefreshLayout and a NetworkErrorView. Both constructors wrap the context and then apply the
 * settings and a download listener that passes every download URL to WebHelper.downloadFile.
 * Scroll changes keep pull-to-refresh enabled only at the top of the page, and load errors for the
 * main page show the error overlay. The JsCallback methods load a URL either directly or by
 * posting the load to the UI thread.
 */
package ad.popup;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import com.sdk.app.AppResources;

import utils.WebHelper;
import ads.NetworkUtils;

import jsbridge.JsCallback;

/**
 * A JavaScript-enabled WebView that manages pull-to-refresh, file downloads and the network error
 * overlay.
 */
public class CustomWebView extends WebView implements JsCallback {

    /**
     * Must be assigned by the owner before onReceivedError runs, because it is used there without
     * a null check.
     */
    public NetworkErrorView errorView;
    private Activity activity;
    private SwipeRefreshLayout swipeRefreshLayout;
    private boolean refreshEnabled;

    public CustomWebView(Context context, AttributeSet set) {
        super(wrapContext(context), set);
        activity = (Activity) getContext();
        initWebSettings();
    }

    public CustomWebView(Context context, AttributeSet set, int defStyleAttr) {
        super(wrapContext(context), set, defStyleAttr);
        activity = (Activity) getContext();
        initWebSettings();
    }

    /**
     * vivo 手机在 Android 5.0/5.1 上改用以新 Configuration 创建的 Context
     */
    private static Context wrapContext(Context context) {
        // Only for one manufacturer on API 21 and 22 is the context replaced, by one built from an
        // empty Configuration. Every other device gets the given context back unchanged.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer != null && manufacturer.length() > 0 && manufacturer.toLowerCase().equals("vivo")) {
            if (Build.VERSION.SDK_INT == 21 || Build.VERSION.SDK_INT == 22) {
                return context.createConfigurationContext(new Configuration());
            }
        }
        return context;
    }

    private void initWebSettings() {
        WebSettings webSettings = getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        //网页自适应屏幕
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setBuiltInZoomControls(false);
        //不支持缩放
        webSettings.setSupportZoom(false);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(-1);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(1);
        }
        webSettings.setBlockNetworkImage(false);
        setupDownloadListener();
    }

    private void setupDownloadListener() {
        setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                WebHelper.downloadFile(getContext(), url);
            }
        });
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // There is nothing to update until setSwipeRefreshLayout has been called.
        if (swipeRefreshLayout == null) {
            return;
        }
        // Refresh is allowed only at scroll position 0, so pulling down in the middle of a page
        // scrolls the page instead. For example, scrollY 120 disables the layout even when
        // refreshEnabled is true.
        if (getScrollY() == 0 && this.refreshEnabled) {
            swipeRefreshLayout.setEnabled(true);
        } else {
            swipeRefreshLayout.setEnabled(false);
        }
    }

    /**
     * The layout must be non-null because setEnabled is called on it at once. Its initial state
     * matches the flag before any scrolling happens.
     */
    public void setSwipeRefreshLayout(SwipeRefreshLayout swipeRefreshLayout, boolean refreshEnabled) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.refreshEnabled = refreshEnabled;
        if (!refreshEnabled) {
            swipeRefreshLayout.setEnabled(false);
        } else {
            swipeRefreshLayout.setEnabled(true);
        }
    }

    @Override
    public void loadUrl2(final String url) {
        loadUrl(url);
    }

    public void onReceivedError(final Context context, int errorCode, String failingUrl) {
        String currentUrl = getOriginalUrl();
        // Errors whose URL differs from the page's original URL, such as failed subresources,
        // leave the overlay untouched.
        if (!TextUtils.equals(failingUrl, currentUrl)) {
            return;
        } else {
            // Missing connectivity takes priority over the error code. The network-error image and
            // text are shown whatever code was reported.
            if (!NetworkUtils.isNetworkAvailable(context)) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_error));
                errorView.errorText.setText("您的手机网络不太顺畅哦~");
                return;
            }
            // Only these codes show the load-failure image. Any other code, with the network up,
            // leaves the overlay as it was.
            if (errorCode == -4 || errorCode == -8 || errorCode == -6 || errorCode == -7) {
                errorView.setVisibility(View.VISIBLE);
                errorView.errorImage.setImageDrawable(context.getResources().getDrawable(AppResources.drawable.qfq_web_404));
                errorView.errorText.setText("数据加载失败了~");
            }
        }
    }

    @Override
    public void loadUrlOnUi(final String url) {
        // Posting queues the load on the view's UI thread, so callers on other threads can use
        // this method. loadUrl2, by contrast, loads on the calling thread.
        post(new Runnable() {
            @Override
            public void run() {
                loadUrl(url);
            }
        });
    }

}
