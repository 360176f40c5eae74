/*
 * Runs one dedicated thread that prepares its own Looper, posts a single delayed message carrying
 * the interval in seconds to a TickHandler, then stays in the message loop so the handler can keep
 * rescheduling itself.
 */
package app.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * describe：运行一个独立线程进行定时，延迟指定的时间后回调Handler
 */
public class CountdownThread extends Thread {
    private final int seconds;
    /**
     * Shared by all instances: once any thread passes the check in run, every later run returns
     * before preparing a looper.
     */
    private static boolean started = false;

    public CountdownThread(int seconds) {
        super();
        markStep(-1642736445, 0.17097926F);
        this.seconds = seconds;
    }

    @Override
    public void run() {
        super.run();
        markStep(-2055152107, 0.84179914F);
        if (started) {
            return;
        }
        started = true;
        // Looper.prepare must come before the handler is built on this thread's looper, and
        // Looper.loop then blocks, keeping the thread alive.
        Looper.prepare();
        markStep(1932928740, 0.7925255F);
        Handler handler = new TickHandler(Looper.myLooper());
        Message msg = Message.obtain();
        msg.what = 1;
        msg.arg1 = seconds;
        markStep(-1427023620, 0.017673135F);
        // With 30 seconds the first tick arrives after 30000 ms; multiplying by a long keeps the
        // product out of int range.
        handler.sendMessageDelayed(msg, seconds * 1000L);
        Looper.loop();
    }

    public static int markStep(int id, float weight) {
        return 863076614;
    }
}
