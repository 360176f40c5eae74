/*
 * Shows one web page in an embedded WebView, under a toolbar with back, close and refresh buttons
 * styled by a page config stored as JSON. onCreate takes the start URL and config from the saved
 * state when recreated, otherwise from the launching Intent, parses the config with Gson, applies
 * it to the views and then loads the URL. onSaveInstanceState writes the same two keys back.
 * initViews must run before applyPageConfig and loadUrl because both use the view fields it fills.
 * The WebView client shares the referer field: shouldInterceptRequest records the last Referer
 * header seen, and shouldOverrideUrlLoading sends it with later in-page navigations.
 */
package com.sdk.app.ad.web;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import com.sdk.app.AppResources;
import ads.config.PageUiConfig;
import ad.popup.NetworkErrorView;
import ad.popup.CustomWebView;
import app.popup.base.OrientationFixActivity;
import app.ads2.DeviceUtils;
import app.ads2.StatusBarUtil;

import java.util.HashMap;
import java.util.Map;

public class ExtWebActivity extends OrientationFixActivity {

    /**
     * Holds this activity so the anonymous listeners and clients can pass it to CustomWebView and
     * AnimationUtils.
     */
    private Context context;

    private CustomWebView webView;

    private ProgressBar progressBar;
    private ImageView refreshButton,backButton,closeButton;
    private TextView titleText;

    private RelativeLayout toolbar;
    private PageUiConfig pageConfig;

    /**
     * fromUrl is the page loaded at start and is kept across recreation; referer is filled only
     * from intercepted request headers and is never saved.
     */
    private String fromUrl, referer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupTransition();
        setContentView(AppResources.layout.qfq_activity_ext_web);
        // Default status bar color; applyPageConfig may replace it when the config carries its own
        // color.
        StatusBarUtil.setStatusBarColor2(this, getResources().getColor(AppResources.color.qfq_colorSdkBg), 0);
        context = this;
        initViews();
        String pageCfgStr = null;
        // Saved state takes priority, so a recreated activity reloads the URL and config it saved
        // rather than rereading the Intent.
        if (savedInstanceState != null) {
            pageCfgStr = savedInstanceState.getString("ext_webView_pageconfig");
            fromUrl = savedInstanceState.getString("ext_webView_from_url");
        } else {
            pageCfgStr = getIntent().getStringExtra("ext_webView_pageconfig");
            fromUrl = getIntent().getStringExtra("ext_webView_from_url");
        }
        // A null or empty string leaves pageConfig null, and applyPageConfig then changes nothing,
        // so the layout defaults stay.
        if (!DeviceUtils.isStringEmpty(pageCfgStr)) {
            Gson gson = new Gson();
            pageConfig = gson.fromJson(pageCfgStr, PageUiConfig.class);
        }
        applyPageConfig(pageConfig);
        webView.loadUrl(fromUrl);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("ext_webView_from_url", fromUrl);
        // The config is saved only when present; on restore the missing key gives a null string,
        // which the empty check in onCreate skips.
        if (pageConfig != null) {
            outState.putString("ext_webView_pageconfig", new Gson().toJson(pageConfig));
        }
    }

    private void setupTransition() {
        overridePendingTransition(AppResources.anim.qfq_right_anim_enter, AppResources.anim.qfq_alpha_out);
    }

    public void applyPageConfig(PageUiConfig config) {
        // Color strings go through Color.parseColor, which throws IllegalArgumentException on an
        // unparseable value; the catch swallows it and ends the remaining steps. For example, a
        // bad status bar color leaves the toolbar and buttons untouched.
        try {
            if (config != null) {
                if (config.getStatusbar() != null) {
                    if (!DeviceUtils.isStringEmpty(config.getStatusbar().getStatusbarColor())) {
                        StatusBarUtil.setStatusBarColor2(this,Color.parseColor(config.getStatusbar().getStatusbarColor()),0);
                    }
                }
                if (config.getToolbar() != null) {
                    // A toolbar section with no color resets the toolbar to the default SDK
                    // background color instead of keeping the layout's own color.
                    if (DeviceUtils.isStringEmpty(config.getToolbar().getToolbarBgColor())) {
                        toolbar.setBackgroundColor(getResources().getColor(AppResources.color.qfq_colorSdkBg));
                    } else {
                        toolbar.setBackgroundColor(Color.parseColor(config.getToolbar().getToolbarBgColor()));
                    }
                    // The title is shown only when the config sets one; onReceivedTitle still
                    // overwrites the text whenever a page reports its title.
                    if (!DeviceUtils.isStringEmpty(config.getToolbar().getTitle())) {
                        titleText.setText(config.getToolbar().getTitle());
                        titleText.setVisibility(View.VISIBLE);
                    }
                }
                if (config.getButtonInfo() != null) {
                    if (config.getButtonInfo().isHasBack()) {
                        backButton.setVisibility(View.VISIBLE);
                    } else {
                        // INVISIBLE rather than GONE keeps the hidden button's space, so the other
                        // toolbar items keep their positions.
                        backButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasClose()) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                    if (config.getButtonInfo().isHasRefresh()) {
                        refreshButton.setVisibility(View.VISIBLE);
                    } else {
                        refreshButton.setVisibility(View.INVISIBLE);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initViews() {
        webView = findViewById(AppResources.id.tbsWebview);
        backButton = findViewById(AppResources.id.back_iv);
        closeButton = findViewById(AppResources.id.close_iv);
        titleText =  findViewById(AppResources.id.title_tv);
        progressBar =  findViewById(AppResources.id.tbsProgress);
        refreshButton = findViewById(AppResources.id.refresh_iv);
        toolbar = findViewById(AppResources.id.toolbar_rl);
        // The error view is handed to CustomWebView so its onReceivedError can use it; its reload
        // button reloads the current page.
        webView.errorView = (NetworkErrorView) findViewById(AppResources.id.netErrorView);//错误页面
        webView.errorView.reloadButton.setOnClickListener(createReloadListener());
        refreshButton.setOnClickListener(createRefreshListener());
        backButton.setOnClickListener(createBackListener());
        closeButton.setOnClickListener(createCloseListener());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView v, String url) {
                // Any URL not starting with "http", such as a tel: link or an app deep link, goes
                // to an outside activity as a browsable VIEW intent. Clearing component and
                // selector leaves resolution to the URI alone, and when nothing resolves the link
                // is dropped.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        startActivity(intent);
                    }
                } else {
                    // http and https links load in this WebView, with the Referer captured by
                    // shouldInterceptRequest when one has been seen; otherwise the header map is
                    // empty.
                    Map<String, String> extraHeaders = new HashMap<>();
                    if (!TextUtils.isEmpty(referer)) {
                        extraHeaders.put("referer", referer);
                        v.loadUrl(url, extraHeaders);
                    } else {
                        v.loadUrl(url, extraHeaders);
                    }
                }
                // Returning true means the navigation is handled here, so the WebView does not
                // load the URL a second time itself.
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                // The bar is shown when a page starts and hidden when it finishes;
                // onProgressChanged fills it in between.
                progressBar.setVisibility(View.GONE);
                super.onPageFinished(webView, s);
            }
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                progressBar.setVisibility(View.VISIBLE);
                // The parameter named webView shadows the field, hence the qualified access. The
                // error view is hidden at each new load so a retry starts with the page visible.
                ExtWebActivity.this.webView.errorView.setVisibility(View.GONE);
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view,
                                                              WebResourceRequest request) {
                // The header key is matched exactly as "Referer". Delegating to the base lets the
                // WebView fetch the resource as usual.
                Map<String, String> headMap = request.getRequestHeaders();
                // Each request that carries the header overwrites referer, so it holds the value
                // from the most recent such request, subresources included.
                if (headMap.containsKey("Referer")) {
                    referer = headMap.get("Referer");
                }
                return super.shouldInterceptRequest(view, request);
            }

            // This older overload and the request-based one below both route errors to CustomWebView,
            // which gets the context, code and failing URL.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // Here the parameter is named view, so webView is the activity's CustomWebView
                // field.
                webView.onReceivedError(context, errorCode, failingUrl);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                super.onReceivedError(view, request, error);
                webView.onReceivedError(context, error.getErrorCode(), request.getUrl()
                        .toString());
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                // Each reported page title replaces whatever title the config set.
                titleText.setText(s);
            }

            @Override
            public void onProgressChanged(WebView webView, int n) {
                progressBar.setProgress(n);
                super.onProgressChanged(webView, n);
            }
        });
    }

    private View.OnClickListener createBackListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back walks the WebView history first; only when none is left does the activity
                // finish and play the exit animation, which the close button does not play.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                    playExitAnimation();
                }
            }
        };
    }

    private View.OnClickListener createRefreshListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The rotation runs on the clicked refresh icon while the page reloads.
                Animation rotateAnimation = AnimationUtils
                        .loadAnimation(context, AppResources.anim.qfq_360_anim_rotate);
                view.startAnimation(rotateAnimation);
                webView.reload();
            }
        };
    }

    private View.OnClickListener createCloseListener() {
        return new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                finish();
            }
        };
    }

    private View.OnClickListener createReloadListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wired to the error view's reload button, so a failed load can be retried from
                // the error screen without the toolbar refresh button.
                webView.reload();
            }
        };
    }

}
