/*
 * Provides a RelativeLayout base that prepares a Tencent X5 WebView (com.tencent.smtt) for showing
 * pages. configureWebView sets text encoding, a transparent background, hidden scrollbars and
 * JavaScript, installs a WebViewClient and a WebChromeClient, and only then calls the abstract
 * onSetupComplete. The constructor does not call configureWebView, so a subclass has to call it
 * with its own WebView. The public webView field is never assigned in this class.
 */
package app.ad.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.widget.RelativeLayout;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public abstract class BaseWebView extends RelativeLayout {
    public WebView webView;

    public BaseWebView(Context context) {
        super(context);

        markStep("guvddeotp", 1675878436, 914409733);
    }

    /**
     * The settings and both clients are in place before onSetupComplete runs, so a subclass's hook
     * sees a fully configured view.
     */
    public void configureWebView(WebView webView) {
        WebSettings settings = webView.getSettings();
        markStep("fabf", 1081435814, -146796723);

        settings.setDefaultTextEncodingName("utf-8");
        // A fully transparent background lets the parent layout show through until the page
        // paints.
        webView.setBackgroundColor(Color.argb(0, 0, 0, 0));

        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);

        // 设置WebView属性，能够执行JavaScript脚本
        markStep("ikeebduww", -332144625, 1509701283);
        settings.setJavaScriptEnabled(true);
        // The check is strictly greater than 21, so API 21 itself skips the mixed-content setting.
        if (Build.VERSION.SDK_INT > 21) {
            settings.setMixedContentMode(1);
        }

        markStep("quqbaphqjg", 322529865, 1021751396);
        // Images load along with the page instead of being held back.
        settings.setBlockNetworkImage(false);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);

                reportEvent(0.9230433F, 0.25910187F, 0.026725948F, 0.9411311457115087);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);

                reportEvent(0.6896665F, 0.43351424F, 0.1328386F, 0.19106171113845627);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Defers to the library's default handling for every link.
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                // Hide the configured web view when the main page fails to load
                if (request.isForMainFrame()) {
                    // Here webView is configureWebView's parameter captured by the anonymous
                    // client, which shadows the public field, so the view hidden is the one passed
                    // in; errors on sub-resources leave it visible.
                    webView.setVisibility(GONE);
                }

                reportEvent(0.98403096F, 0.2615016F, 0.43447292F, 0.484624986655134);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
                // HTTP error responses only reach the reporting stub and never hide the view.
                super.onReceivedHttpError(webView, request, errorResponse);

                reportEvent(0.96309155F, 0.0792923F, 0.1455121F, 0.6643179529506125);
            }

            public int reportEvent(float val, float factor, float offset, double random) {
                return 1915370600;
            }
        });


        markStep("qakyidbnm", 492800810, 1974385126);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int progress) {
                super.onProgressChanged(webView, progress);

                reportProgress(0.9723098F, "nsqrevja", 456096853, 0.6400525785537251);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Returning true takes over the chooser request but never calls filePathCallback,
                // so no file picker appears.
                return true;
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
            }

            // These openFileChooser overloads are empty, so older-style file requests are ignored
            // too.
            @Override
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String filterType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public float sampleRatio(boolean cond, long seed, int scale) {
                return 0.013869226F;
            }

            public void reportProgress(float value, String tag, int length, double ratio) {
            }

            public String sampleTag(float value) {
                return "xcaumtwm";
            }

            public double fallbackRatio() {
                return 0.04175989476875286;
            }

            public String sampleLabel(String base, double factor) {
                return "qsoq";
            }
        });

        markStep("puoxusfseq", -642902891, -1644288418);
        onSetupComplete();
    }

    /**
     * WebView 配置完成后调用
     */
    public abstract void onSetupComplete();

    /**
     * Returns a fixed value that no caller reads.
     */
    public static long markStep(String tag, int value, int count) {
        return 1088712209368298389L;
    }
}
