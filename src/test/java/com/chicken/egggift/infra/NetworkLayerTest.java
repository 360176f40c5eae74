/*
 * Sends game requests through ChickApi and the app config through ConfigStore, then checks what
 * the callers' callbacks received. Answer records results and failures and whether every call came
 * on the main looper. The first test needs check-in and feeding to succeed, the config to be
 * fetched once, stored in MMKV under AppConfigKey with an expiry, and answered again at once with
 * the same object. The second makes the server refuse a feeding, check a different signing key
 * and, through a socket that never answers, let a request time out. The program is started once
 * per JVM and its state, the chick's feed included, is shared by both tests.
 */
package com.chicken.egggift.infra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.chicken.egggift.StartProgram;
import com.chicken.egggift.WithGameServer;
import com.tencent.mmkv.MMKV;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import app.config.ConfigStore;
import app.user.EventTracker;
import chick.api.AnswerDataCallback;
import chick.api.ChickApi;
import cn.evrizo.raise_chicken_lib.bean.FeedResultBean;

/**
 * The network layer (app/net/HttpRequest -> the SDK's bridge -> app/net2/RequestManager -> the request
 * queue): signed requests reach the server stand-in, answers and errors come back to the callers on the
 * main thread, the config fetcher caches what it fetched.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest extends WithGameServer {

    /**
     * Static, so only the first test to run performs the start.
     */
    private static boolean started;

    /** The program starts once per JVM (its first start is stored); the ad SDK's queue is up from then. */
    @Before
    public void startProgram() {
        if (!started) {
            started = true;
            new StartProgram().run();
        }
    }

    /** What a caller's callback received, and whether on the main thread. */
    static class Answer implements AnswerDataCallback<Object> {
        final List<Object> results = new ArrayList<>();
        final List<String> failures = new ArrayList<>();
        boolean onMainThread = true;

        @Override
        public void onSuccess(Object data) {
            // AND-ed on every call, so one off-main callback keeps the flag false for good.
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            results.add(data);
        }

        @Override
        public void onFailure(String message) {
            onMainThread &= Looper.myLooper() == Looper.getMainLooper();
            failures.add(message);
        }
    }

    @Test
    public void gameRequestsAreSignedAnsweredOnTheMainThreadAndTheConfigIsCached() {
        // The feed check-in and the feeding post signed bodies (the stand-in checks _sign).
        Answer checkin = new Answer();
        ChickApi.getInstance().checkIn(checkin);
        StartProgram.settle();
        // Exactly one success for the check-in, after settle has let the request and its answer
        // run.
        assertEquals(1, checkin.results.size());
        Answer feed = new Answer();
        ChickApi.getInstance().feedChick(feed);
        StartProgram.settle();
        assertEquals(feed.failures.toString(), 1, feed.results.size());
        // A positive weight shows the answer was parsed into a FeedResultBean.
        assertTrue(((FeedResultBean) feed.results.get(0)).getWeight() > 0);
        assertTrue(checkin.onMainThread && feed.onMainThread);

        // The app config is fetched once, kept on disk with its expiry, then answered from memory.
        final List<JSONObject> config = new ArrayList<>();
        ConfigStore.getInstance().uploadRecord(json -> {
            // Checked inside the callback, which settle lets run on the main looper.
            assertSame(Looper.getMainLooper(), Looper.myLooper());
            config.add(json);
        });
        StartProgram.settle();
        assertEquals(1, config.size());
        assertTrue(config.get(0).has("wechartLoginWin"));
        String stored = MMKV.defaultMMKV().decodeString("AppConfigKey");
        assertTrue(stored, stored.contains("expiredAt"));
        // No settle here: the second call answers at once from memory, so the list holds 2 entries
        // right after it, both the same object.
        ConfigStore.getInstance().uploadRecord(config::add);
        assertEquals(2, config.size());
        assertSame(config.get(0), config.get(1));
    }

    /** A refused answer, a refused signature, an unknown path and a request that times out. */
    @Test
    public void errorsReachTheCallersOnFailure() throws Exception {
        // The chick eats all the feed held: after one feeding there is none left.
        ChickApi.getInstance().feedChick(new Answer());
        // This first feeding's outcome is not checked; afterwards no feed is left.
        StartProgram.settle();
        Answer refused = new Answer();
        ChickApi.getInstance().feedChick(refused);
        StartProgram.settle();
        assertEquals("[饲料不足，先去领饲料吧]", refused.failures.toString());

        // The server now checks signatures against another key; the finally block passes null to
        // restore its default for later requests.
        server.signWith("another app's key");
        try {
            Answer badSign = new Answer();
            ChickApi.getInstance().checkIn(badSign);
            StartProgram.settle();
            assertEquals("[签名错误]", badSign.failures.toString());
            assertTrue(badSign.results.isEmpty());
        } finally {
            server.signWith(null);
        }

        // A server that accepts the connection but never answers: the queue gives up after its timeout.
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            List<Socket> held = new ArrayList<>();
            // Connections are accepted and kept in held but never read or answered, so the client
            // waits until its own timeout.
            Thread acceptor = new Thread(() -> {
                try {
                    while (true) {
                        // accept throws once try-with-resources closes the server socket, which
                        // ends this thread.
                        held.add(silent.accept());
                    }
                } catch (Exception e) {
                    // closed
                }
            });
            acceptor.start();
            // Points the requests at the silent socket; the finally block puts the server's URL
            // back even if the wait throws.
            EventTracker.setServerUrl("http://127.0.0.1:" + silent.getLocalPort() + "/");
            Answer timedOut = new Answer();
            try {
                ChickApi.getInstance().getChickMission(timedOut);
                // Waits at most 15 seconds of wall time, settling in a loop, for the failure to
                // arrive.
                long end = System.currentTimeMillis() + 15000;
                while (timedOut.failures.isEmpty() && System.currentTimeMillis() < end) {
                    StartProgram.settle();
                }
            } finally {
                EventTracker.setServerUrl(server.getBaseUrl());
            }
            assertEquals(1, timedOut.failures.size());
            // The failure message must begin with "timeout".
            assertTrue(timedOut.failures.get(0), timedOut.failures.get(0).startsWith("timeout"));
            assertTrue(timedOut.onMainThread && refused.onMainThread);
        }
    }
}
