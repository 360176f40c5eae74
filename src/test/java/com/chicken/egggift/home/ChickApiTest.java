/*
 * Fires every game call of ChickApi once, each with a callback that records its outcome under the
 * call's name in a sorted map. The program is then settled, and all sixteen calls must have
 * answered with either success or failure. Success records the simple class name of the data and
 * failure records the server's message. That lets the test also pin two answer types and the
 * refusal of a withdrawal made before WeChat is bound.
 */
package com.chicken.egggift.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;

import java.util.Map;
import java.util.TreeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import chick.api.AnswerDataCallback;
import chick.api.ChickApi;

/** Each game call of ChickApi reaches the server stand-in, and its answer reaches the caller's callback. */
@RunWith(RobolectricTestRunner.class)
public class ChickApiTest extends WithGameServer {

    /**
     * The map is keyed by call name and kept sorted for the printout. A repeated name would
     * overwrite an entry and lower the count checked as 16.
     */
    private final Map<String, String> answers = new TreeMap<>();

    /**
     * The entry starts as "no answer", so a call whose callback never fires still counts toward
     * the size but fails the ok/failed check.
     */
    private AnswerDataCallback<Object> answer(String call) {
        answers.put(call, "no answer");
        return new AnswerDataCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                // Null data records just "ok ", which still passes the startsWith("ok") check.
                answers.put(call, "ok " + (data == null ? "" : data.getClass().getSimpleName()));
            }

            @Override
            public void onFailure(String message) {
                answers.put(call, "failed " + message);
            }
        };
    }

    /**
     * getIndex is passed a raw AnswerDataCallback, and the cast is what this suppression covers.
     */
    @SuppressWarnings("unchecked")
    @Test
    public void everyGameCallIsAnswered() {
        new StartProgram().run();
        ChickApi api = ChickApi.getInstance();
        api.getChickAnswer(answer("getChickAnswer"));
        api.checkIn(answer("checkIn"));
        api.feedChick(answer("feedChick"));
        api.getTodayMissionAward("900000002", 1, 1, "10", 1, answer("getTodayMissionAward"));
        api.getHongBaoMission(answer("getHongBaoMission"));
        api.reportAdAward("900000002", 1, 1, "10", 1, answer("reportAdAward"));
        api.getWithdrawList(answer("getWithdrawList"));
        api.getChickMission(answer("getChickMission"));
        api.withdrawCpm("900000002", 1, 1, "10", answer("withdrawCpm"));
        api.addWithdrawRecord(1, 1, 1, answer("addWithdrawRecord"));
        api.resetCoin(answer("resetCoin"));
        api.getNpSetting(answer("getNpSetting"));
        api.doNewComerFirst("900000002", 1, 1, "10", answer("doNewComerFirst"));
        api.getIndex((AnswerDataCallback) answer("getIndex"));
        api.getUser(answer("getUser"));
        api.withdraw(30, "", 1, answer("withdraw"));
        // The calls above are only issued; settle runs the pending work so every callback has
        // fired before the checks.
        StartProgram.settle();
        System.out.println("== answers: " + answers);
        // 16 is the number of distinct call names used above, one entry each.
        assertEquals(16, answers.size());
        for (Map.Entry<String, String> answered : answers.entrySet()) {
            assertTrue(answered.toString(), answered.getValue().startsWith("ok") || answered.getValue().startsWith("failed "));
        }
        assertEquals("ok AnswerBean", answers.get("getChickAnswer"));
        assertEquals("ok IndexDataBean", answers.get("getIndex"));
        // (The calls run at once: whether feeding finds feed depends on the check-in answered first.)
        // The server's refusals reach the callback's failure method with the server's message.
        assertEquals("failed 请先绑定微信", answers.get("withdraw"));
    }
}
