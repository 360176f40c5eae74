/*
 * Drives the quiz end to end against the game server. The withdrawal dialog is closed, the answer
 * row of the mission list opens the award dialog, and its challenge button hands the question to
 * the quiz screen through CacheManager. A wrong answer and then a right answer are tapped. The
 * chick bean is captured once before the quiz and read again after it, and MMKV's localAnswerIndex
 * shows which local question comes next. Each screen is opened only after the one before it
 * started it, so the steps must keep this order.
 */
package com.chicken.egggift.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chicken.egggift.R;
import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.ref.Reference;

import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.AnswerAwardActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.ExtraRPAccountActivityDialog;
import cn.evrizo.raise_chicken_lib.activity_dialog.WithDrawActivityDialog;
import cn.evrizo.raise_chicken_lib.bean.IndexDataBean;
import common.CacheManager;

/**
 * The quiz: the answer row of the game's missions offers the quiz; the first questions come
 * from the app's own answers; a wrong answer only marks itself, the right one plays the reward
 * video, the server rewards the answer with weight and the answer count drops.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizTest extends WithGameServer {

    @Test
    public void aWrongAnswerWaitsAndTheRightOneIsRewarded() {
        // The withdrawal dialog the home opens first is closed and the home resumed, so the
        // mission list is the screen under test.
        Game game = Game.afterFirstStart(true);
        Activity withdraw = game.open(WithDrawActivityDialog.class);
        StartProgram.tap(withdraw.findViewById(R.id.iv_close));
        game.back();
        // The same bean object is read again at the end, so its weight and answer remain show what
        // the reward changed in place; the weight read here is the baseline.
        IndexDataBean.ChickBean chick = Game.field(game.raise, "chickBean");
        double weight = chick.getWeight();

        RecyclerView missions = game.main.findViewById(R.id.rv_content);
        // Position 1 of the mission list is the answer row; findViewHolderForAdapterPosition gives
        // null when the row isn't laid out, which would end the test with a NullPointerException.
        View answerRow = missions.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(StartProgram.texts(answerRow), StartProgram.texts(answerRow).contains("[答题领10元] [去领钱]"));
        StartProgram.tap(answerRow.findViewById(R.id.tv_status));
        Activity award = game.open(AnswerAwardActivityDialog.class);
        Game.pass(500);
        StartProgram.tap(award.findViewById(R.id.iv_challenge));
        // Tapping the challenge finishes the award dialog at once; the question it stored is read
        // back before the quiz opens.
        assertTrue(award.isFinishing());
        // The question reaches the quiz screen through CacheManager, which holds it weakly; the test
        // holds it until the screen has read it, so that a garbage collection meanwhile doesn't drop it.
        Object question = CacheManager.getInstance().get("answer_data");
        game.back();

        Activity quiz = game.open(AnswerActivityDialog.class);
        Reference.reachabilityFence(question);
        String texts = StartProgram.texts(quiz);
        assertTrue(texts, texts.contains("[小鸡一天大约要喝几次水？] [A  多次，随时饮水] [B  一次也不用]"));

        // The wrong answer: nothing is rewarded, the question stays.
        StartProgram.tap(quiz.findViewById(R.id.cl_answer_two));
        // A second of looper time lets any delayed reaction to the wrong answer run before the
        // checks.
        Game.pass(1000);
        assertFalse(quiz.isFinishing());
        assertFalse(Game.drain().contains("ExtraRPAccountActivityDialog"));
        // localAnswerIndex is still 0, so the wrong answer didn't advance the local question.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0));

        // The right answer: the reward video, then the server's reward.
        StartProgram.tap(quiz.findViewById(R.id.cl_answer_one));
        // The first answer's result mark shows at once, before the video; the 3 seconds that
        // follow let the reward video and the server's answer finish.
        assertEquals(View.VISIBLE, quiz.findViewById(R.id.iv_result_one).getVisibility());
        Game.pass(3000);
        assertTrue(quiz.isFinishing());
        Intent account = StartProgram.started(ExtraRPAccountActivityDialog.class);
        assertTrue(account.getBooleanExtra("is_answer", false));
        // The index moves from 0 to 1, so the next quiz starts from the second local question; the
        // remain of 4 is one below the 5 a fresh load gives, as RaiseGameEventsTest shows after
        // REFRESH_INDEX_DATA.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("localAnswerIndex", 0));
        assertEquals(4, chick.getAnswer().getRemain());
        assertTrue(chick.getWeight() > weight);
    }
}
