/*
 * Process-wide singleton that loads splash ads, shows them in a caller's container and reports the
 * outcome to registered callbacks. initWithConfig, run in the main process, loads the config and
 * registers an SDK callback. loadSplash builds a request sized to the screen, arms a main-thread
 * timeout for the primary attempt and retries once on a backup channel named by an error; results
 * arrive through dispatchResult, which clears the showing flag and drains the callback list. A
 * lifecycle observer times each stay in the background and, past the configured limit, starts a
 * splash alternating between two background ad codes.
 */
package app.splash;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import ads.config.AdRequest;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Set;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.sdk.core.splash.lifecycle.AppLifecycleOwner;

import app.device.AppUtils;
import app.device.AdLoader;

import app.ads.AdSdkManager;
import app.ads.SplashAdContract;

import app.ads3.AdManager;
import app.ads3.Services;

import app.sdkutil.StringMatcher;
import app.sdkutil.BridgeCallback;
import app.sdkutil.SdkCallbackAdapter;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.module.IQfqModule;
import vch.qqf.common.utils.QfqDensityUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 闪屏管理器
 */
public class SplashManager {

    private static final String TAG = "adnjlaroe5";

    /**
     * 闪屏广告位
     */
    public static final String SPLASH_CODE = "splash";

    /**
     * 后台闪屏的备用广告位
     */
    public static final String SPLASH2_BACKUP_CODE = "splash2_backup";

    /**
     * 后台闪屏广告位
     */
    public static final String SPLASH2_CODE = "splash2";

    /**
     * Preferences key whose stored JSON, when it parses, takes precedence over a config passed to
     * initWithConfig.
     */
    private static final String CONFIG_PREF_KEY = "qfq_splash_config";
    private static final SplashManager INSTANCE = new SplashManager();
    /**
     * What code of the only message posted to timeoutHandler; loadSplash and cancelTimeout test
     * for it to know whether a primary load is pending.
     */
    private static final int MSG_TIMEOUT = 0x2e;

    /**
     * Listeners for reports and results; addCallback rejects null and duplicates, and
     * dispatchResult removes each one after calling it, so a registration receives at most one
     * result.
     */
    private final List<BridgeCallback> callbacks = new ArrayList<>();
    /**
     * When set, startSplash asks it to match the ad code and ends with result 3 if it does not.
     */
    private StringMatcher interceptor;
    private SplashConfig config;
    /**
     * Code of the last background splash that actually showed; drives the alternation in
     * getBackgroundSplashCode.
     */
    private String lastBackgroundCode;
    /**
     * System.nanoTime() taken when the app goes to the background; 0 means no stay is being
     * measured.
     */
    private long startTime;
    /**
     * True from the moment an ad is handed its container until dispatchResult runs; the foreground
     * observer checks it so splashes do not stack.
     */
    private boolean showing = false;
    /**
     * Bound to the main looper, so the timeout result is delivered on the main thread whichever
     * thread armed it.
     */
    private final Handler timeoutHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_TIMEOUT) {
                // 加载超时
                dispatchResult(4);
            }
        }
    };


    /**
     * 获取SplashManager实例
     */
    public static SplashManager getInstance() {
        return INSTANCE;
    }

    /**
     * Ends the current attempt with one of the codes used in this class: 0 closed, 1 ad-side
     * timeout, 2 load failure, 3 rejected by the interceptor, 4 load timeout. Each callback is
     * called once and then removed through the iterator, so later results reach only callbacks
     * added afterwards.
     */
    private void dispatchResult(int result) {
        showing = false;
        // 超时消息触发时无需再取消超时
        if (result != 4) {
            cancelTimeout();
        }
        for (final Iterator<BridgeCallback> it = callbacks.iterator(); it.hasNext(); ) {
            it.next().onStateChanged(result);
            it.remove();
        }
    }

    /**
     * Alternates on the last code shown: none yet gives splash2, splash2 gives splash2_backup, and
     * anything else gives splash2 again.
     */
    private String getBackgroundSplashCode() {
        if (lastBackgroundCode == null) {
            return SplashManager.SPLASH2_CODE;
        }
        return lastBackgroundCode.equals(SPLASH2_CODE) ? SPLASH2_BACKUP_CODE : SPLASH2_CODE;
    }

    private void cancelTimeout() {
        if (!timeoutHandler.hasMessages(MSG_TIMEOUT)) return;
        // Clears every pending message and runnable on this handler, and the timeout message is
        // the only one posted to it here.
        timeoutHandler.removeCallbacksAndMessages(null);
    }

    @SuppressLint("AllowAllHostnameVerifier")
    private void loadSplash(Activity activity, ViewGroup container, String code, String backupChannel, boolean isOtherSplash) {
        // Usable height is screen height plus AdManager.getWindowState minus the container's
        // bottom padding; e.g. 2340 + 0 - 100 gives 2240.
        int height = QfqDensityUtil.getScreenHeight(activity.getApplicationContext()) + AdManager.getWindowState(activity)
                - container.getPaddingBottom();
        AdRequest.Builder asBuilder = new AdRequest.Builder().adCode(code)
                .adViewAcceptedSize(QfqDensityUtil.getScreenWidth(activity.getApplicationContext()),
                        height);
        AdRequest request = asBuilder.isOtherSplash(isOtherSplash).build();
        SplashAdContract splashAd;
        // An empty backupChannel marks the primary attempt; only it arms the timeout, so a backup
        // retry runs under the timer already started.
        if (TextUtils.isEmpty(backupChannel)) {
            // 开启超时机制
            if (timeoutHandler.hasMessages(MSG_TIMEOUT)) {
                // A pending timeout means a primary load is already running, so this request is
                // dropped and no result is dispatched for it.
                return;
            }
            // Uses the configured value when positive, otherwise 15000 ms; e.g. 0 or a negative
            // setting falls back to 15 seconds.
            long timeout = config != null && config.getLoadSplashTimeout() > 0 ?
                    config.getLoadSplashTimeout() : 15000L;
            timeoutHandler.sendEmptyMessageDelayed(MSG_TIMEOUT, timeout);
            splashAd = AdSdkManager.getAdFactory().createSplash(request, activity);
        } else {
            splashAd = AdSdkManager.getAdFactory().createSplash(request, backupChannel, activity);
        }
        // dispatchResult also cancels the timer armed above.
        if (splashAd == null) {
            dispatchResult(2); // 主动通知加载失败
            return;
        }
        QfqStatistics.create("appSenseVisitor").send();
        // Caching defaults to true when no config is loaded.
        boolean shouldCache = config != null ? config.isShouldCache() : true;
        // Set before show so the foreground observer will not start another splash while this one
        // runs.
        showing = true;
        splashAd.show(container, new SplashAdContract.SplashAdCallback() {

            @Override
            public void onAdShow(String channelCode, String channelName) {
                // Only background codes are remembered, so foreground splashes leave the
                // alternation unchanged.
                if (code.equals(SPLASH2_CODE) || code.equals(SPLASH2_BACKUP_CODE)) {
                    lastBackgroundCode = code;
                }
                // A shown ad cancels the load timeout inside notifyCallbacks, so result 4 can no
                // longer fire for it.
                notifyCallbacks(code, channelCode, channelName);
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                dispatchResult(0);
            }

            @Override
            public void onTimeout() {
                dispatchResult(1);
            }

            @Override
            public void onError(int errorCode, String message1, String message2) {
                Log.e(TAG, "onError:[code=" + errorCode + ", message=" + message1 + ", message2=" + message2 + "]");
                // Only the primary attempt retries, because the retry passes a non-empty
                // backupChannel; a failure on the backup channel ends with result 2.
                if (TextUtils.isEmpty(backupChannel) && !TextUtils.isEmpty(message2)) {// 这里的message2表示的就是备用渠道名称
                    loadSplash(activity, container, code, message2, isOtherSplash); // 加载备用的渠道广告
                } else {
                    dispatchResult(2); // 主动通知加载失败
                }
            }
        }, shouldCache);
    }

    /**
     * Tells every callback which channel served the ad without removing any, so they still get the
     * final result.
     */
    private void notifyCallbacks(String code, String channelCode, String channelName) {
        cancelTimeout();
        for (BridgeCallback callback : callbacks) {
            callback.onReport(code, channelCode, channelName);
        }
    }

    /**
     * 设置闪屏拦截器，用来过滤闪屏页，自行决定返回false以后是否需要干预逻辑继续执行闪屏
     */
    public void setInterceptor(StringMatcher interceptor) {
        this.interceptor = interceptor;
    }

    /**
     * 使用默认配置初始化闪屏
     */
    public void init(Application context) {
        // A null config makes loadConfig use the stored JSON or else a new default SplashConfig.
        initWithConfig(context, null);
    }

    /**
     * 判断 前后台切换的时间是否超过配置的超时时间
     */
    public boolean isTimeoutExceeded() {
        //热启动倒计时的逻辑
        if (config != null && config.isSupportTimeoutStarted()) {
            // Zero means the app has not gone to the background since the last foreground event.
            if (startTime == 0) {
                return false;
            }
            // Nanoseconds divided by 1,000,000 give milliseconds; e.g. a startTime 12,000,000,000
            // ns back gives 12000, which exceeds a maxTimeout of 10000.
            long timeout = (System.nanoTime() - startTime) / 1000000L;
            return timeout > config.getMaxTimeout();
        }
        return false;
    }

    /**
     * 显示闪屏广告
     */
    public void showSplash(Activity activity, ViewGroup container, String code) {
        // Always passes true for isOtherSplash; showSplashInternal lets the caller choose.
        showSplashInternal(activity, container, code, true);
    }

    /**
     * 注册闪屏消息的监听器
     */
    public void addCallback(BridgeCallback callback) {
        if (callback == null) {
            return;
        }
        if (callbacks.contains(callback)) {
            return;
        }
        callbacks.add(callback);
    }


    /**
     * Returns the shared set itself; startSplash skips background splashes when the task's root
     * activity class is in it.
     */
    public static Set<String> getSplashWhiteList() {
        return IQfqModule.splashWhiteList;
    }

    public StringMatcher getInterceptor() {
        return interceptor;
    }

    public SplashConfig getConfig() {
        return config;
    }

    private SplashManager() {
    }

    /**
     * 通过配置信息初始化闪屏
     */
    public void initWithConfig(Application context, SplashConfig config) {
        // 多进程避免重复加载
        if (!AppUtils.isMainProcess(context)) {
            // In other processes config stays null, so loadSplash uses its defaults and
            // isTimeoutExceeded returns false.
            return;
        }
        loadConfig(context, config);
        QfqSdkManager.getInstance().addCallback(new SdkCallbackAdapter(this, context));
    }

    private void loadConfig(Context context, SplashConfig config) {
        // Precedence is stored JSON, then the argument, then a new default, so config is never
        // null once this returns.
        String configJson = QfqPreferencesUtil.getString(context, CONFIG_PREF_KEY);
        SplashConfig spc = QfqStringUtil.fromJson(configJson, SplashConfig.class);
        if (spc == null) {
            spc = config;
        }
        if (spc == null) {
            spc = new SplashConfig();
        }
        this.config = spc;
    }

    private void registerLifecycle(final Application context, boolean shouldCache) {
        // The observer is added only when caching is requested and the web bridge is ready;
        // otherwise returning to the foreground never starts a splash.
        if ((shouldCache) && Services.getWebBridge().isReady()) {
            AppLifecycleOwner.getInstance()
                    .getLifecycle()
                    .addObserver(new LifecycleObserver() {

                        @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
                        public void onBackground() {
                            startTime = System.nanoTime();
                        }

                        @OnLifecycleEvent(Lifecycle.Event.ON_START)
                        public void onForeground() {
                            // 首先要保证SDK初始化完毕
                            if (QfqSdkManager.getInstance().isSdkInitialized()
                                    && isTimeoutExceeded() && !showing) {
                                startSplash(context, getBackgroundSplashCode());
                            }
                            // Reset in every case so a later foreground event without a fresh
                            // background cannot reuse an old timestamp.
                            startTime = 0;
                        }
                    });
        }
    }

    /**
     * 显示闪屏广告
     *
     * @param container 显示广告的容器
     * @param code      闪屏广告的ID
     */
    public void showSplashInternal(Activity activity, ViewGroup container, String code,
                                   boolean isOtherSplash) {
        // A null backupChannel makes this the primary attempt, which arms the load timeout.
        loadSplash(activity, container, code, null, isOtherSplash);
    }

    /**
     * 启动闪屏
     *
     * @param context 上下文
     * @param code    闪屏广告的ID
     */
    public static void startSplash(Context context, String code) {
        // Only the two background codes are checked against the list; null and other codes skip
        // this check.
        if (((SPLASH2_CODE.equals(code)) || (SPLASH2_BACKUP_CODE.equals(code)))) {
            ComponentName taskRootComponent = AdLoader.getTaskRootComponent(context);
            if (taskRootComponent != null) {
                String baseComponentName = taskRootComponent.getClassName();
                for (String blackListClassName : IQfqModule.splashWhiteList) {// 在某些页面不加载闪屏广告
                    if (blackListClassName.equals(baseComponentName)) {
                        // Returns without dispatching any result, unlike the interceptor path
                        // below.
                        return;
                    }
                }
            }
        }
        final StringMatcher interceptor = SplashManager.getInstance().getInterceptor();
        // A non-matching code sends result 3 to the current callbacks and starts no activity.
        if (interceptor != null && !interceptor.matches(code)) {
            SplashManager.getInstance().dispatchResult(3);
            return;
        }
        // With a running task the configured splash activity is started directly, carrying the
        // code and no animation; otherwise the app's launch intent is sent through a
        // PendingIntent.
        if (AppUtils.hasRunningTask(context)) {
            Bundle extras = new Bundle();
            extras.putString("code", code);
            Intent intent = new Intent(context, SplashManager.getInstance().getConfig().getSplashActivity());
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtras(extras);
            AdLoader.startActivity(context, intent);
        } else {
            sendSplashIntent(context, code);
        }
        // Zero enter and exit animations suppress the transition when the caller is an activity.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    public static void startSplashDefault(Context context) {
        // A null code skips the background-page check and is what the interceptor receives.
        startSplash(context, null);
    }

    /**
     * 通过应用启动Intent的PendingIntent拉起闪屏
     */
    private static void sendSplashIntent(Context context, String code) {
        PackageManager pm = context.getPackageManager();
        Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
        // No launch intent means nothing is started and no result is dispatched.
        if (intent == null) {
            return;
        }
        intent.putExtra("code", code);

        // A random request code keeps this PendingIntent from matching an earlier one with an
        // equal intent, so each call sends a fresh one.
        int rand = new Random(System.nanoTime()).nextInt();

        // FLAG_IMMUTABLE from Android 12 (API 31) on, where a mutability flag is required; older
        // versions use FLAG_ONE_SHOT.
        int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pi = PendingIntent.getActivity(context, rand, intent, flags);

        try {
            // A cancelled PendingIntent is only logged; callbacks get no result.
            pi.send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册进程生命周期监听，在onStart和onStop中记录时间
     */
    public void registerBackgroundObserver(final Application context, boolean shouldCache) {
        // Each call adds a new observer, so calling it twice makes each background stay trigger
        // two checks.
        registerLifecycle(context, shouldCache);
    }

    /**
     * These static helpers ignore their parameters and return fixed values; markProgress does
     * nothing.
     */
    public static boolean checkFlags(boolean first, boolean second, String tag) {
        return true;
    }

    public static double sampleRatio(double value, int index, long first, long second) {
        return 0.5479262879833571;
    }

    public static float sampleScale(boolean flag, String tag, long value) {
        return 0.81873083F;
    }

    public static void markProgress(float progress) {
    }

    public static double sampleWeight(int first, int second, boolean flag, long value) {
        return 0.8697402363509753;
    }

}
