/*
 * Adds an extra navigation tab to the server before any test runs, then checks that selecting it
 * yields the web fragment, that the fragment's WebView loaded the tab's path under the server's
 * static folder, and that the page carries the DRQFQ JavaScript object.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.webbridge.WebJsBridge;
import cn.evrizo.raise_chicken_lib.web.MyWebViewFragment;

/** A web-game tab of the navigation (here the idiom game) shows its page in the game's web fragment with its JS object. */
@RunWith(RobolectricTestRunner.class)
public class WebTabTest extends WithGameServer {

    @BeforeClass
    public static void configureServer() {
        // Done once in @BeforeClass so the tab is already in the server's answers when the program
        // starts and builds its navigation.
        server.addTab("qfq_web_idiom", "成语", "game/idiom");
    }

    @Test
    public void webTabLoadsItsPageWithTheDrqfqObject() {
        StartProgram start = new StartProgram().run();
        Fragment tab = Home.tab(start.main, "成语");
        assertTrue(String.valueOf(tab), tab instanceof MyWebViewFragment);
        MyWebViewFragment web = (MyWebViewFragment) tab;
        WebView page = null;
        // getWebView returns a container here; the loop keeps the last WebView child it finds, and
        // page stays null if there is none.
        for (int i = 0; i < web.getWebView().getChildCount(); i++) {
            if (web.getWebView().getChildAt(i) instanceof WebView) {
                page = (WebView) web.getWebView().getChildAt(i);
            }
        }
        System.out.println("== web tab loaded " + Shadows.shadowOf(page).getLastLoadedUrl());
        // The path given to addTab, "game/idiom", is expected as the base URL plus
        // "static/game/idiom".
        assertEquals(server.getBaseUrl() + "static/game/idiom", Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(Shadows.shadowOf(page).getJavascriptInterface("DRQFQ") instanceof WebJsBridge);
    }
}
