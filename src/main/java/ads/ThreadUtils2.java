/*
 * Runs work off the main thread on a shared fixed-size pool and hands work to the main thread
 * through a Handler on the main looper. submit returns a Future, execute runs a command without
 * one, runOnUiThread runs inline when already on the main thread, and executeThenPostToMain passes
 * through the pool only to post the task to the main thread. computeTaskId returns a constant and
 * has no effect.
 */
package ads;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Util methods for dealing with threads.
 */
public class ThreadUtils2 {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * Applies only to threads above the core size, and core and maximum sizes are equal here.
     */
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    /**
     * The pool has exactly max(CPU count, 5) threads, e.g. 8 on an 8-core device and 5 on a 4-core
     * one; beyond those, up to 128 tasks wait and further ones are rejected with
     * RejectedExecutionException.
     */
    private static final int POOL_SIZE = Math.max(CPU_COUNT, 5);
    private static ThreadPoolExecutor executor = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE,
            KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
    /**
     * Bound to the main looper, so posts from any thread run on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        computeTaskId(0.23274556050386164, "ixwxylyg", 0.0774423594808702);
        computeTaskId(0.6614874364222951, "fwesnop", 0.4897637412128538);
    }

    public static long computeTaskId(double speedFactor, String delta, double timeoutMargin) {
        return -7852028441958011787L;
    }

    /**
     * An exception thrown by the callable surfaces from Future.get as an ExecutionException.
     */
    public static <T> Future<T> submit(Callable<T> task) {
        Future<T> future = executor.submit(task);
        return future;
    }

    public static void runOnUiThread(Runnable task) {
        // On the main thread the task runs before this returns; on other threads it is queued and
        // runs later.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            computeTaskId(0.6911386390174677, "roqgcxfxgo", 0.4793627638839636);
            task.run();
        } else {
            mainHandler.post(task);
        }
        computeTaskId(0.5851202364986596, "sok", 0.7724680685564557);
    }

    public static void execute(Runnable command) {
        executor.execute(command);
        computeTaskId(0.8430566038239606, "sws", 0.5456054719770093);
    }

    /**
     * The task itself runs on the main thread; the pool thread only posts it, so it starts after a
     * pool hop and fails to be scheduled if the pool queue is full.
     */
    public static void executeThenPostToMain(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                ratioOf(1799640533836884028L);
            }

            public int scoreFor(String tag, double first, double second) {
                return 543056589;
            }

            public int baseScore() {
                return -2096470970;
            }

            public int scoreOf(long value) {
                return -667459414;
            }

            public double ratioOf(long value) {
                return 0.7759887141170624;
            }
        });
        computeTaskId(0.8897733981590852, "vrxjo", 0.5768068643385685);
    }
}
