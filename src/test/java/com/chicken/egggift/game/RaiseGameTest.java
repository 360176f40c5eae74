package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.fragment.RaiseChickFragment;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;
import cn.evrizo.raise_chicken_lib.view.GuideView;

/**
 * The chicken game: back on the home after the newcomer screen, the first-run guide leads to
 * the first feeding, which spends the chick's feed, plays the food and eat animations and moves the
 * weight bar toward the withdrawal weight; the guide ends on the hint to get more feed.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseGameTest extends WithGameServer {

    @Test
    public void firstRunGuideFeedsTheChickAndMovesTheWeightBar() {
        Game game = Game.afterFirstStart();
        assertTrue(game.home(), game.home().contains("[体重0g，满200g可提现]"));

        // The guide's first page, with its progress toward the first withdrawal; its button plays
        // the reward video and goes on to the feed guide.
        Activity guide = game.open(ChickenGuideActivity.class);
        Game.pass(1000);
        StartProgram.tap(guide.findViewById(R.id.iv_btn));
        Game.pass(1000);
        assertTrue(guide.isFinishing());
        game.back();

        Activity feedGuide = game.open(GetFeedGuideActivity.class);
        assertTrue(StartProgram.texts(feedGuide), StartProgram.texts(feedGuide).contains("[饲料 5 g]"));
        StartProgram.tap(feedGuide.findViewById(R.id.iv_btn));
        // The guide's countdown runs out while it closes: the chick is fed once.
        Game.pass(3000);
        game.back();

        // FEED_CHICKEN: the chick eats its 5 portions; the food rises, the eating chick plays its
        // animation, and at its end the chick stands again.
        Game.pass(1500);
        LottieAnimationView eat = game.main.findViewById(R.id.lottie_chicken_eat);
        assertNotNull(eat.getComposition());
        assertEquals(View.INVISIBLE, eat.getVisibility());
        assertEquals(View.VISIBLE, game.main.findViewById(R.id.lottie_chicken).getVisibility());
        String home = game.home();
        assertFalse(home, home.contains("[体重0g，"));
        assertTrue(((android.widget.ProgressBar) game.main.findViewById(R.id.pb)).getProgress() > 0);

        // When the eat animation ended the feed result opened, in the guide.
        Intent result = StartProgram.started(FeedSuccessActivityDialog.class);
        assertTrue(result.getBooleanExtra("isGuide", false));
        double weight = result.getDoubleExtra("weight", 0);
        assertTrue(weight > 0);
        assertTrue(home, home.contains("[体重" + weight + "g，满200g可提现]"));
        Activity feedSuccess = game.open(FeedSuccessActivityDialog.class);
        assertTrue(StartProgram.texts(feedSuccess), StartProgram.texts(feedSuccess).contains("[体重+" + weight + "g]"));
        StartProgram.tap(feedSuccess.findViewById(R.id.iv_ok));
        game.back();

        // NEXT_GUIDE_STEP 4: the feed is used up; the guide points at the feed button.
        ViewGroup content = game.main.findViewById(android.R.id.content);
        View last = content.getChildAt(content.getChildCount() - 1);
        assertTrue(last instanceof GuideView);
        assertTrue(game.home(), game.home().contains("[饲料用完了，快去领取饲料吧]"));

        // The index missions: the withdrawal row opens the extra red packet toward it.
        RecyclerView missions = game.main.findViewById(R.id.rv_content);
        assertEquals(2, missions.getAdapter().getItemCount());
        View status = missions.getChildAt(0).findViewById(R.id.tv_status);
        assertEquals("去提现", ((TextView) status).getText().toString());
        StartProgram.tap(status);
        StartProgram.started(ExtraRedPacketActivityDialog.class);

        // The game's other form opens on the same home and loads the chick from the server.
        RaiseChickFragment other = RaiseChickFragment.newInstance();
        ((FragmentActivity) game.main).getSupportFragmentManager().beginTransaction().add(android.R.id.content, other).commitNow();
        StartProgram.settle();
        assertNotNull(other.getView());
        assertNotNull(Game.field(Game.field(other, "presenter"), "indexData"));
    }
}
