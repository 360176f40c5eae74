/*
 * Posts each BusEvent the chicken game subscribes to straight onto the default EventBus, then
 * reads the game's private fields and the home's views to see the effect. All steps share one game
 * and one chick bean, so each step starts from the state the step before left. The feed count
 * reached through FEED_COUNT decides whether FEED_CHICKEN asks the server at all. The answer
 * remain lowered by REDUCE_INDEX_MISSION_COUNT is what REFRESH_INDEX_DATA later restores.
 * Reordering the steps changes the numbers asserted.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRedPacketActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.FeedSuccessActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import cn.evrizo.raise_chicken_lib.guide.ChickenGuideActivity;
import cn.evrizo.raise_chicken_lib.guide.GetFeedGuideActivity;
import cn.evrizo.raise_chicken_lib.view.GuideView;
import com.chicken.egggift.WithGameServer;
import event.BusEvent;

/**
 * The events the chicken game subscribes to, as the screens that post them hand them on, and the
 * rule they rest on: feeding with no feed left spends nothing, and a feeding the server refuses
 * shows its reason and lets the next one through.
 */
@RunWith(RobolectricTestRunner.class)
public class RaiseGameEventsTest extends WithGameServer {

    /**
     * Every post is followed by 500 ms of looper time, so handlers that post to the main thread
     * have run before the caller checks; steps that wait on the server add more time.
     */
    private static void post(String type, Object data) {
        EventBus.getDefault().post(new BusEvent(type, data));
        Game.pass(500);
    }


    @Test
    public void eachEventChangesTheGameAndFeedingNeedsFeed() {
        Game game = Game.afterFirstStart();
        // The first-run guide the game starts is taken off the queue, so it doesn't stand in front
        // of the later checks.
        StartProgram.take(ChickenGuideActivity.class);
        IndexDataBean.ChickBean chick = Game.field(game.raise, "chickBean");
        // 5 portions is the feed the server gives the new chick; the counts below are traced from
        // it.
        assertEquals(5, chick.getFeed());

        // GUIDE_CLOSE: the guide is over; the floating red packet and the finger come back.
        post("GUIDE_CLOSE", null);
        assertFalse(Game.<Boolean>field(game.raise, "guideShowing"));
        assertEquals(View.VISIBLE, game.main.findViewById(R.id.qfq_float_packet_view).getVisibility());
        assertEquals(View.VISIBLE, game.main.findViewById(R.id.lottie_finger).getVisibility());

        // NEXT_GUIDE_STEP 2 opens the feed guide; 4 shows the out-of-feed hint.
        post("NEXT_GUIDE_STEP", 2);
        StartProgram.take(GetFeedGuideActivity.class);
        // Step 4 starts no screen; it adds a GuideView as the last child of the content view.
        post("NEXT_GUIDE_STEP", 4);
        ViewGroup content = game.main.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(content.getChildCount() - 1) instanceof GuideView);

        // FEED_COUNT: claimed feed moves from the badge to the chick.
        post("FEED_COUNT", 2);
        // 5 + 2 = 7: the event adds to the chick's feed locally, without the server.
        assertEquals(7, chick.getFeed());
        assertTrue(game.home(), game.home().contains("[可领5次]"));

        // FEED_CHICKEN: the chick eats; the server holds 5 portions, the 2 of the event were never
        // granted there, so after this feeding the chick holds none.
        post("FEED_CHICKEN", null);
        Game.pass(2000);
        assertEquals(0, chick.getFeed());
        double fed = chick.getWeight();
        assertTrue(fed > 0);
        StartProgram.take(FeedSuccessActivityDialog.class);
        // feeding stays true after the result opens, and only REFRESH_FEEDING_STATUS clears it;
        // without that post the next check would pass for the wrong reason.
        assertTrue(Game.<Boolean>field(game.raise, "feeding"));
        // REFRESH_FEEDING_STATUS (from the closed feed result): the feeding is over.
        post("REFRESH_FEEDING_STATUS", null);
        assertFalse(Game.<Boolean>field(game.raise, "feeding"));

        // Feeding with no feed left asks nothing of the server and changes nothing.
        post("FEED_CHICKEN", null);
        Game.pass(2000);
        assertEquals(fed, chick.getWeight(), 0);
        // Game.peek() is null because no screen was started, so the feed result didn't open again.
        assertEquals(null, Game.peek());
        // A feed count the server never granted: the server refuses the feeding, the reason is
        // shown and the next feeding may go.
        post("FEED_COUNT", 1);
        post("FEED_CHICKEN", null);
        Game.pass(1000);
        assertEquals("饲料不足，先去领饲料吧", Game.toast());
        // feeding is false again after the refusal, so a refused request doesn't block later
        // feedings.
        assertFalse(Game.<Boolean>field(game.raise, "feeding"));
        assertEquals(fed, chick.getWeight(), 0);
        assertEquals(null, Game.peek());

        // UPDATE_CHICKEN_WEIGHT raises the shown weight, never lowers it.
        post("UPDATE_CHICKEN_WEIGHT", fed + 10.0);
        assertEquals(fed + 10.0, chick.getWeight(), 0);
        // 1.0 is below the current weight and is ignored.
        post("UPDATE_CHICKEN_WEIGHT", 1.0);
        assertEquals(fed + 10.0, chick.getWeight(), 0);
        Game.pass(3000);
        // The home shows the weight rounded half-up to two decimals with trailing zeros dropped;
        // for example 12.5 shows as [12.5g] and 15.0 as [15g]. The 3 seconds give the home's text
        // time to catch up.
        assertTrue(game.home(), game.home().contains("[" + new java.math.BigDecimal(fed + 10.0).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "g]"));

        // REDUCE_INDEX_MISSION_COUNT 2: one answer used; the next cools down 10 minutes and the
        // extra-mission timer counts it down on the answer row.
        post("REDUCE_INDEX_MISSION_COUNT", 2);
        // Type 2 lowers the answer remain by one, from 5 to 4, and starts its cooldown.
        assertEquals(4, chick.getAnswer().getRemain());
        int freeze = chick.getAnswer().getFreezeseconds();
        // Five seconds of looper time must lower freezeseconds, which shows that the countdown
        // runs on main-looper time.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(chick.getAnswer().getFreezeseconds() < freeze);
        // REDUCE_INDEX_MISSION_COUNT 1: one extra red packet used.
        int extra = chick.getAddtiondraw().getRemain();
        post("REDUCE_INDEX_MISSION_COUNT", 1);
        // Type 1 lowers the extra red packet remain by one; the starting value is read from the
        // bean rather than assumed.
        assertEquals(extra - 1, chick.getAddtiondraw().getRemain());

        // The feed countdown: started when a dialog of the extra missions closes, paused while one
        // stands; at its end the extra red packet is offered.
        assertFalse(Game.<Boolean>field(game.raise, "countdownRunning"));
        post("START_EXTRA_MISSION_TIMER", null);
        assertTrue(Game.<Boolean>field(game.raise, "countdownRunning"));
        post("PAUSE_EXTRA_MISSION_TIMER", null);
        assertFalse(Game.<Boolean>field(game.raise, "countdownRunning"));
        post("START_EXTRA_MISSION_TIMER", null);
        assertTrue(Game.<Boolean>field(game.raise, "countdownRunning"));
        // 300 seconds of looper time run the countdown out; the extra second lets its end start
        // the extra red packet offer.
        ShadowLooper.idleMainLooper(300, TimeUnit.SECONDS);
        Game.pass(1000);
        assertTrue(Game.<Boolean>field(game.raise, "countdownEnded"));
        StartProgram.take(ExtraRedPacketActivityDialog.class);
        // NOTIFY_START_TIMER (the offer closed): a new round.
        post("NOTIFY_START_TIMER", null);
        // The offer closing resets countdownEnded and starts a new countdown at once.
        assertFalse(Game.<Boolean>field(game.raise, "countdownEnded"));
        assertTrue(Game.<Boolean>field(game.raise, "countdownRunning"));

        // REFRESH_INDEX_DATA and WITHDRAW_SUCCESS reload the chick from the server.
        post("REFRESH_INDEX_DATA", null);
        IndexDataBean.ChickBean reloaded = Game.field(game.raise, "chickBean");
        // Reloading replaces the bean object, and the reloaded answer remain is back at 5, so the
        // earlier decrease was local only.
        assertTrue(reloaded != chick);
        assertEquals(5, reloaded.getAnswer().getRemain());
        post("WITHDRAW_SUCCESS", null);
        // WITHDRAW_SUCCESS also replaces the bean, which is checked by identity.
        assertTrue(Game.field(game.raise, "chickBean") != reloaded);
    }
}
