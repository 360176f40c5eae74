/*
 * Records each overlay the reward video adds to and removes from the mission page's content view,
 * using a hierarchy listener. The whole sequence, plus the feed gained, is compared with one
 * expected log. The server is set before the class runs so that the ad config turns the tip on;
 * without it the tip lines would be missing. The tip is measured and drawn inside the listener so
 * that its size can be logged in dp.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;

/**
 * The overlays of a reward video over the page that asks for it: the loading view
 * (LoadingViewFactory) while the ad loads, and the "don't skip" tip (RewardTipView) while it plays
 * when the ad config's template turns the tip on.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardOverlaysTest extends WithGameServer {

    @BeforeClass
    public static void configureServer() {
        // Runs once before any test of the class, so the server is configured before the game
        // first loads the ad config.
        server.showRewardVideoTips();
    }

    @Test
    public void theVideoMissionShowsTheLoadingViewThenTheTip() {
        Game game = Game.afterFirstStart();
        IndexDataBean.ChickBean chick = Game.field(game.raise, "chickBean");
        // Brings the game to the page whose task list holds the video mission; the feed count read
        // next is the baseline for the +1.
        Activity getFeed = EarlyCloseTest.toVideoMission(game);
        int feed = chick.getFeed();
        final float density = getFeed.getResources().getDisplayMetrics().density;
        final List<String> log = new ArrayList<>();
        ViewGroup content = getFeed.findViewById(android.R.id.content);
        content.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                String shown = StartProgram.texts(child);
                if (child.getClass().getSimpleName().equals("RewardTipView")) {
                    // The tip draws its text itself: it is measured and drawn as its window would.
                    child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
                    child.draw(new Canvas(Bitmap.createBitmap(child.getMeasuredWidth(), child.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888)));
                    // Pixels are divided by the density and rounded, so the log reads the same at
                    // any density; for example, 492 by 134 pixels at density 2 logs 246x67dp.
                    shown = " " + Math.round(child.getMeasuredWidth() / density) + "x"
                            + Math.round(child.getMeasuredHeight() / density) + "dp";
                }
                log.add("up " + child.getClass().getSimpleName() + shown);
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                log.add("down " + child.getClass().getSimpleName());
            }
        });

        // Row 1 of the task list is the video mission; six seconds cover the ad's loading, playing
        // and reward.
        StartProgram.tap(Game.row(getFeed, R.id.rv_task, 1).findViewById(R.id.ll_btn));
        Game.pass(6000);
        log.add("feed +" + (chick.getFeed() - feed));
        // The order is part of the check: the loading view goes up and down, then the tip, then
        // the reward of one feed.
        assertEquals(String.join("\n", "up GlobalLoadingStatusView [加载中]", "down GlobalLoadingStatusView",
                "up RewardTipView 246x67dp", "down RewardTipView", "feed +1"), String.join("\n", log));
    }
}
