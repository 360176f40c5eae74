/*
 * Opens the guide tab and checks three guide titles in its list. It then taps one title and opens
 * the web page activity that the tap starts. Among that page's web view children, the system
 * WebView must have loaded the page from the assets. It must also carry a JavaScript interface
 * named DRQFQ that is a WebJsBridge.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.webbridge.WebJsBridge;
import cn.evrizo.raise_chicken_lib.ui.chicken.record.fragment.VerifyLocalHtmlFragment;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

/** The "养殖指南" tab lists the guide pages of the assets; a page opens in the game's web page with its JS object. */
@RunWith(RobolectricTestRunner.class)
public class GuideTabTest extends WithGameServer {

    @Test
    public void guideTabListsTheAssetPagesAndOpensOneInTheWebPage() {
        StartProgram start = new StartProgram().run();
        Fragment guide = Home.tab(start.main, "养殖指南");
        assertTrue(guide instanceof VerifyLocalHtmlFragment);
        String shown = StartProgram.texts(guide.getView());
        System.out.println("== guide:" + shown);
        // All three titles must be listed; the bracket form keeps a title from matching inside a
        // longer text.
        assertTrue(shown, shown.contains("[喂养与饲料]") && shown.contains("[产蛋管理]") && shown.contains("[防疫与卫生]"));

        Home.tapText(start.main, "产蛋管理");
        MyWebViewActivity page = Home.open(MyWebViewActivity.class);
        // The X5 stand-in holds the system WebView that loads the page.
        WebView web = null;
        // The loop keeps the last WebView child; if none is found, web stays null and the shadow
        // lookup below fails.
        for (int i = 0; i < page.getWebView().getChildCount(); i++) {
            if (page.getWebView().getChildAt(i) instanceof WebView) {
                web = (WebView) page.getWebView().getChildAt(i);
            }
        }
        System.out.println("== loaded " + Shadows.shadowOf(web).getLastLoadedUrl());
        // The egg-laying title must map to egg.html under chicken_verify in the assets.
        assertEquals("file:///android_asset/chicken_verify/egg.html", Shadows.shadowOf(web).getLastLoadedUrl());
        // The page must have registered its bridge under the name DRQFQ.
        assertTrue(Shadows.shadowOf(web).getJavascriptInterface("DRQFQ") instanceof WebJsBridge);
    }
}
