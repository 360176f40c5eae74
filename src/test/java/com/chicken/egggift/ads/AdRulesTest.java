/*
 * Plays reward videos through AdHelper on a fully started game and checks the ad layer's rules on
 * the results. Before the test, the server gets an extra position and risk limits. The check reads
 * cache validity through AdLoader.isCacheValid, and it reaches AdLoader's private static cache by
 * reflection to age one entry. Each call to reward settles before the next, so the log follows the
 * call order.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import ads.loader.AdHelper;
import app.ad.ResponseListener;
import app.splash3.AdLoader;

/** The rules the ad layer keeps: the backup slot after no fill, the 50-minute cache, the daily limit. */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest extends WithGameServer {

    @BeforeClass
    public static void configureServer() {
        // A position whose united unit the network doesn't hold, and a daily limit on shows.
        server.addAdPosition("chicken_lucky_reward", 4, "csj_un", "closed");
        // With displayCount at 6, the expected log has six true results in all and false after
        // that.
        server.setRiskLimit("limit", 3);
        server.setRiskLimit("displayCount", 6);
    }

    @Test
    public void noFillFallsBackCachedAdsAgeAndTheDailyLimitStopsAds() {
        StartProgram start = new StartProgram();
        start.run();
        Activity main = start.main;
        List<String> log = new ArrayList<>();

        reward(main, "chicken_lucky_reward", log);
        // The united unit answered no fill; the reward came from the backup unit, which refilled.
        log.add("cached " + AdLoader.isCacheValid("csj_un", 4, "closed") + " backup cached "
                + AdLoader.isCacheValid("top_un", 4, "910000001"));

        reward(main, "chicken_getfoddernow_reward", log);
        log.add("cached " + AdLoader.isCacheValid("csj_un", 4, "900000002"));
        // The cache keeps its time on the wall clock: the entry is made 51 minutes old.
        Map<String, Object> cache = ReflectionHelpers.getStaticField(AdLoader.class, "cacheMap");
        // The key joins the network, the number and the unit with underscores, the same three
        // values passed to isCacheValid.
        Object entry = cache.get("csj_un_4_900000002");
        long loadedAt = ReflectionHelpers.getField(entry, "timestamp");
        // Only the stored load time moves back; 51 minutes puts the entry just past its 50-minute
        // life, so isCacheValid turns false while nothing else changes.
        ReflectionHelpers.setField(entry, "timestamp", loadedAt - TimeUnit.MINUTES.toMillis(51));
        log.add("cached after 51 min " + AdLoader.isCacheValid("csj_un", 4, "900000002"));
        // A fresh ad still plays; shows go on until the day's display count, then ads stop for the day.
        for (int i = 0; i < 6; i++) {
            // Trace: two shows are already counted, so the first four rounds bring the total to
            // six and succeed, and the last two report false.
            reward(main, "chicken_getfoddernow_reward", log);
        }
        assertEquals(String.join("\n", "chicken_lucky_reward true", "cached false backup cached true",
                "chicken_getfoddernow_reward true", "cached true", "cached after 51 min false",
                "chicken_getfoddernow_reward true", "chicken_getfoddernow_reward true",
                "chicken_getfoddernow_reward true", "chicken_getfoddernow_reward true",
                "chicken_getfoddernow_reward false", "chicken_getfoddernow_reward false"), String.join("\n", log));
    }

    /**
     * Loads one reward video for the code and settles, so its single line (the code, then the
     * success flag) is logged before the caller goes on.
     */
    private static void reward(Activity main, String code, List<String> log) {
        AdHelper.loadRewardVideo(main, code, new ResponseListener() {
            public void onResponse(boolean success, String message) { log.add(code + " " + success); }
        });
        StartProgram.settle();
    }
}
