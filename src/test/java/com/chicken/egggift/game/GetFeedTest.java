/*
 * Takes the game through the first-run guide to the get-feed dialog and gets feed three ways. The
 * sign-in gives 2, the free mission 1 and the rewarded video mission 1, and the checks are made on
 * the live chick bean. It then closes the dialog and clicks through the screens the home queues,
 * in their expected order, until the red-packet reward. By then the chick has eaten all its feed.
 * Finally the floating red packet opens the red-packet feed missions.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.GetFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketFeedActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.RedPacketRewardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.dialog_fragment.FeedTipDialogFragment;

/**
 * Getting feed: at the end of the first-run guide the feed button opens the get-feed dialog,
 * where the day's sign-in and the daily missions (free, and by reward video through the ad
 * stand-in) give the chick feed and end the guide; back on the home the chick eats it, the result
 * leads to the red-packet reward, and the floating red packet opens its feed missions.
 */
@RunWith(RobolectricTestRunner.class)
public class GetFeedTest extends WithGameServer {

    @Test
    public void signInAndMissionsGiveFeedThatTheChickEats() {
        Game game = Game.afterFirstStart().throughGuide();
        // The same bean object is read after each step, so it is the game's live state and not a
        // copy taken here.
        IndexDataBean.ChickBean chick = Game.field(game.raise, "chickBean");
        assertEquals(0, chick.getFeed());

        Game.touch(game.main.findViewById(R.id.iv_index_btn));
        Activity getFeed = game.open(GetFeedActivityDialog.class);
        Game.pass(1000);
        String texts = StartProgram.texts(getFeed);
        assertTrue(texts, texts.contains("[第1天] [领取2份]"));
        assertTrue(texts, texts.contains("[点击免费领1份]"));

        // The day's sign-in: 2 portions, with the feed tip.
        StartProgram.tap(Game.row(getFeed, R.id.rv_sign, 0).findViewById(R.id.tv_get_feed));
        // One second lets the sign-in request answer and the tip fragment appear, which is then
        // the dialog's first fragment.
        Game.pass(1000);
        assertTrue(StartProgram.texts(getFeed).contains("[第1天] [已领取]"));
        assertTrue(((FragmentActivity) getFeed).getSupportFragmentManager().getFragments().get(0) instanceof FeedTipDialogFragment);
        assertEquals(2, chick.getFeed());

        // The free mission; when its tip closes the guide points at the video mission.
        StartProgram.tap(Game.row(getFeed, R.id.rv_task, 0).findViewById(R.id.ll_btn));
        // Five seconds let the free mission's tip close, so the guide moves on and the video
        // mission's row shows its label.
        Game.pass(5000);
        assertEquals(3, chick.getFeed());
        assertTrue(StartProgram.texts(getFeed).contains("[点击看视频领1份]"));
        // The video mission plays the stand-in's reward video, then gives its portion; the guide ends.
        StartProgram.tap(Game.row(getFeed, R.id.rv_task, 1).findViewById(R.id.ll_btn));
        Game.pass(6000);
        assertEquals(4, chick.getFeed());
        assertTrue(StartProgram.texts(Game.row(getFeed, R.id.rv_task, 1)).contains("后领取"));
        assertFalse(Game.<Boolean>field(game.raise, "guideShowing"));

        // Back on the home the game goes on by itself: the withdrawal offer first, then the chick
        // eats its feed, and the screens it queued follow, the red-packet reward last.
        StartProgram.tap(getFeed.findViewById(R.id.iv_close));
        // back destroys the closed dialog and resumes the home, which starts the next queued
        // screen.
        game.back();
        // open waits for each class in turn, so the list order is the order the test requires, and
        // a screen out of place is caught here.
        for (Class<? extends Activity> type : Arrays.<Class<? extends Activity>>asList(WithDrawActivityDialog.class,
                FeedSuccessActivityDialog.class, ExtraRedPacketActivityDialog.class, AnswerAwardActivityDialog.class)) {
            Activity a = game.open(type);
            Game.pass(1000);
            View ok = a.findViewById(R.id.iv_ok);
            // Screens whose confirm button is hidden or absent are left through their close button
            // instead.
            StartProgram.tap(ok != null && ok.getVisibility() == View.VISIBLE ? ok : a.findViewById(R.id.iv_close));
            game.back();
            // Three seconds between screens let the home queue the next one before open waits for
            // it.
            Game.pass(3000);
        }
        Activity reward = game.open(RedPacketRewardActivityDialog.class);
        Game.pass(1000);
        // 4 − 4 = 0: every portion gathered above has been eaten before this reward shows.
        assertEquals(0, chick.getFeed());
        // The pattern requires a bracketed plus sign, digits, a dot, digits and the currency sign,
        // without fixing the amount.
        assertTrue(StartProgram.texts(reward), StartProgram.texts(reward).matches(".*\\[\\+\\d+\\.\\d+元\\].*"));
        // The reward screen must finish itself within these five seconds, with no tap.
        Game.pass(5000);
        assertTrue(reward.isFinishing());
        game.back();

        // The floating red packet opens the red-packet feed missions.
        StartProgram.tap(game.main.findViewById(R.id.iv_float_view));
        Activity redPacketFeed = game.open(RedPacketFeedActivityDialog.class);
        Game.pass(1000);
        texts = StartProgram.texts(redPacketFeed);
        assertTrue(texts, texts.contains("每日领1次红包"));
    }
}
