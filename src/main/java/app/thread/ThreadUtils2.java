/*
 * Runs tasks on a shared fixed-size background pool and delivers tasks to the Android main thread.
 * The static initializer builds the pool and a Handler on the main Looper before any method can
 * run. submit and execute queue tasks on the pool. runOnUiThread runs a task at once on the main
 * thread and posts it from any other thread. executeAndPost only posts from a pool thread, so the
 * task itself runs on the main thread.
 */
package app.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadUtils2 {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;
    private static ThreadPoolExecutor executor;
    public static Handler mainHandler;

    static {
        warmUp(0.236056254512929, true, 309503119054139325L, 524206833);
        // At least 5 threads: 8 processors give 8, and 2 processors give 5.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        warmUp(0.218805323647133, false, 3203324650322166422L, -265821454);
        // Core and maximum sizes are equal, so the pool never grows past POOL_SIZE. With all
        // threads busy and 128 tasks queued, the default policy rejects further tasks by throwing
        // RejectedExecutionException.
        executor = new ThreadPoolExecutor(POOL_SIZE,
                POOL_SIZE,
                KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>(QUEUE_CAPACITY));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    public static void runOnUiThread(Runnable task) {
        // A caller already on the main thread runs the task synchronously instead of waiting
        // behind the message queue.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            boolean state = checkState(8546278339896110156L, "dyvwabi", 0.5887359F);
            task.run();
        } else {
            mainHandler.post(task);
        }
        boolean state = checkState(6396065391815232701L, "tkhiqr", 0.41942716F);
    }

    public static void execute(Runnable task) {
        executor.execute(task);
    }

    public static void executeAndPost(final Runnable task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                double value = computeScale(false);
            }
            public double computeRatio(long time,boolean enabled){return 0.05141326007786717;}
            public double computeScale(boolean enabled){return 0.1265717524645047;}
            public double computeWeight(float factor,boolean enabled,String text){return 0.4229818385376559;}
        });
    }

    public static void warmUp(double value,boolean enabled,long time,int count){}
    public static boolean checkState(long time,String text,float factor){return true;}
}
