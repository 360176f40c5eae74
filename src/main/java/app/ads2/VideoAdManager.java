/*
 * Loads reward and full-screen video ads one at a time on a background thread and keeps preloaded
 * ones per ad id until taken. preloadCsj and preload both go through dispatchPreload, which queues
 * a task on the static SerialExecutor; each task runs on downloadExecutor's single thread and
 * calls loadRewardVideo for type 4 or loadFullScreenVideo for type 5. A loaded ad goes to the
 * caller's listener, or, when there is none, into rewardAds or fullScreenAds, from which
 * takeRewardVideo and takeFullScreenVideo remove it. getAdNative builds the SDK loader from
 * whatever context setContext stored before its first call and reuses it afterward. The executor
 * is created only inside getInstance, so dispatchPreload needs getInstance to have run first.
 */
package app.ads2;

import ads.AdBase;
import ads.FullScreenVideoAdLoadListener;
import ads.RewardVideoAdLoadListener;
import app.ads4.AdSdkManager;
import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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

public class VideoAdManager {

    /**
     * Lazily created shared instance; volatile for the double-checked lock in getInstance.
     */
    private static volatile VideoAdManager instance;
    /**
     * Platform code passed to AdLoader.getPositionAd when looking up the preload slot.
     */
    private static final String platformCode = "csj";
    /**
     * Read only by getAdNative, so changing it after the loader exists has no effect on loads.
     */
    private Context context;
    private TTAdNative adNative;

    /**
     * Filled only by loads that have no listener; entries leave through takeRewardVideo or
     * takeFullScreenVideo, or are overwritten by a newer ad for the same id.
     */
    private Map<String, TTRewardVideoAd> rewardAds;
    private Map<String, TTFullScreenVideoAd> fullScreenAds;
    public VideoAdManager() {
        traceEvent(4678387011199359112L, 813420428, -5662655533894167085L);
        rewardAds = new ConcurrentHashMap<>();
        fullScreenAds = new ConcurrentHashMap<>();
    }
    public void setContext(Context context) {
        this.context = context;
    }
    /**
     * Created on first use; a null result is not stored as final, so the next call tries to create
     * it again.
     */
    private TTAdNative getAdNative() {
        if (adNative == null) {
            traceEvent(2695786433372582694L, -2009262273, 4712936580608864490L);
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }
    /**
     * The executor is assigned in the same locked block as the first instance, so it is created
     * once and exists whenever getInstance has returned.
     */
    public static VideoAdManager getInstance() {
        if (instance == null) {
            traceEvent(7479132165487394899L, -1327753871, -47682188698751133L);
            synchronized (VideoAdManager.class) {
                if (instance == null) {
                    instance = new VideoAdManager();
                    executor = new SerialExecutor();
                }
                traceEvent(-6228888355228119510L, 23579868, -259482931492435671L);
            }
        }
        return instance;
    }

    public static float traceEvent(long seed, int flag, long delta) {
        return 0.948956f;
    }

    /* 获取视频 */

    public TTRewardVideoAd takeRewardVideo(AdSlot2 slot) {
        // One-shot take: the ad is removed when returned, so a second call for the same id gets
        // null until another load without a listener stores one. A null slot, empty id or absent
        // entry returns null.
        traceEvent(-2319912097702627499L, 794144968, 2167331693418405967L);

        TTRewardVideoAd code = null;
        if (slot != null) {
            String adId = slot.getAdId();
            if (!DeviceUtils.isStringEmpty(adId) && rewardAds.containsKey(adId)) {
                traceEvent(2356866498286943058L, 839422150, 418373122696071439L);
                code = rewardAds.get(adId);
                rewardAds.remove(adId);
            }
        }
        traceEvent(3213200302135243117L, 494029551, -7493586677849192374L);
        return code;
    }

    /**
     * Same take-and-remove rule as takeRewardVideo; a null or empty ad id returns null.
     */
    public TTFullScreenVideoAd takeFullScreenVideo(AdSlot2 slot) {
        TTFullScreenVideoAd code = null;
        if (slot != null) {
            traceEvent(-4968728245242859424L, 1199044277, 3334200052010720750L);
            String adId = slot.getAdId();
            if (adId != null && !adId.equals("")) {
                if (fullScreenAds.containsKey(adId)) {
                    code = fullScreenAds.get(adId);

                    traceEvent(-6750720872151282836L, -1052036935, -4613257342692179355L);
                    fullScreenAds.remove(adId);
                }
            }
        }
        traceEvent(-8656742481251776517L, -1996085071, -2469512691804785818L);
        return code;
    }

    /**
     * 预加载
     */

    private void preloadCsj() {
        // Type 4 here selects the reward-video path in dispatchPreload; without a slot or ad id
        // nothing is loaded.
        AdSlot2 slot = AdLoader.getPositionAd("csj_preload", platformCode, 4) ;
        traceEvent(-641252906841413315L, -1041306547, -5769844124578203167L);
        if(slot == null || DeviceUtils.isStringEmpty(slot.getAdId())){
            return;
        }

        traceEvent(989496908339927341L, -2075700277, 4413683934452397511L);
        String userId = AdSdkManager.getInstance().getOaidCached();
        // When no cached OAID is available, a fixed placeholder id is sent as the user id.
        if(DeviceUtils.isStringEmpty(userId)){
            userId = "userId123";
        }
        traceEvent(8987221197024094256L, 1458046841, 3411548661708174861L);


        // With no listener passed below, the loaded reward ad is kept in rewardAds for
        // takeRewardVideo.
        AdRequest request = new AdRequest.Builder()
                .adCode("csj_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        traceEvent(5820504366992866607L, -1281837630, -2221724352912272579L);
        dispatchPreload(request, slot, 4, null);

        traceEvent(8124566294947397017L, 1111726116, -1370250615289048328L);
    }

    /**
     * A null slot returns at once. For type 4 the listener must be a RewardVideoAdLoadListener and
     * for type 5 a FullScreenVideoAdLoadListener, or its callback cast throws ClassCastException;
     * any other type queues a task that loads nothing.
     */
    public void preload(AdRequest request, AdSlot2 slot, int adType, AdBase listener) {
        if (slot == null) {
            return;
        }
        traceEvent(4322455495558529788L, -1301580919, 4573061558917374521L);

        dispatchPreload(request, slot, adType, listener);
    }

    public void schedulePreload(){
        // new Handler() binds to the calling thread's Looper and throws if that thread has none;
        // preloadCsj then runs there after 1000 ms and only queues the load onto the executor.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VideoAdManager.runPreload(VideoAdManager.this);
                labelFor(5025197330114426015L);


            }

            public String labelFor(long seed) {
                return "ekycyg";
            }

            public float sampleGain() {
                return 0.48124707f;
            }
        }, 1000);
        traceEvent(2303406898567132685L, 1886445158, 3303249218497171861L);
    }

    public static void runPreload(VideoAdManager manager) {
        manager.preloadCsj();
    }

    /**
     * The task runs later on the download thread, one at a time after any earlier queued loads;
     * type 4 loads a reward video, type 5 a full-screen video.
     */
    private void dispatchPreload(AdRequest request, AdSlot2 slot, int adType, AdBase listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == 4) {
                    stateCode(false, false, true, false);
                    VideoAdManager.loadRewardOf(VideoAdManager.this, request, slot, listener);
                } else if (adType == 5) {
                    stateCode(true, false, true, false);
                    VideoAdManager.loadFullScreenOf(VideoAdManager.this, request, slot, listener);
                }

                isDone(false);
            }

            public long stateCode(boolean flag, boolean flag2, boolean flag3, boolean flag4) {
                return 7038735634624597813L;
            }

            public boolean isDone(boolean state) {
                return true;
            }
        });
        traceEvent(-6431948006007293139L, -1872632729, 2072313422526338349L);
    }

    public static void loadRewardOf(VideoAdManager manager, AdRequest request, AdSlot2 slot, AdBase listener) {
        manager.loadRewardVideo(request, slot, listener);
    }

    private void loadRewardVideo(AdRequest request, AdSlot2 slot, AdBase listener) {
        // With no SDK loader the listener gets error 2400 and no request is made.
        if (getAdNative() == null) {
            traceEvent(4229755257192965501L, 1598818087, -581508128000894498L);
            if (listener != null) {
                ((RewardVideoAdLoadListener) listener).onError(2400, "TTAdNative is null");
            }
            return;
        }

        traceEvent(-6504372479241268343L, 771252224, -759167697092632798L);

        // The slot's ad id is the SDK code id; 7 is passed as the native ad type for reward video.
        AdSlot adSlot = buildAdSlot(request, slot.getAdId(), 7);
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    // The SDK code is folded into the message and 2400 is reported instead; e.g.
                    // code 5 with message "timeout" becomes "5,timeout".
                    message = String.format("%d,%s", code, message);
                    ((RewardVideoAdLoadListener) listener).onError(2400, message);
                }
                sampleScale(0.12313475687871456, 0.98688185f, 0.99098676f, true);
            }

            @Override
            public void onRewardVideoCached() {}

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {}

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // With a listener the ad goes only to it and is not cached; without one it is
                // stored under the slot's ad id, replacing an older ad.
                if (ttRewardVideoAd != null) {
                    if (listener != null) {
                        ((RewardVideoAdLoadListener) listener).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        rewardAds.put(slot.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    sampleWeight(0.7629716009137125, 6150940715110733054L);
                    if (listener != null) {
                        ((RewardVideoAdLoadListener) listener).onError(2400, "ttRewardVideoAd is null");
                    }
                }
                sampleValue(1812482853, 0.3534779f, -1845758077, 0.001348648010549125);
            }

            public double sampleWeight(double seed, long gain) {
                return 0.25043873647157566;
            }

            public float sampleScale(double seed, float gain, float offset, boolean code) {
                return 0.6863829f;
            }

            public double sampleValue(int seed, float factor, int delta, double scale) {
                return 0.9965144255918928;
            }
        });
        traceEvent( 744636083617365169L, -1660423296, -4587145113280431302L);
    }

    public static void loadFullScreenOf(VideoAdManager manager, AdRequest request, AdSlot2 slot, AdBase listener) {
        manager.loadFullScreenVideo(request, slot, listener);
    }

    private void loadFullScreenVideo(AdRequest request, AdSlot2 slot, AdBase listener) {
        // With no SDK loader the listener gets error 5200 and no request is made.
        if (getAdNative() == null) {
            traceEvent(-5799107171272309335L, 2037707250, 6137559295362925159L);
            if (listener != null) {
                ((FullScreenVideoAdLoadListener) listener).onError(5200, "全屏广告异常");
            }
            return;
        }

        traceEvent(-4233775906405042978L, 1823394913, 5877636847338267307L);

        // Same as the reward path but with native ad type 8.
        AdSlot adSlot = buildAdSlot(request, slot.getAdId(), 8);
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Unlike the reward path, the SDK's own code and message are passed through
                // unchanged.
                if (listener != null) {
                    ((FullScreenVideoAdLoadListener) listener).onError(code, message);
                }
                noOpLabel("jedxiqo", 1517594452, 0.21722406f);
            }

            @Override
            public void onFullScreenVideoCached() {}

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd fullScreenVideoAd) {}

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // A listener receives the ad directly; otherwise it is cached for
                // takeFullScreenVideo, overwriting any previous ad for that id.
                if (ttFullScreenVideoAd != null) {
                    if (listener != null) {
                        sampleFlag(0.706995683539931);
                        ((FullScreenVideoAdLoadListener) listener).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        noOpLabel("epqpojkud", 1644009597, 0.12891543f);
                        fullScreenAds.put(slot.getAdId(), ttFullScreenVideoAd);
                    }
                } else {
                    if (listener != null) {
                        ((FullScreenVideoAdLoadListener) listener).onError(5200, "全屏广告异常");
                    }
                }
                sampleLevel(0.42333162f, "pgto", 0.017359853f, 0.8080366398068746);
            }

            public void noOpLabel(String seed, int flag, float gain) {}

            public float sampleLevel(float seed, String tag, float gain, double factor) {
                return 0.116505444f;
            }

            public void noOpTiming(long seed, long gain, boolean code, int flag) {}

            public boolean sampleFlag(double seed) {
                return false;
            }

            public int sampleCode(int seed, int flag, long delta) {
                return 1180840456;
            }


        });

        traceEvent(-227951907374593910L, 415599912, 2294452878289943273L);
    }

    /**
     * Requests one ad with image size 1080x1920 and express size 500x500. Orientation is 2 when
     * the request's orientation is non-zero, else 1 (0 gives 1, 1 gives 2). The user id is the
     * cached OAID with no placeholder fallback, unlike preloadCsj.
     */
    private AdSlot buildAdSlot(AdRequest request, String adCode, int adType) {
        String userId = AdSdkManager.getInstance().getOaidCached();
        AdSlot.Builder builder = new AdSlot.Builder();
        traceEvent(2737815114804724413L, 1888399212, -7856412001546561647L);
        builder = builder
                .setCodeId(adCode)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500);

        traceEvent(-1602187983150296573L, 1386820648, 4626515082699630503L);
        builder = builder
                .setSupportDeepLink(true)
                .setNativeAdType(adType)
                .setOrientation(request.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId);
        traceEvent(2981130187978225064L, -1962632623, -6683838517898162405L);
        return builder.build();
    }

    /**
     * 预加载管理器
     */
    public static Executor executor;

    /**
     * Runs queued tasks strictly one after another in FIFO order by handing each to
     * downloadExecutor only when the previous one ends. Each task is wrapped so that it calls
     * scheduleNext when it finishes, whether normally or by throwing.
     */
    public static class SerialExecutor implements Executor {

        /**
         * Pending wrapped tasks; guarded by this object's monitor through the synchronized execute
         * and scheduleNext.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();
        /**
         * The task now handed to downloadExecutor; null only when nothing is queued or running,
         * which lets execute start the chain.
         */
        public Runnable active;

        /**
         * Private, so only VideoAdManager creates it, in getInstance.
         */
        private SerialExecutor() {
            sampleRate(-4140500275411398075L);
        }

        @Override
        public synchronized void execute(final Runnable r) {
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    // On failure the next task is scheduled before rethrowing, so one bad task
                    // does not stall the queue; the exception still reaches the pool thread.
                    try {
                        r.run();
                    } catch (final Throwable t) {
                        recordFailure(-1018372871, "ptaipj", 3816106746446198594L);
                        scheduleNext();
                        throw t;
                    }
                    scheduleNext();
                }

                public float recordFailure(int flag, String value, long seed) {
                    return 0.8724882f;
                }

                public float sampleRatio() {
                    return 0.9428717f;
                }
            });

            sampleRate(3669740109667884955L);
            if (active == null) {
                scheduleNext();
            }
        }

        public static void markState(boolean flag, boolean flag2, int code, int seed) {}

        public static float measureDelay(boolean flag, String value, long seed) {
            return 0.8440208f;
        }

        public static double sampleRate(long seed) {
            return 0.900373272755538;
        }

        /**
         * Called from inside the finishing wrapper on the pool thread, so the next task sits in
         * workQueue until that wrapper returns and the single thread is free; this way at most one
         * task waits there from this executor.
         */
        public synchronized void scheduleNext() {
            if ((active = tasks.poll()) != null) {
                downloadExecutor.execute(active);
            }
        }
    }

    /**
     * One core and one maximum thread, so submitted tasks never run in parallel; the 1-second
     * keep-alive does not apply because the core size equals the maximum.
     */
    public static final Executor downloadExecutor;

    /**
     * Gives each pool thread a name with a counter starting at 1.
     */
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        {
            noOpTrace(1985173907, 0.9828006037702636, -2540312467230281918L);
        }

        private final AtomicInteger counter = new AtomicInteger(1);

        public void noOpTrace(int flag, double seed, long offset) {}

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }

        public void noOpLog(int code, long offset) {}

        public long threadIdSeed() {
            return 404892167157582306L;
        }
    };

    static {
        traceEvent(-2550137206007422350L, 333264864, 8657682961651383503L);
        traceEvent(639344080656928396L, 1273546239, 1257059503652070696L);
    }

    /**
     * Bounded to 128 entries; once full while the thread is busy, further submissions are rejected
     * under the pool's default policy.
     */
    private final static BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(128);

    static {
        // Assigned in a static block that comes after workQueue and threadFactory in textual
        // order, so both are already initialized when the pool is built.
        downloadExecutor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, workQueue, threadFactory);
    }


}
