package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebViewClient;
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
import ad.rewardvideo.WebViewActivity;
import app.download.DownloadService;
import app.jsbridge.EventMessage;
import app.jsbridge.WebBridge;
import app.splash.PrivacyActivity;
import com.sdk.app.ad.rewardvideo.WebPageActivity;

/**
 * The rules the web screens rest on, on the page the privacy screen's "隐私政策" link opens: bridge
 * calls with malformed arguments, a page that fails to load, and the back key with and without a
 * page that takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebRulesTest extends WithGameServer {

    private StartProgram start;

    private Activity openPolicyPage() {
        start = new StartProgram();
        start.launch();
        Activity privacy = start.open(PrivacyActivity.class);
        TextView content = privacy.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(content);
        return start.open(WebPageActivity.class);
    }

    /** A report that isn't JSON is dropped and the download still starts; an empty config is ignored. */
    @Test
    public void bridgeCallsWithMalformedArgumentsStillDoTheirWork() {
        Activity page = openPolicyPage();
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        EventMessage qfq = (EventMessage) Web.bridge(webView, "QFQ");
        WebBridge qfq2019 = (WebBridge) Web.bridge(webView, "QFQ2019");

        String apk = server.getBaseUrl() + "static/chick.apk";
        qfq2019.downloadApp(apk, "chick", "onProgress", "not json");
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(apk, ((ApkInfo) download.getParcelableExtra(DownloadService.EXTRA_DOWNLOAD_APK_INFO)).pkUrl);

        // An empty page config changes nothing: the page keeps the layout it opened with.
        qfq.setupWebPageConfig("");
        Web.idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.close_iv).getVisibility());
    }

    /** QFQ2019.openInnerUrl hands its settings in the flat form: the new screen shows them. */
    @Test
    public void anInnerPageOpenedWithFlatSettingsShowsItsTitleAndButtons() {
        Activity page = openPolicyPage();
        WebBridge qfq2019 = (WebBridge) Web.bridge(page.findViewById(R.id.tbsWebview), "QFQ2019");
        String url = server.getBaseUrl() + "web/page/help/feedbacklist";
        qfq2019.openInnerUrl(url, "{\"title\":\"意见反馈\",\"hasBack\":true,\"hasClose\":true,\"toolbarStatus\":1}", "");
        Web.idle();
        Activity inner = start.open(WebViewActivity.class);
        assertEquals(url, Web.lastLoaded(inner.findViewById(R.id.tbsWebview)));
        assertEquals("意见反馈", ((TextView) inner.findViewById(R.id.title_tv)).getText().toString());
        assertEquals(View.VISIBLE, inner.findViewById(R.id.close_iv).getVisibility());
    }

    @Test
    public void aPageThatFailsToLoadShowsWhyUntilTheNextLoad() {
        Activity page = openPolicyPage();
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        String pageUrl = Web.lastLoaded(webView);
        WebViewClient engine = Web.shadow(webView).getWebViewClient();

        // A picture of the page that fails, or a failure the page doesn't name, shows nothing.
        engine.onReceivedError(Web.system(webView), WebViewClient.ERROR_CONNECT, "connect", server.getBaseUrl() + "static/logo.png");
        engine.onReceivedError(Web.system(webView), WebViewClient.ERROR_HOST_LOOKUP, "host", pageUrl);
        assertEquals(View.GONE, webView.errorView.getVisibility());

        // Without a network the page says so, whatever the code.
        ConnectivityManager connectivity = (ConnectivityManager) page.getSystemService(Context.CONNECTIVITY_SERVICE);
        Shadows.shadowOf(connectivity).setActiveNetworkInfo(null);
        engine.onReceivedError(Web.system(webView), WebViewClient.ERROR_HOST_LOOKUP, "host", pageUrl);
        assertEquals(View.VISIBLE, webView.errorView.getVisibility());
        assertTrue(StartProgram.texts(page), StartProgram.texts(page).contains("[您的手机网络不太顺畅哦~]"));

        // The next load starts: the error page goes.
        engine.onPageStarted(Web.system(webView), pageUrl, null);
        assertEquals(View.GONE, webView.errorView.getVisibility());
    }

    @Test
    public void backGoesBackInThePageThenClosesItUnlessThePageTakesIt() {
        Activity page = openPolicyPage();
        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        Web.lastLoaded(webView);
        EventMessage qfq = (EventMessage) Web.bridge(webView, "QFQ");
        qfq.setupWebPageConfig("{\"buttonInfo\":{\"hasBack\":true,\"hasInterceptBackBtn\":false}}");
        Web.idle();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        Web.shadow(webView).setCanGoBack(true);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, Web.shadow(webView).getGoBackInvocations());
        assertFalse(page.isFinishing());

        Web.shadow(webView).setCanGoBack(false);
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertTrue(page.isFinishing());
    }
}
