/*
 * Opens a web page from the privacy screen's first link, then drives the CustomWebView's shadowed
 * listeners as the web engine would. A download of an APK link starts DownloadService with the
 * link in its ApkInfo extra. A connect error for the page's own URL shows the error view with its
 * text, and its reload button reloads the web view once.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import ad.model.ApkInfo;
import ad.popup.CustomWebView;
import app.download.DownloadService;
import app.splash.PrivacyActivity;
import com.sdk.app.ad.rewardvideo.WebPageActivity;

/**
 * The one built CustomWebView (what the screens also name RefreshWebView and SdkWebView) hands
 * a page's download link to the download service and shows its error page over a page that fails.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest extends WithGameServer {

    @Test
    public void aPageDownloadGoesToTheDownloadServiceAndAFailedPageShowsTheErrorPage() {
        StartProgram start = new StartProgram();
        // launch stops at the privacy screen, which is opened next.
        start.launch();
        Activity privacy = start.open(PrivacyActivity.class);
        TextView content = privacy.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The first clickable span of the privacy text is clicked directly, which opens the linked
        // page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        Activity page = start.open(WebPageActivity.class);
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        // Kept so that the error below can name the page's own URL.
        String pageUrl = Web.lastLoaded(webView);

        String apk = server.getBaseUrl() + "static/app.apk";
        // Called as for an APK link: URL, user agent, empty content disposition, the package MIME
        // type and a length of 10.
        Web.shadow(webView).getDownloadListener().onDownloadStart(apk, "ua", "", "application/vnd.android.package-archive", 10);
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), download.getComponent().getClassName());
        ApkInfo info = download.getParcelableExtra(DownloadService.EXTRA_DOWNLOAD_APK_INFO);
        // The service receives the link unchanged as pkUrl.
        assertEquals(apk, info.pkUrl);

        // The engine reports the page's own URL failing to connect (ERROR_CONNECT).
        Web.shadow(webView).getWebViewClient().onReceivedError(Web.system(webView), -6, "connect", pageUrl);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        assertTrue(StartProgram.texts(page), StartProgram.texts(page).contains("[数据加载失败了~]"));
        StartProgram.tap(webView.errorView.reloadButton);
        // The shadow counts reload calls, and exactly one shows the button reloads the web view.
        assertEquals(1, Web.shadow(webView).getReloadInvocations());
    }
}
