/*
 * Calls each ad entry point of AdHelper once against the server's config, all in one test, and
 * checks the order of the callbacks each caller gets. Every load is followed by
 * StartProgram.settle, so its callbacks land before the next load starts and the shared log reads
 * as a strict sequence. The newcomer screen's native feed is read as text, and the other ads load
 * on start.main.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ads.loader.AdHelper;
import app.ad.AdActionListener;
import app.ad.AdEventListener;
import app.ad.AdLayoutConfig;
import app.ads.InteractionAdLoader;
import app.ads.InterstitialAdViewer;
import cn.evrizo.raise_chicken_lib.ui.chicken.new_comer.NewComerActivity;

/** Each ad kind that the server's config names loads on its channel's SDK and plays through to its caller. */
@RunWith(RobolectricTestRunner.class)
public class AdKindsTest extends WithGameServer {

    @Test
    public void everyAdKindPlaysThroughToItsCaller() {
        StartProgram start = new StartProgram();
        start.passChecks();
        // The splash ad ends the splash; the home opens the newcomer reward, whose native feed loads.
        StartProgram.settle();
        Activity newcomer = start.open(NewComerActivity.class);
        StartProgram.settle();
        ViewGroup nativeFeed = newcomer.findViewById(R.id.native_feed_ad);
        List<String> log = new ArrayList<>();
        // The expected line "native feed [AD]" means the feed filled with a single view reading
        // AD.
        log.add("native feed" + StartProgram.texts(nativeFeed));
        // The newcomer screen is finished before the rest; every later ad uses start.main as its
        // host activity.
        newcomer.finish();
        Activity main = start.main;

        // onClickAction is logged as "reward shown", and the expected order puts it before
        // onResponse(true), so the show is reported before the result.
        AdHelper.loadRewardVideo(main, "chicken_getfoddernow_reward", new AdActionListener() {
            public void onResponse(boolean success, String adId) { log.add("reward " + success); }
            public void onClickAction(String data) { log.add("reward shown"); }
        });
        StartProgram.settle();
        AdHelper.loadVideoAd(main, "chicken_getfoddernow_reward", new AdActionListener() {
            public void onResponse(boolean success, String adId) { log.add("full video " + success); }
            public void onClickAction(String data) { log.add("full video shown"); }
        });
        StartProgram.settle();
        // The false flag keeps this interaction ad on the main activity; with true, as
        // AdScreensTest shows, it plays in an AdDialogActivity host.
        AdHelper.loadInteractionAdWithListener(main, 1, "chicken_interaction", false, new InteractionAdLoader.InteractionListener() {
            public void onAdShow() { log.add("interaction shown"); }
            public void onAdClicked() { }
            public void onDismiss() { log.add("interaction closed"); }
            public void onError(int code, String message) { log.add("interaction error " + code + message); }
        });
        StartProgram.settle();
        // The box is attached under the content view before the load; "banner shown 1" in the
        // expected log means the banner view was already its only child when onAdShow ran.
        FrameLayout bannerBox = new FrameLayout(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(bannerBox);
        AdHelper.loadBannerAd(main, "chicken_banner", bannerBox, new InterstitialAdViewer.InterstitialAdListener() {
            public void onAdShow() { log.add("banner shown " + bannerBox.getChildCount()); }
            public void onDismiss() { log.add("banner closed"); }
            public void onError(int code, String message) { log.add("banner error " + code + message); }
            public void onAdClicked() { }
        });
        StartProgram.settle();
        FrameLayout fullBox = new FrameLayout(main);
        ((ViewGroup) main.findViewById(android.R.id.content)).addView(fullBox);
        // AdLayoutConfig carries the position code as its title and the container the ad fills;
        // onStateChanged(true) is what gets logged as the close.
        AdHelper.loadFullInteractionAd(main, new AdLayoutConfig().setTitle("chicken_interaction_full").setContainer(fullBox), new AdEventListener() {
            public void onAdShow() { log.add("interaction full shown"); }
            public void onStateChanged(boolean shown) { log.add("interaction full closed " + shown); }
        });
        StartProgram.settle();
        // The expected log has no error line and no "banner closed", so every kind filled and the
        // banner's onDismiss is not called in this run.
        assertEquals(String.join("\n", "native feed [AD]", "reward shown", "reward true", "full video shown",
                "full video true", "interaction shown", "interaction closed", "banner shown 1",
                "interaction full shown", "interaction full closed true"), String.join("\n", log));
    }
}
