/*
 * Opens the policy web screen from the first start's privacy screen and checks that its URL serves
 * the policy page. It then plays the page's script by calling the QFQ bridge from Java. The config
 * set before onQfqReady decides the title, the hidden close icon and whether the back key goes to
 * the page. Each effect is read from the views, from the shadow's counts or from the last loaded
 * javascript: URL.
 */
package com.chicken.egggift.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.sdk.app.ad.rewardvideo.WebPageActivity;

import ad.popup.CustomWebView;
import app.jsbridge.EventMessage;
import app.splash.PrivacyActivity;

/**
 * A web screen opens its URL, takes the page config the page's script hands it, tells the
 * page it is shown, reloads, and gives the back key to the page that intercepts it. The screen is
 * the one the privacy screen's "隐私政策" link opens at the first start.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends WithGameServer {

    @Test
    public void privacyLinkOpensThePolicyPageWhichSetsItsToolbarAndKeepsTheBackKey() throws Exception {
        StartProgram start = new StartProgram();
        start.launch();
        Activity privacy = start.open(PrivacyActivity.class);
        TextView content = privacy.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The policy link is taken as the first clickable span of the privacy text, and the test
        // depends on that order.
        ClickableSpan policyLink = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        policyLink.onClick(content);
        WebPageActivity page = start.open(WebPageActivity.class);

        CustomWebView webView = page.findViewById(R.id.tbsWebview);
        String url = Web.lastLoaded(webView);
        assertTrue(url, url.startsWith(server.getBaseUrl() + "web/page/help/privacy_protocol?r="));
        // Fetches the URL from the test server to check that it serves the policy page, not only
        // that the screen asked for it.
        try (InputStream in = new URL(url).openStream()) {
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("隐私政策"));
        }

        // The page's script: QFQ.setupWebPageConfig(...) then QFQ.onQfqReady().
        EventMessage qfq = (EventMessage) Web.bridge(webView, "QFQ");
        qfq.setupWebPageConfig("{\"toolbar\":{\"title\":\"隐私政策\",\"toolbarBgColor\":\"#24262C\"},"
                + "\"buttonInfo\":{\"hasBack\":true,\"hasClose\":false,\"hasRefresh\":true,\"hasInterceptBackBtn\":true}}");
        qfq.onQfqReady();
        assertEquals("javascript:onShow()", Web.lastLoaded(webView));
        assertEquals("隐私政策", ((TextView) page.findViewById(R.id.title_tv)).getText().toString());
        // hasClose false leaves the close icon INVISIBLE, so it keeps its space, rather than GONE.
        assertEquals(View.INVISIBLE, page.findViewById(R.id.close_iv).getVisibility());

        StartProgram.tap(page.findViewById(R.id.refresh_iv));
        // The refresh icon reloads the WebView once, and the shadow counts the reload.
        assertEquals(1, Web.shadow(webView).getReloadInvocations());

        // The page asked for the back key: it gets onBack() and the screen stays.
        assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals("javascript:onBack()", Web.lastLoaded(webView));
        assertFalse(page.isFinishing());
    }
}
