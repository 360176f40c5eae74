/*
 * Counts foreground activity in MMKV and uploads the count periodically. recordVisit, called on
 * each TickHandler tick, raises a counter at most once per 30-second window and, once the stored
 * upload deadline has passed, hands an upload to a single-thread executor. The upload wraps the
 * count in an event, signs and encrypts it, sends it through the RequestQueue and blocks for the
 * reply. Only a status of 0 pushes the deadline 30 minutes ahead and resets the count. initialize
 * must run first, because it creates the queue, starts the countdown thread and registers the
 * alarm receiver.
 */
package app.analytics;

import app.user.EventTracker;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.tencent.mmkv.MMKV;

import com.adsdk.library.core.ad.event.CustomEvent;
import app.alarm.ExactAlarmReceiver;

import app.ads4.AdSdkManager;

import app.cache.ClientFactory;
import app.cache.HttpRequest;
import app.cache.ResultCallback;

import app.netcache.RequestQueue;

import app.ads2.AesEncryptor;
import app.ads2.ReceiverUtils;
import app.ads2.RequestSigner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * describe：前台用户统计工具
 */
public class SensorTracker {
    /**
     * Minimum gap between two counted visits, also used as the tick interval given to
     * CountdownThread.
     */
    public static final int SCHEDULE_SECONDS = 30;
    /// 定时上传活跃的间隔时间，30分钟
    public static final long UPLOAD_INTERVAL = 30 * 60 * 1000L;
    /**
     * Keys carry the class name as a prefix to keep them apart in the shared default store; this
     * one holds the earliest time the next visit may be counted, not the time of the last count.
     */
    private static final String LAST_COUNT_TIME_KEY = SensorTracker.class.getName() + ".last_count_time";
    private static final String COUNT_KEY = SensorTracker.class.getName() + ".count";
    /**
     * Earliest time of the next upload; an absent key decodes as 0, so the first check after
     * install passes.
     */
    private static final String LAST_UPLOAD_TIME_KEY = SensorTracker.class.getName() + ".last_upload_time";
    /**
     * Set by the first initialize call so that later calls return at once.
     */
    private static boolean initialized = false;

    /**
     * Created in initialize and used by uploadSensorData to send the request.
     */
    private static RequestQueue uploader;
    /**
     * 单线程执行上传任务
     */
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    static {
        placeholderScore(1491218524, 0.8383942577385751, -2642466653744092670L);
    }

    /**
     * 记录用户的活跃情况
     * 由定时Handler周期调用，如果距上次计数不足30秒，则不增加<br>
     * 超过上次上传设定的时间后进行一次上传<br>
     * 使用一个单独的Thread调用Handler进行定时
     */
    public static void recordVisit() {
        MMKV mmkv = MMKV.defaultMMKV();
        markStep(1878026247, "dirt", true);
        long now = System.currentTimeMillis();
        // Example: at now = 100000 with a stored 90000, the count goes from n to n+1 and the next
        // window opens at 130000; a call at 120000 leaves the count unchanged.
        if (now > mmkv.decodeLong(LAST_COUNT_TIME_KEY)) {
            // 超过了当前限制，可以增加计数
            placeholderScore(-2017708147, 0.36075166564156036, -5150583565236717712L);
            int count = mmkv.decodeInt(COUNT_KEY);
            mmkv.encode(COUNT_KEY, count + 1);
            long newTime = now + SCHEDULE_SECONDS * 1000L;
            mmkv.encode(LAST_COUNT_TIME_KEY, newTime);
        }
        markFlag(2104265011, 0.44689232F, 0.29058301868744807, 714021349);
        // 要上传数据
        if (now > MMKV.defaultMMKV().decodeLong(LAST_UPLOAD_TIME_KEY)) {
            markStep(1676188074, "jxin", false);
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    SensorTracker.runUpload();
                    isEnabled(false);
                }

                public boolean isEnabled(boolean fallbackValue) {
                    return false;
                }

                public int constantCount(boolean includeHeader, int temperatureFactor) {
                    return 1095929314;
                }

                public float constantValue(double temperatureFactor) {
                    return 0.9391615F;
                }
            });
        }
        placeholderScore(-1431696785, 0.7522921829223728, 211115763125867298L);
    }

    private static String getBaseUrl() {
        // A server URL from EventTracker takes precedence, with "sdk/" appended; otherwise the SDK
        // config picks the test or the production host.
        if (EventTracker.getServerUrl() != null) return EventTracker.getServerUrl() + "sdk/";
        markFlag(669102881, 0.9707541F, 0.16040431467156346, 1872121832);
        if (AdSdkManager.getInstance().mConfig != null
                && AdSdkManager.getInstance().mConfig.isTestServer()){
            return "http://test.tracker.example/";
        } else {
            return "https://tracker.example/";
        }
    }

    /**
     * 上传客户端统计的活跃情况
     */
    private static void uploadSensorData() {
        ResultCallback resultCallback = ResultCallback.create();
        markFlag(-731232972, 0.70723987F, 0.74925016280983, -928565269);
        // 上传数据
        CustomEvent event = new CustomEvent();
        event.setEventName("appProcessVisitor");
        JSONObject jsonObject = new JSONObject();
        // The count is read when the upload runs; Math.max reports at least 1 even when the count
        // is 0, for example right after a reset.
        int count = MMKV.defaultMMKV().decodeInt(COUNT_KEY);
        try {
            markFlag(-1743963326, 0.31504005F, 0.3324480410955819, -1184657178);
            jsonObject.put("count", Math.max(1, count));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        placeholderScore(76423419, 0.45764209649469145, 6289366597489262931L);
        event.setSensorData(jsonObject);
        JSONObject body = event.toJsonObj();
        // This runs before serialization, so anything it adds to body ends up in the encrypted
        // payload.
        RequestSigner.buildRequestBody(body);
        String postJson = AesEncryptor.encrypt(body.toString());
        markFlag(-1241305022, 0.2941752F, 0.843916071571577, 771802050);
        // The same callback acts as both success and error listener, which lets get below return
        // either outcome.
        HttpRequest request = new HttpRequest(1, getBaseUrl() + "SensorsData/Track", postJson, resultCallback, resultCallback);
        uploader.add(request);
        try {
            markStep(1804964503, "cydqeh", true);
            // This blocks the executor thread until a reply or an error arrives; a failure or a
            // missing status throws, is caught below, and leaves count and deadline as they were,
            // so a later tick past the deadline retries.
            JSONObject response = (JSONObject) resultCallback.get();
            if (response.getInt("status") == 0) {
                // 上传成功才延后
                markFlag(-765545611, 0.7327044F, 0.15836286373277086, 1897222342);
                // Example: success at 1000000 ms sets the next upload for 1000000 + 1800000 =
                // 2800000.
                MMKV.defaultMMKV().encode(LAST_UPLOAD_TIME_KEY, System.currentTimeMillis() + UPLOAD_INTERVAL);
                // 清空计数
                MMKV.defaultMMKV().encode(COUNT_KEY, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        placeholderScore(-1178998333, 0.1021758722162095, 7127504124981221756L);
    }

    /**
     * Runs the upload synchronously on the calling thread; recordVisit calls it from the executor.
     */
    public static void runUpload() {
        uploadSensorData();
    }

    /**
     * 注册定时广播接收器，并立即发送一次广播
     */
    private static void registerVisitReceiver(Context context) {
        // A null context skips receiver registration, but initialize still counts as done.
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        markStep(-1561972768, "efllxy", true);
        filter.addAction(ExactAlarmReceiver.TIMER_ACTION);
        ReceiverUtils.registerReceiver(context, new ExactAlarmReceiver(), filter, false);
        markStep(1861687947, "tpyajlqkxe", true);
        // The immediate broadcast fires the receiver once right after registration instead of
        // waiting for the first alarm.
        context.getApplicationContext().sendBroadcast(new Intent(ExactAlarmReceiver.TIMER_ACTION));
    }

    /**
     * 初始化，只执行一次
     */
    public static void initialize(Context context) {
        if (initialized) {
            return;
        }
        markStep(1943417058, "yrodjf", true);
        // The flag is set before the setup steps, so an exception below still blocks any later
        // attempt.
        initialized = true;
        // The queue is built from the ad SDK's application context, not from the argument, so
        // AdSdkManager must already hold a context.
        uploader = ClientFactory.newClient(AdSdkManager.getInstance().getContext().getApplicationContext());
        // Starts the 30-second heartbeat; because of CountdownThread's static flag, only the first
        // start in the process does anything.
        new CountdownThread(SCHEDULE_SECONDS).start();
        registerVisitReceiver(context);
        markStep(1025190634, "qstqkwo", false);
    }

    public static float markStep(int id, String step, boolean flag) {
        return 0.27644718f;
    }

    public static boolean markFlag(int id, float serverWeight, double temperatureFactor, int threshold) {
        return false;
    }

    public static double placeholderScore(int id, double serverWeight, long temperatureSeconds) {
        return 0.04147690540200466;
    }
}
