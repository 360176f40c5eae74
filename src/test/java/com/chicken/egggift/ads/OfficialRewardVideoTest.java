package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.rewardvideo.RewardVideoActivity;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;

/**
 * The official channel's reward video: the operator gives the game's first-run guide reward video
 * (chicken_npguide_reward) to the official channel; the guide's button opens the self-hosted video
 * page, which loads its ad page from the channel's server; the page's calls reach the guide, whose
 * reward ends it, and are reported to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialRewardVideoTest extends WithGameServer {

    @BeforeClass
    public static void configureServer() {
        server.addAdPosition("chicken_npguide_reward", 4, "official", "800000001");
    }

    @Test
    public void theGuidesRewardVideoPlaysOnTheOfficialChannel() {
        StartProgram start = new StartProgram().run();
        Activity guide = tapGuide(start);

        Activity video = start.open(RewardVideoActivity.class);
        StartProgram.settle();
        WebView web = video.findViewById(R.id.qfq_self_video_webView);
        String page = Shadows.shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("<h1>官方广告</h1>"));
        // A link in the ad doesn't take the page, and its QFQAd object, elsewhere.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, server.getBaseUrl() + "web/page/help/feedbacklist"));
        // Until the page tells the video's length, the close button stays off: the countdown can't be skipped.
        assertFalse(video.findViewById(R.id.qfq_self_close_Rl).isEnabled());

        // Robolectric's WebView runs no script: the page's calls are made on its QFQAd object.
        RewardVideoActivity.JsBridge bridge = (RewardVideoActivity.JsBridge) Shadows.shadowOf(web).getJavascriptInterface("QFQAd");
        bridge.onAdShow();
        bridge.onAdClicked();
        bridge.onAdVideoInfo("{\"time\":5}");
        ShadowLooper.idleMainLooper(2000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, video.findViewById(R.id.qfq_self_video_skip_tv).getVisibility());
        assertFalse(guide.isFinishing());

        // The video's time runs out: the reward reaches the guide, which goes on; the close button closes the page.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(View.VISIBLE, video.findViewById(R.id.qfq_self_video_skip_iv).getVisibility());
        assertTrue(guide.isFinishing());
        StartProgram.tap(video.findViewById(R.id.qfq_self_close_Rl));
        assertTrue(video.isFinishing());
        // The tap, the reward and the close are reported to the server, as the other reward videos do.
        // Each report is a request of its own, so they may come in any order.
        StartProgram.settle();
        List<String> events = reported();
        events.removeIf(event -> !event.startsWith("QFQRewardVideoAd."));
        java.util.Collections.sort(events);
        assertEquals(Arrays.asList("QFQRewardVideoAd.onAdClose", "QFQRewardVideoAd.onAdVideoBarClick",
                "QFQRewardVideoAd.onRewardVerify"), events);
    }

    /** The ad events the app reported to the server (eventreport), as class.method. */
    static List<String> reported() {
        List<String> classes = server.reported("eventreport", "className");
        List<String> methods = server.reported("eventreport", "methodName");
        List<String> events = new ArrayList<>();
        for (int i = 0; i < classes.size(); i++) {
            events.add(classes.get(i) + "." + methods.get(i));
        }
        return events;
    }

    /** After the first start the home comes back and opens the first-run guide; its button is tapped. */
    static Activity tapGuide(StartProgram start) {
        start.back();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(start.main);
        Activity guide = start.open(ChickenGuideActivity.class);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        StartProgram.tap(guide.findViewById(R.id.iv_btn));
        return guide;
    }
}
