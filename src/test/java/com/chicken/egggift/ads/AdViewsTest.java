/*
 * Checks two things on a fully started game. A tap on the fourth tab of the home's TabLayout moves
 * the PagerContainerView to page 3. A server page opened through AdManager.showBanner gets JS
 * objects that show and hide a loading overlay and open a page ad. The test calls those objects
 * directly by reflection rather than from script, and it times the page ad's close button by
 * idling Robolectric's main looper.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import ad.rewardvideo.AdPageActivity;
import ad.rewardvideo.WebViewActivity;
import ads.feed.view.PagerContainerView;
import ads.feed.view.TabLayout;
import app.ads3.AdManager;

/** The home's tab bar, and the overlays and the page ad (close after its countdown) that a web page's JS objects show. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest extends WithGameServer {

    /**
     * Runs before the test; the unit given here is the id that appears in the page ad's
     * placeholder text.
     */
    @BeforeClass
    public static void configureServer() {
        // The page ad's code, on a feed unit of the Pangle (csj) app.
        server.addAdPosition("chicken_page_ad", 0, "csj", "887000002");
    }

    @Test
    public void tabsSwitchPagesAndAWebPageShowsItsOverlaysAndPageAd() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // what the game opened on its own is not looked at here
        }
        List<String> log = new ArrayList<>();
        PagerContainerView pager = StartProgram.find(main.getWindow().getDecorView(), PagerContainerView.class);
        TabLayout tabs = StartProgram.find(main.getWindow().getDecorView(), TabLayout.class);
        // Child 3 is the fourth tab; the tap goes to its content view, which is why the pager ends
        // on index 3.
        StartProgram.tap(tabs.getChildAt(3).findViewById(R.id.content));
        // The greedy regex drops everything before the last [养鸡] label, so only the four tab texts
        // remain.
        log.add("tabs" + StartProgram.texts(main).replaceAll(".*(\\[养鸡\\])", "$1") + " page " + pager.getCurPageIndex());

        // A page of the server's, in the SDK's browser with its JS objects.
        AdManager.showBanner(0, server.getBaseUrl() + "sdk/v1/blank", null, main);
        // AdScreensTest.open settles and then takes the WebViewActivity that the banner call
        // started.
        Activity web = AdScreensTest.open(start, WebViewActivity.class);
        WebView view = StartProgram.find(web.getWindow().getDecorView(), WebView.class);
        // Robolectric's shadow keeps each object added with addJavascriptInterface under its name,
        // so the test can call them as the page's script would.
        Object qfq = Shadows.shadowOf(view).getJavascriptInterface("QFQ");
        Object qfq2019 = Shadows.shadowOf(view).getJavascriptInterface("QFQ2019");
        // The second argument is passed empty; the overlay's message then shows up among the
        // activity's texts.
        ReflectionHelpers.callInstanceMethod(qfq, "showLoading", ClassParameter.from(String.class, "加载中"),
                ClassParameter.from(String.class, ""));
        StartProgram.settle();
        log.add(web.getClass().getSimpleName() + " loading" + StartProgram.texts(web));
        ReflectionHelpers.callInstanceMethod(qfq, "hideLoading");
        StartProgram.settle();
        // The expected "hidden" with nothing after it means that after hideLoading the activity
        // shows no text at all.
        log.add("hidden" + StartProgram.texts(web));
        // The JSON's code names the position added in configureServer.
        ReflectionHelpers.callInstanceMethod(qfq2019, "openPageAd", ClassParameter.from(String.class, "{\"code\":\"chicken_page_ad\"}"));
        Activity page = AdScreensTest.open(start, AdPageActivity.class);
        // The countdown digit is masked to [n] so the check holds whichever second, from 1 to 4,
        // the settle ended on.
        View close = page.findViewById(R.id.closeBtnRl);
        // The close shows the seconds left and stays locked until they run out.
        log.add(page.getClass().getSimpleName() + StartProgram.texts(page).replaceAll("\\[[1-4]\\]", "[n]")
                + " close " + close.isEnabled());
        // Five seconds of looper time is more than the at most 4 seconds shown, so the countdown
        // has run out and the close is enabled.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        log.add("after its countdown close " + close.isEnabled());
        // Only now that the close is enabled does the tap finish the page ad's activity.
        StartProgram.tap(close);
        log.add("closed " + page.isFinishing());
        assertEquals(String.join("\n", "tabs[养鸡] [农场] [养殖指南] [我的] page 3", "WebViewActivity loading [加载中]",
                "hidden", "AdPageActivity [placeholder ad 887000002] [AD] [n] close false",
                "after its countdown close true", "closed true"), String.join("\n", log));
    }
}
