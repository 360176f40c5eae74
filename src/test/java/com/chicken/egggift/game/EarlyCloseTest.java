package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import java.util.Collections;

/**
 * A reward video that the user closes before its reward gives no reward: the get-feed video mission
 * (GroMore reward, the default config's) sends no reward request and gives no feed.
 */
@RunWith(RobolectricTestRunner.class)
public class EarlyCloseTest extends WithGameServer {

    @Test
    public void aRewardVideoClosedBeforeItsRewardGivesNoFeed() {
        Game game = Game.afterFirstStart();
        // The chick bean and the server's feed are read through reflection into private fields;
        // both are sampled before the tap so only the tap's effect is measured.
        IndexDataBean.ChickBean chick = Game.field(game.raise, "chickBean");
        Activity getFeed = toVideoMission(game);
        int feed = chick.getFeed();
        int serverFeed = Game.field(Game.field(server, "state"), "feed");
        List<String> log = new ArrayList<>();
        // Each step adds a line to log instead of asserting at once, so a failing run shows every
        // observed state together.
        log.add("video mission" + StartProgram.texts(Game.row(getFeed, R.id.rv_task, 1)));

        // Reports already recorded are counted now, so the later poll starts at this index and
        // sees only the early-closed video's events.
        int reportsBefore = server.reported("eventreport", "className").size();
        com.bytedance.msdk.StandIn.closeNextRewardVideoEarly = true;
        StartProgram.tap(Game.row(getFeed, R.id.rv_task, 1).findViewById(R.id.ll_btn));
        // Six seconds is the same wait that lets the rewarded video mission finish in GetFeedTest.
        Game.pass(6000);
        log.add("closed early: feed +" + (chick.getFeed() - feed) + " server feed +"
                + ((int) Game.field(Game.field(server, "state"), "feed") - serverFeed));
        log.add("video mission" + StartProgram.texts(Game.row(getFeed, R.id.rv_task, 1)));
        List<String> fragments = new ArrayList<>();
        // Fragments no longer added get a gone suffix. The expected line lists only the loading
        // overlay, so an added reward dialog or a leftover of any kind fails the test.
        for (Fragment f : ((FragmentActivity) getFeed).getSupportFragmentManager().getFragments()) {
            fragments.add(f.getClass().getSimpleName() + (f.isAdded() ? "" : " gone"));
        }
        log.add("over the missions " + fragments + " toast " + ShadowToast.getTextOfLatestToast());
        // Each event is a request of its own, so the server may get them in any order.
        List<String> reported = new ArrayList<>();
        // The poll rebuilds the list from scratch each time, clearing it first so repeated polls
        // never count a report twice, and stops once three reward video reports have arrived.
        StartProgram.await("the video's three reports", () -> {
            reported.clear();
            List<String> classes = server.reported("eventreport", "className");
            List<String> methods = server.reported("eventreport", "methodName");
            for (int i = reportsBefore; i < classes.size(); i++) {
                if (classes.get(i).equals("QFQRewardVideoAd")) {
                    reported.add(methods.get(i));
                }
            }
            return reported.size() >= 3;
        });
        // Sorting makes the comparison independent of the order in which the separate requests
        // arrived.
        Collections.sort(reported);
        log.add("reported " + reported);
        // The video was shown, skipped and closed; the caller heard no answer, so its loading overlay stays and no
        // reward request went out.
        assertEquals(String.join("\n", "video mission [看视频领饲料] [饲料×2] [看完视频立得1份饲料] [领取]",
                "closed early: feed +0 server feed +0",
                "video mission [看视频领饲料] [饲料×2] [看完视频立得1份饲料] [领取]",
                "over the missions [FeedLoadingDialogFragment] toast null",
                "reported [onAdClose, onAdShow, onSkippedVideo]"), String.join("\n", log));
    }

    /**
     * After the first start, the guide leads to the get-feed dialog: its day's sign-in and the free
     * mission are taken, so the video mission (row 1) is next. Returns the dialog.
     */
    static Activity toVideoMission(Game game) {
        // Each step waits long enough for the screen's own work. Row 0 of the sign-in list is the
        // day's sign-in, and row 0 of the mission list is the free mission. The last five seconds
        // let the free mission's tip close, which leaves row 1 as the next mission.
        game.throughGuide();
        // touch is used instead of a tap because this button acts on raw touch events.
        Game.touch(game.main.findViewById(R.id.iv_index_btn));
        Activity getFeed = game.open(GetFeedActivityDialog.class);
        Game.pass(1000);
        StartProgram.tap(Game.row(getFeed, R.id.rv_sign, 0).findViewById(R.id.tv_get_feed));
        Game.pass(1000);
        StartProgram.tap(Game.row(getFeed, R.id.rv_task, 0).findViewById(R.id.ll_btn));
        Game.pass(5000);
        return getFeed;
    }
}
