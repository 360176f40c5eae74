/*
 * Without a "url" extra the WebView stays blank, and the activity never finishes by itself.
 */
package com.valdanor.amiibo.view;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for the amiibo ad SDK's landing page: shows the ad's page (extra "url") in a WebView
 * that keeps following its links; back leaves the page.
 */
public class ULinkLandActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
