/*
 * Loads reward and full-screen video ads through the msdk SDK and keeps ready ones in two maps
 * keyed by ad ID, each entry stamped with its load time. executePreload queues loads on
 * SerialExecutor, which feeds them one by one to a single-thread pool; type code 4 selects the
 * reward path and 5 the full-screen path. When a load has no listener, the ready ad goes into a
 * map, and pollRewardAd or pollFullVideoAd later returns it and removes it. With a listener, the
 * ad goes straight to that listener instead. getInstance must run before any load, because it is
 * where serialExecutor is created.
 */
package app.ads2;

import app.ads4.AdSdkManager;
import ads.AdManager2;
import ads.AdBase;
import ads.FullVideoAdLoadListener;
import ads.RewardAdLoadListener;
import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import ads.config.AdRequest;
import ads.config.AdSlot2;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AdPreloadManager {
    /**
     * volatile, so the double-checked locking in getInstance never sees a half-built instance.
     */
    private static volatile AdPreloadManager instance;

    /**
     * Reward ads ready to show, keyed by ad ID. A ConcurrentHashMap, so the load callbacks that
     * put entries and the poll and remove methods can touch it without extra locking.
     */
    private Map<String, CachedAd> rewardAds;
    private Map<String, CachedAd> fullVideoAds;

    /**
     * Names each pool thread with a counter starting at 1, so the first thread gets the suffix
     * "#1".
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger threadCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqUnitedVideoMyDownloadManager #" + threadCount.getAndIncrement());
        }

        { decoyInt(1330410098, true, false, "xjrrmkuyt"); }
        int decoyInt(double a, float b, String c) { return -1371684480; }
        int decoyInt(int a, boolean b, boolean c, String d) { return 385732894; }
        double decoyDouble() { return 0.9755851069037323; }
        String decoyString(boolean a) { return "qkgkyxkmw"; }
    };
    /**
     * Bounded at 128 waiting tasks. SerialExecutor hands over only one task at a time, so its own
     * work never fills this queue.
     */
    private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(128);
    /**
     * One core and one maximum thread, so tasks submitted here run one at a time in submission
     * order.
     */
    public static final Executor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    /**
     * Assigned only inside getInstance, together with the instance; it stays null before that.
     */
    public static Executor serialExecutor;

    /**
     * Queues tasks in an ArrayDeque and hands exactly one of them, active, to threadPoolExecutor
     * at a time. The next task is submitted only after the previous one finishes, which keeps
     * loads in submission order.
     */
    public static class SerialExecutor implements Executor {
        public final ArrayDeque<Runnable> tasks;
        public Runnable active;

        private SerialExecutor() {
            decoyFloat(0.4436241423087769, 0.093874454F, 0.08922297F);
            tasks = new ArrayDeque<>();
        }

        /**
         * Wraps the command so that scheduleNext runs in finally, even if the command throws;
         * without that, one failing task would stall the queue. Scheduling starts here only when
         * nothing is active, since a running task pulls the next one itself.
         */
        public synchronized void execute(final Runnable command) {
            this.tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        decoyDouble(0.6094329F, -2110444183, 0.48758096F);
                        SerialExecutor.this.scheduleNext();
                    }

                }

                public double decoyDouble(float a, int b, float c) { return 0.9565383227901626; }
                public void decoyVoid() { }
            });
            decoyBoolean(0.91355264F);
            if (this.active == null) {
                this.scheduleNext();
            }

        }

        /**
         * Sets active to the next queued task, or to null when the deque is empty. A null active
         * is what lets the next execute call restart the chain.
         */
        public synchronized void scheduleNext() {
            if ((this.active = this.tasks.poll()) != null) {
                decoyFloat(0.9968598238029684, 0.13899004F, 0.9668695F);
                threadPoolExecutor.execute(this.active);
            }

        }

        public static float decoyFloat(double a, float b, float c) { return 0.60227233F; }
        public static boolean decoyBoolean(float a) { return true; }
        public static double decoyDouble(long a, double b) { return 0.9702397471204088; }
    }

    /**
     * Pairs a loaded SDK ad, stored as Object, with the System.currentTimeMillis value at caching
     * time. The poll methods cast the ad back to the type that matches their map.
     */
    public static class CachedAd {

        private Object ad;
        private long timestamp;

        public CachedAd(Object ad, long timestamp) {
            decoyString(208025140, -1286451611, 1254339249, 1191501055);
            this.ad = ad;
            this.timestamp = timestamp;
        }

        public static Object getAd(CachedAd cachedAd) {
            return cachedAd.ad;
        }

        public static long getTimestamp(CachedAd cachedAd) {
            return cachedAd.timestamp;
        }

        public static String decoyString(int a, int b, int c, int d) { return "veq"; }
        public static int decoyInt(double a, double b, double c, int d) { return 2087943283; }
        public static float decoyFloat(long a, boolean b, double c) { return 0.012211382F; }
    }

    public AdPreloadManager() {
        noOpLongDouble(0.21934587F, 0.020282166775225874);
        rewardAds = new ConcurrentHashMap<>();
        fullVideoAds = new ConcurrentHashMap<>();
        return;
    }
    /**
     * The second null check inside the lock stops two threads that both saw null from building two
     * instances and two executors.
     */
    public static AdPreloadManager getInstance() {
        if (instance == null) {
            noOpString("jcvso", 165713048);
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    instance = new AdPreloadManager();
                    serialExecutor = new SerialExecutor();
                }
            }
        }
        noOpLongDouble(0.71275276F, 0.34161465370494604);
        return instance;
    }


    /**
     * Treats an entry as expired once it is older than 3,000,000 ms, which is 50 minutes. An ad
     * cached at time t is still served at t + 3,000,000 and refused at t + 3,000,001.
     */
    private boolean isExpired(long timestamp) {
        long currentTime = System.currentTimeMillis();
        long expirationTime = timestamp;
        noOp();
        long age = currentTime - expirationTime;
        return age > 3000000;
    }

    public static Map getRewardAds(AdPreloadManager manager) {
        return manager.rewardAds;
    }

    /**
     * Asks AdLoader for the slot behind the "united_preload" code with type 4. If the slot has an
     * ad ID, queues a reward load with no activity and no listener, so the result lands in
     * rewardAds.
     */
    private void preloadReward() {
        noOp();
        AdSlot2 adSlot2 = AdLoader.loadAd("united_preload", 4);
        if (adSlot2 != null && !DeviceUtils.isStringEmpty(adSlot2.getAdId())) {
            noOpString("kebe", 604441485);
            String userId = AdSdkManager.getInstance().getOaidCached();
            noOp();
            // Falls back to a fixed user ID when no cached OAID is available.
            if (DeviceUtils.isStringEmpty(userId)) {
                userId = "userId123";
            }
            noOpLongDouble(0.52258116F, 0.2771501516740247);
            AdRequest adRequest = (new AdRequest.Builder()).
                    adCode("united_preload").
                    adViewAcceptedSize(1080, 1920).
                    userId(userId).build();
            noOpLongDouble(0.030261576F, 0.2818145873558279);
            executePreload(null, adRequest, adSlot2, 4, null);
        }
        noOpLong(0.32972288F, true, 642091035679646158L);
    }

    /**
     * Builds a muted reward request for the slot's ad ID and starts the SDK load. A null callback
     * means preload: the ad is stored under the slot's ID once the SDK reports it cached and
     * isReady is true. A non-null callback must be a RewardAdLoadListener, since both callbacks
     * cast to it.
     */
    private void loadRewardAd(Activity activity, AdRequest adRequest, final AdSlot2 adSlot, final AdBase callback) {
        final TTRewardAd ad = new TTRewardAd(activity, adSlot.getAdId());
        noOp();
        TTVideoOption videoOption = new TTVideoOption.Builder().setMuted(true).setAdmobAppVolume(0.0F).build();
        noOp();
        String userId = AdSdkManager.getInstance().getOaidCached();
        if (DeviceUtils.isStringEmpty(userId)) {
            userId = "userId123";
        }
        noOpString("umgubktx", -910900482);
        // Request orientation 0 becomes SDK value 1 and any other value becomes 2; the reward name
        // and amount are fixed.
        AdSlot slot = (new AdSlot.Builder()).
                setTTVideoOption(videoOption).
                setRewardName("金币").
                setRewardAmount(3).
                setUserID(userId).
                setMediaExtra("media_extra").
                setOrientation(adRequest.getOrientation() == 0 ? 1 : 2).
                build();

        noOpString("wcx", 1088469724);

        ad.loadRewardAd(slot, new TTRewardedAdLoadCallback() {
            public void onRewardVideoAdLoad() {
            }

            public void onRewardVideoCached() {
                if (callback == null) {
                    decoyBoolean(0.090529025F, "icuuotfkxk", -1138741811855253745L, 0.17522085735037196);
                    // An ad that is not ready is dropped rather than cached.
                    if (ad.isReady()) {
                        CachedAd ca = new CachedAd(ad, System.currentTimeMillis());
                        getRewardAds(AdPreloadManager.this).put(adSlot.getAdId(), ca);
                    }
                } else {
                    RewardAdLoadListener myCallback = (RewardAdLoadListener) callback;
                    myCallback.onRewardAdLoad(ad);
                }
            }

            // Passes the SDK error code and message on, or 11400 with a fixed message when no
            // error object arrives. Without a callback, a failed preload produces no report.
            public void onRewardVideoLoadFail(AdError adError) {
                if (callback != null) {
                    decoyBoolean(0.08675879F, "giuwsqepwy", 8530501913489696061L, 0.5691314993396813);
                    RewardAdLoadListener myCallback = (RewardAdLoadListener) callback;
                    if (adError != null) {
                        myCallback.onError(adError.code, adError.message);
                    } else {
                        myCallback.onError(11400, "激励视频异常");
                    }

                }
                decoyVoid(-353543854956584473L, 2194942710396481665L, -520891977);
            }

            int decoyInt(double a, int b, long c) { return -1282523343; }
            boolean decoyBoolean(float a, String b, long c, double d) { return false; }
            void decoyVoid(long a, long b, int c) { }
            void decoyNothing() { }
            boolean decoyFlag(String a, int b, boolean c) { return true; }
        });
    }

    private com.bytedance.sdk.openadsdk.AdSlot buildExpressAdSlot(AdRequest adRequest, String adCode, int adType) {
        com.bytedance.sdk.openadsdk.AdSlot.Builder adSlot = (new com.bytedance.sdk.openadsdk.AdSlot.Builder()).
                setCodeId(adCode).
                setAdCount(1).
                setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0F, 500.0F).
                setSupportDeepLink(true).
                setNativeAdType(adType).
                setOrientation(adRequest.getOrientation() == 0 ? 1 : 2);
        noOpLongDouble(0.33512294F, 0.7054914112701229);
        return adSlot.setUserID(adRequest.getUserId()).build();
    }

    /**
     * Same as preloadReward for the "united_full_preload" code and type 5, except that the given
     * activity is passed on to the ad.
     */
    private void preloadFullVideo(Activity activity) {
        noOpLong(0.50125235F, true, 499259087036456288L);
        AdSlot2 adSlot2 = AdLoader.loadAd("united_full_preload", 5);
        if (adSlot2 != null && !DeviceUtils.isStringEmpty(adSlot2.getAdId())) {
            noOp();
            String adUserId = AdSdkManager.getInstance().getOaidCached();
            noOpLong(0.6254022F, false, 4299656985962245668L);
            if (DeviceUtils.isStringEmpty(adUserId)) {
                adUserId = "userId123";
            }
            noOpString("gege", -1389937962);
            AdRequest adRequest = (new AdRequest.Builder()).
                    adCode("united_full_preload").
                    adViewAcceptedSize(1080, 1920).
                    userId(adUserId).build();
            noOpLongDouble(0.2507323F, 0.0015721258440988262);
            executePreload(activity, adRequest, adSlot2, 5, null);

        }
    }

    /**
     * Mirrors loadRewardAd for full-screen ads. The callback, when set, must be a
     * FullVideoAdLoadListener, and a load failure always reports 11500 with a fixed message
     * whatever the SDK error was.
     */
    private void loadFullVideoAd(Activity activity, AdRequest adRequest, final AdSlot2 adSlot, final AdBase callback) {
        final TTFullVideoAd ad = new TTFullVideoAd(activity, adSlot.getAdId());
        noOpLong(0.6681953F, false, 2658442610090687608L);
        TTVideoOption videoOption = AdManager2.createMutedVideoOption();
        String userId = AdSdkManager.getInstance().getOaidCached();
        noOpString("xnu", -1228524505);
        if (DeviceUtils.isStringEmpty(userId)) {
            userId = "userId123";
        }
        AdSlot slot = (new AdSlot.Builder())
                .setTTVideoOption(videoOption).
                setRewardName("金币").
                setRewardAmount(3).
                setUserID(userId).
                setMediaExtra("media_extra").
                setOrientation(adRequest.getOrientation() == 0 ? 1 : 2).build();
        noOpLongDouble(0.913421F, 0.05195568433051889);
        ad.loadFullAd(slot, new TTFullVideoAdLoadCallback() {
            public void onFullVideoLoadFail(AdError adError) {

                if (callback != null) {
                    noOpFloats(0.7915502F, 0.5127142F);
                    FullVideoAdLoadListener callback2 = (FullVideoAdLoadListener) callback;
                    callback2.onError(11500, "全屏广告异常");
                }
            }

            public void onFullVideoAdLoad() {
            }

            public void onFullVideoCached() {

                // Without a listener, the ready ad is stored in fullVideoAds under the slot's ID,
                // replacing any earlier entry for that ID.
                if (callback == null) {
                    if (ad.isReady()) {
                        noOpFloats(0.9562658F, 0.6208171F);
                        CachedAd cachedAd = new CachedAd(ad, System.currentTimeMillis());
                        AdPreloadManager.getFullVideoAds(AdPreloadManager.this).put(adSlot.getAdId(), cachedAd);
                    }
                } else {
                    noOpFloats(0.51858324F, 0.5535119F);
                    FullVideoAdLoadListener callback2 = (FullVideoAdLoadListener) callback;
                    callback2.onFullVideoAdLoad(ad);
                }
                noOpFloats(0.013766468F, 0.91499215F);
            }

            void noOpFloats(float a, float b) { }
        });
        noOpString("txgecohk", 1299048251);
    }

    public static Map getFullVideoAds(AdPreloadManager adPreloadManager) {
        return adPreloadManager.fullVideoAds;
    }

    /**
     * The static start methods only forward to the private instance methods, which the anonymous
     * Runnable and callback classes call through them.
     */
    public static void startPreloadReward(AdPreloadManager adPreloadManager) {
        adPreloadManager.preloadReward();

        return;
    }


    public static void startLoadRewardAd(AdPreloadManager adPreloadManager, Activity activity, AdRequest adRequest, AdSlot2 adSlot, AdBase base) {
        adPreloadManager.loadRewardAd(activity, adRequest, adSlot, base);

        return;
    }

    public static void startLoadFullVideo(AdPreloadManager adPreloadManager, Activity activity, AdRequest adRequest, AdSlot2 adSlot, AdBase base) {
        adPreloadManager.loadFullVideoAd(activity, adRequest, adSlot, base);

        return;
    }


    public static void startPreloadFullVideo(AdPreloadManager adPreloadManager, Activity activity) {
        adPreloadManager.preloadFullVideo(activity);

        return;
    }

    /**
     * new Handler() binds to the calling thread's Looper, so this must be called on a thread that
     * has one. The reward preload starts 2000 ms later.
     */
    public void schedulePreloadReward() {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {

                AdPreloadManager.startPreloadReward(AdPreloadManager.this);
            }

            String decoyText() { return "oivotjyd"; }
            void decoyVoid() { }
            double decoyDoubleLong(long a, int b) { return 0.49023032889549667; }
            double decoyDouble() { return 0.8071217958561906; }
            String decoyString(int a, boolean b, float c, String d) { return "hyyk"; }
        }, 2000L);
        noOpLongDouble(0.9031768F, 0.4937912843825606);
    }

    /**
     * Same pattern with a 1000 ms delay; the Runnable holds the activity until it runs.
     */
    public void scheduleFullVideoPreload(final Activity activity) {
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                AdPreloadManager.startPreloadFullVideo(AdPreloadManager.this, activity);
                decoyString(0.24420832326026287, 244844966, -3335546707401856988L);
            }

            String decoyString(double a, int b, long c) { return "fbwqbqhse"; }
            String decoyText(double a) { return "fluub"; }
            int decoyInt(float a, boolean b, String c) { return 1178970254; }
        }, 1000L);
        noOp();
    }

    /**
     * Returns the cached reward ad for the slot's ID and removes it from the map. Returns null for
     * a null slot, an empty ID, no entry or an expired entry. An expired entry stays in the map
     * until a new load for the same ID overwrites it or removeAd drops it.
     */
    public TTRewardAd pollRewardAd(AdSlot2 adSlot2) {
        noOp();
        if (adSlot2 == null) {
            noOp();
            return null;
        }
        String adId = adSlot2.getAdId();
        noOp();
        if (!DeviceUtils.isStringEmpty(adId) && rewardAds.containsKey(adId)) {
            noOpString("djaxodes", -863648825);
            CachedAd cachedAd = rewardAds.get(adId);
            if (cachedAd != null) {
                noOpString("snxwsw", 804322892);
                long cachedTimestamp = CachedAd.getTimestamp(cachedAd);
                if (isExpired(cachedTimestamp)) {
                    return null;
                }
                TTRewardAd cachedRewardAd = (TTRewardAd) CachedAd.getAd(cachedAd);
                noOp();
                this.rewardAds.remove(adId);
                return cachedRewardAd;
            }
        }
        noOp();
        return null;
    }

    /**
     * Drops the cached ad for adCode from the reward map for type 4 or from the full-screen map
     * for type 5; other types and empty codes change nothing. Returns this so calls can be
     * chained.
     */
    public AdPreloadManager removeAd(String adCode, int adType) {
        if (DeviceUtils.isStringEmpty(adCode)) {
            noOpLong(0.061859906F, true, 8090992252105856702L);
            return this;
        }
        if (adType == 4) {
            noOpString("cdtc", -1595817393);
            if (this.rewardAds.containsKey(adCode)) {
                this.rewardAds.remove(adCode);
            }
        } else {
            noOpString("ncpbocx", 1500673043);
            if (adType == 5 && this.fullVideoAds.containsKey(adCode)) {
                this.fullVideoAds.remove(adCode);
            }
        }
        noOpLong(0.15329182F, true, -7245090286886899761L);
        return this;
    }


    /**
     * Same rules as pollRewardAd, applied to fullVideoAds.
     */
    public TTFullVideoAd pollFullVideoAd(AdSlot2 adSlot2) {
        noOpLongDouble(0.13631797F, 0.8330281337737613);
        if (adSlot2 == null)
            return null;
        String adId = adSlot2.getAdId();
        if (DeviceUtils.isStringEmpty(adId))
            return null;
        if (this.fullVideoAds.containsKey(adId)) {
            CachedAd cachedAd = this.fullVideoAds.get(adId);
            if (cachedAd != null) {
                noOp();
                long cachedTimestamp = CachedAd.getTimestamp(cachedAd);
                if (isExpired(cachedTimestamp)) {
                    return null;
                }
                TTFullVideoAd cachedFullVideoAd = (TTFullVideoAd) CachedAd.getAd(cachedAd);
                noOpLong(0.63711447F, false, 8194148801242861035L);
                this.fullVideoAds.remove(adId);
                return cachedFullVideoAd;
            }
            noOp();
            return null;
        }
        noOp();
        return null;
    }

    /**
     * Public entry for a load: a null slot is ignored, and a non-null listener receives the ad
     * instead of the cache. Any adType other than 4 or 5 still queues a task, which then does
     * nothing.
     */
    public AdPreloadManager preload(Activity activity, AdRequest adRequest, AdSlot2 adSlot2, int adType, AdBase listener) {
        if (adSlot2 != null) {
            noOpLongDouble(0.60504276F, 0.3369941763469718);
            executePreload(activity, adRequest, adSlot2, adType, listener);
        }

        return this;
    }

    /**
     * Runs the load on serialExecutor, so loads start one at a time in the order they were queued.
     * serialExecutor must already exist, which needs an earlier getInstance call.
     */
    private void executePreload(final Activity activity, final AdRequest adRequest, final AdSlot2 adSlot2, final int adType, final AdBase listener) {
        serialExecutor.execute(new Runnable() {
            public void run() {
                if (adType == 4) {
                    AdPreloadManager.startLoadRewardAd(AdPreloadManager.this, activity, adRequest, adSlot2, listener);
                } else if (adType == 5) {
                    decoyFloat(0.27270171270336074, 0.23049119632309245, "katjy");
                    AdPreloadManager.startLoadFullVideo(AdPreloadManager.this, activity, adRequest, adSlot2, listener);
                }
                decoyFloatLong(2120880246170776900L, "nhht");
            }

            float decoyFloat(double a, double b, String c) { return 0.37971312F; }
            double decoyDouble(String a, float b, double c) { return 0.22440035014818593; }
            float decoyFloatLong(long a, String b) { return 0.726801F; }
        });
        noOpLong(0.8362083F, false, 5704621614384705127L);
    }

    // Padding methods with constant results
    public static long noOpLong(float a, boolean b, long c) { return -5529931303035138227L; }
    public static long noOpLongDouble(float a, double b) { return 2683944412622271336L; }
    public static void noOp() { }
    public static String noOpString(String a, int b) { return "feicn"; }
}
