/*
 * Both entry points submit a task to the caller's executor. The task polls DeviceManager every 100
 * ms until it has an ad loader or 5 s of uptime pass, then posts the outcome to the main thread
 * through a shared Handler. loadAds also passes the ad codes back unchanged.
 */
package app.loader;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.ExecutorService;

import app.device2.DeviceManager;

/**
 * Waits, off the main thread, for the host app to hand DeviceManager its ad loader, so the
 * cleaner screens can show ads as soon as that happens.
 */
public class ConfigReader {

    private static final long WAIT_MILLIS = 5000L;
    private static final long POLL_MILLIS = 100L;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void loadAd(Context context, ExecutorService executor, final StringChecker callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean ready = waitForAdLoader();
                // A null callback still costs the full wait on the executor thread; only the post
                // is skipped.
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onChecked(ready);
                        }
                    });
                }
            }
        });
    }

    public void loadAds(final List<String> codes, ExecutorService executor, final RewardCallback callback) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final boolean ready = waitForAdLoader();
                if (callback != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(ready, codes);
                        }
                    });
                }
            }
        });
    }

    /**
     * Blocks the calling thread. For example, a loader set after 250 ms is seen on the poll at
     * about 300 ms and gives true. A loader that is never set gives false once uptime passes the
     * deadline, after about 5 s.
     */
    private static boolean waitForAdLoader() {
        // The uptime clock is unaffected by wall-clock changes, so the deadline can't jump.
        long deadline = SystemClock.uptimeMillis() + WAIT_MILLIS;
        while (DeviceManager.getInstance().getAdLoader() == null) {
            if (SystemClock.uptimeMillis() >= deadline) {
                return false;
            }
            SystemClock.sleep(POLL_MILLIS);
        }
        return true;
    }
}
