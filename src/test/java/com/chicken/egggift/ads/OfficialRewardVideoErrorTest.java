/*
 * Runs the guide's reward video on the official channel against a server whose official ads list
 * is empty, and checks the error path. The video page finishes by itself. The listener logs
 * exactly one onError line that names the official channel and a backup channel. The backup unit's
 * cache for the same position becomes valid, and the guide still finishes. It reuses
 * OfficialRewardVideoTest.tapGuide and reported, so it follows that test's start order.
 */
package com.chicken.egggift.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import ad.rewardvideo.RewardVideoActivity;
import app.splash3.AdLoader;

/**
 * The official channel's server has no ad: the video page closes and reports the error to its
 * caller, which falls back on the backup reward unit; its reward still ends the guide.
 */
@RunWith(RobolectricTestRunner.class)
public class OfficialRewardVideoErrorTest extends WithGameServer {

    @BeforeClass
    public static void configureServer() {
        // The position is registered with the same arguments as in OfficialRewardVideoTest; only
        // the emptied official ads differ, so the page gets nothing to show.
        server.addAdPosition("chicken_npguide_reward", 4, "official", "800000001");
        server.emptyOfficialAds();
    }

    @Test
    public void noAdClosesThePageAndTheCallerTakesTheBackupUnit() {
        StartProgram start = new StartProgram().run();
        Activity guide = OfficialRewardVideoTest.tapGuide(start);

        Activity video = start.open(RewardVideoActivity.class);
        StartProgram.settle();
        assertTrue(video.isFinishing());
        List<String> errors = new ArrayList<>();
        // ShadowLog keeps every line logged under this tag during the test, and the whole list is
        // compared as one string, so any second line under the tag fails the assertion.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QfqAdListener")) {
            errors.add(item.msg);
        }
        assertEquals("[onError:[code=1400,msg=激励视频异常,errChannel=official,backupChannel=csj]]", errors.toString());
        assertTrue(AdLoader.isCacheValid("top_un", 4, "910000001"));
        assertTrue(guide.isFinishing());
        // The error is reported to the server, as the other reward videos do.
        StartProgram.settle();
        List<String> events = OfficialRewardVideoTest.reported();
        assertTrue(events.toString(), events.contains("QFQRewardVideoAd.onError"));
    }
}
