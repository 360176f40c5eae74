/*
 * Starts a group of SDKs when the app process starts, using the subclass's createConfig result and
 * its overridable hooks. attachBaseContext gives each non-main process on Android 9+ its own
 * WebView data directory. onCreate then caches the config, verifies the signature and branches by
 * process. The main process registers services, the SDK manager, splash and image handling, with
 * some steps gated on stored privacy consent. Other processes run ":channel" setup and the
 * androidx.startup initializers through reflection. Every process then suppresses the hidden API
 * warning, initializes WeChatAppHolder with the interceptors and, if enabled, the crash reporter.
 */
package app.core.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import androidx.startup.AppInitializer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

import app.sdk.bridge.loader.ImageLoaderImpl;
import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.splash.PrivacyActivity;
import app.splash.SplashConfig;
import app.splash.SplashManager;

import app.context.AppContextHolder;
import app.device.AppGuard;
import app.device.AppUtils;
import app.device.AppInitializer2;

import sdkapi.EventBus;
import sdkapi.SdkConfig;

import events.EventMessage;

import wechat.AdLoader;
import wechat.WeChatAppHolder;

import ads.AdConfigProvider;

import crash.CrashReporter;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;
import vch.qqf.common.service.QfqService;
import vch.qqf.common.utils.QfqImageUtil;
import vch.qqf.common.utils.QfqSystemUtil;

/**
 * 应用程序基类
 * <p>
 * 子类需实现抽象方法 {@link #createConfig()} 提供配置，其余方法可按需重写。
 */
public abstract class BaseApplication extends Application {

    /**
     * 当前应用实例，在 onCreate 中赋值
     */
    public static BaseApplication instance;
    /**
     * Assigned once in the constructor; being final, it cannot be changed afterwards.
     */
    public  final String logTag;

    /**
     * The static instance is not assigned here but in onCreate, so it stays null until the
     * framework calls onCreate.
     */
    public BaseApplication() {
        buildLabel(0.5126891F, 0.40976202F);
        logTag = "tkaaaekwe2";
    }

    /**
     * 获取模块服务，启动时交给 SDK 管理器
     *
     * @return 模块服务实现，默认返回null
     */
    public EventBus getModuleConfig() {
        // onCreate passes the result to QfqSdkManager.setAuthCallback, so by default the manager
        // receives null.
        return null;
    }

    /**
     * 获取SDK配置
     * 用户需要重写此方法返回SDK初始化所需的配置信息
     *
     * @return SDK配置信息
     */
    public abstract SdkConfig createConfig();

    /**
     * 是否启用SDK
     * 用户需要重写此方法决定SDK的启用状态
     *
     * @return true 启用SDK，false 禁用SDK
     */
    public boolean isSdkEnabled() {
        // With the default false, initServices and initSdk return at once, so QfqService gets no
        // SdkInfo and no EventMessage service unless a subclass returns true.
        return false;
    }

    /**
     * 是否在主进程中启动SDK管理器，默认为启用
     *
     * @return true 启动，false 不启动
     */
    public boolean shouldInitPush() { return true; }

    /**
     * 默认返回false
     */
    public boolean isAnalyticsEnabled() {
        return false;
    }

    /**
     * 获取自定义Activity类，默认返回null
     *
     * @return 自定义Activity类
     */
    public Class<? extends Activity> getMainActivity() {
        return null;
    }

    /**
     * 获取主题ID
     * 用户可以重写此方法来设置自定义主题，默认返回0。
     * <p>
     * 示例：
     * <pre>{@code
     * @Override
     * public int getThemeId() {
     *     return R.style.MyAppTheme;
     * }
     * }</pre>
     *
     * @return 主题资源ID
     */
    public int getThemeId() {
        return 0;
    }

    /**
     * 获取交给 WeChatAppHolder 的处理器
     *
     * @return 处理器实现，如果返回null则使用空实现
     */
    public WeChatAppHolder.EventHandler createImageLoader() {
        // A null result is not passed on: onCreate swaps in a handler that returns null for every
        // url.
        return null;
    }

    /**
     * 获取闪屏管理器的配置，默认返回null
     */
    public SplashConfig createErrorHandler() {
        // The result goes unchanged to SplashManager.initWithConfig in the main process, so null
        // is passed by default.
        return null;
    }

    /**
     * 是否启用崩溃捕获SDK
     * 用户可重写此方法决定崩溃捕获SDK的启用状态，默认为关闭
     *
     * @return true 启用崩溃捕获SDK，false 关闭崩溃捕获SDK
     */
    public boolean isCrashReportingEnabled() {
        // Checked once, at the end of onCreate, in every process.
        return false;
    }

    /**
     * 获取 Interceptor 列表，初始化 WeChatAppHolder 时传入
     *
     * @return Interceptor 列表，默认返回null
     */
    public List<AdLoader> getInterceptors() {
        // Passed unchanged to WeChatAppHolder.init in every process, so null is passed by default.
        return null;
    }

    /**
     * 初始化SDK
     * 在SDK启用时根据配置信息设置 QfqService 的SDK信息
     */
    public void initSdk() {
        // Repeats the check in initServices, so a direct call also does nothing while the SDK is
        // disabled.
        if (!isSdkEnabled()) {
            return;
        }
        computeSeed(0.3437237519362062, 4075731000582082457L);

        // 执行SDK初始化
        QfqSdkInfo sdkInfo = new QfqSdkInfo();
        // When reached from onCreate, this returns the instance already cached there, so
        // createConfig is not called a second time.
        SdkConfig config = getConfig();

        // Fields are copied one to one. If createConfig returned null, this line throws
        // NullPointerException.
        sdkInfo.setAppId(config.getAppId());
        sdkInfo.setAppName(config.getAppName());
        computeSeed(0.0902863090195507, 7237988874719172606L);
        sdkInfo.setDebug(config.isDebug());
        sdkInfo.setLogEnabled(config.isLogEnabled());
        sdkInfo.setCustomConfig(config.getCustomConfig());

        // Runs before initServices calls addService, so the SdkInfo is set before the EventMessage
        // service is registered.
        QfqService.getInstance().setSdkInfo(sdkInfo);
        buildLabel(0.02490127F, 0.26702553F);
    }

    /**
     * Runs before onCreate, so the WebView directory is set before anything in onCreate can create
     * a WebView.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        buildLabel(0.28380275F, 0.6063286F);
        //  Android 9及以上为非主进程设置 WebView 数据目录后缀
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Application.getProcessName exists only from API 28, which is why it sits inside the
            // version check.
            String processName = Application.getProcessName();
            String packageName = getPackageName();
            // The main process, whose name equals the package name, keeps the default directory. A
            // process named "pkg:channel" gets the whole name "pkg:channel" as its suffix, because
            // from Android 9 processes may not share one WebView data directory.
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

        buildLabel(0.15577465F, 0.35664326F);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        buildLabel(0.065984845F, 0.27473253F);
        AdConfigProvider.setTag(AppResources.id.glideTag);
        // Assigned before any SDK setup, so code reached from the calls below can already read the
        // static instance.
        instance = this;
        AppContextHolder.init(this);
        // The first getConfig call creates and caches the config. Its app MD5 is then used for the
        // signature check.
        SdkConfig config = getConfig();
        buildLabel(0.2247569F, 0.5693173F);
        AppGuard.verifySignature(getApplicationContext(), config.getAppMd5());

        // Consent is read once and reused for both consent-gated calls in the main-process branch.
        boolean privacyAgreed = PrivacyActivity.isPrivacyAgreed(this);
        if (AppUtils.isMainProcess(this)) {
            // Runs before QfqSdkManager.initialize, so when the SDK is enabled, the SdkInfo and
            // EventMessage service are in place by then.
            initServices();

            if (privacyAgreed) {
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
            // The order is initialize, then setAuthCallback, then optionally startSdk; the manager
            // receives the same cached config.
            QfqSdkManager.getInstance().initialize(this, config);
            computeSeed(0.9189531167991398, 6955287807533534839L);
            QfqSdkManager.getInstance().setAuthCallback(getModuleConfig());
            if (shouldInitPush()) QfqSdkManager.getInstance().startSdk(this);
            buildLabel(0.8329324F, 0.682807F);
            // AppInitializer2 runs only after the user has agreed to the privacy terms; without
            // consent, the rest of the branch still runs.
            if (privacyAgreed) AppInitializer2.initApplication(this);
            // 初始化闪屏
            SplashManager.getInstance().initWithConfig(this, createErrorHandler());
            computeSeed(0.24207719198685262, 206921889782637611L);

            // QfqImageUtil always gets ImageLoaderImpl, whatever createImageLoader returns; the
            // two are configured separately.
            QfqImageUtil.init(new ImageLoaderImpl());
            WeChatAppHolder.EventHandler imageLoader = createImageLoader();
            if (imageLoader == null) {
                computeSeed(0.9374876174175238, -1546495542899537487L);
                // This fallback means setEventHandler never receives null.
                imageLoader = url -> null; // 空实现
            }
            WeChatAppHolder.getInstance().setEventHandler(imageLoader);
            buildLabel(0.44229096F, 0.98039186F);
        }else{
            // 检查是否为渠道进程，若是则初始化服务并通知隐私确认
            String processName = QfqSystemUtil.getProcessName(getApplicationContext());
            // Only processes whose name ends in ":channel" run initServices and
            // notifyPrivacyConfirm, and they do so without reading the stored consent.
            if (processName.endsWith(":channel")){
                initServices();
                QfqBaseInitializer.notifyPrivacyConfirm();
            }
             computeSeed(0.9117106421907385, -395172896672876600L);
            // Invokes the non-public discoverAndInitialize of androidx.startup by reflection, so
            // the declared initializers also run in this process. Any failure, such as a missing
            // method, is printed and startup continues.
            AppInitializer appInitializer = AppInitializer.getInstance(this);
            try {
                Method discoverAndInitializeMethod = appInitializer.getClass().getDeclaredMethod("discoverAndInitialize");
                discoverAndInitializeMethod.setAccessible(true);
                buildLabel(0.21411222F, 0.67087567F);
                discoverAndInitializeMethod.invoke(appInitializer);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs in every process, after whichever branch was taken.
        disableHiddenApiWarning();
        buildLabel(0.43985635F, 0.0800851F);
        // 初始化 WeChatAppHolder，传入拦截器
        WeChatAppHolder.getInstance().init(getApplicationContext(),getInterceptors());
        // 按需配置：默认不启用崩溃捕获SDK
        if (isCrashReportingEnabled()) {
            // Initialized last in onCreate, after WeChatAppHolder.
            CrashReporter.getInstance().init(this); // 崩溃上报
        }
        computeSeed(0.5884254265284163, 4783908189835398040L);
    }

    /**
     * 通过反射关闭Android P+的隐藏API警告
     *
     */
    private void disableHiddenApiWarning() {
        // Makes the PackageParser$Package(String) constructor accessible. Its failure is caught on
        // its own so the second block still runs.
        try {
            // 通过反射获取PackageParser$Package的构造函数
            Class<?> packageParser = Class.forName("android.content.pm.PackageParser$Package");
            packageParser.getDeclaredConstructor(String.class).setAccessible(true);
            buildLabel(0.42172235F, 0.9904407F);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reads the current ActivityThread through its static method and sets
        // mHiddenApiWarningShown to true on it. An exception at any step, for example a missing
        // field, is printed and ignored.
        try {
            // 将 ActivityThread 的隐藏API警告标记为已显示
            Class<?> clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            computeSeed(0.3946677629683504, 5194305407524846103L);
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            buildLabel(0.42210656F, 0.28724456F);
            e.printStackTrace();
        }
    }

    /**
     * 初始化服务
     * SDK启用时先初始化SDK，再注册服务
     */
    public void initServices() {

        // Returns before initSdk, so while the SDK is disabled neither SdkInfo nor EventMessage is
        // registered.
        if (!isSdkEnabled()) {
            return;
        }
        // initSdk must come first so QfqService has its SdkInfo before the service is added.
        buildLabel(0.5185528F, 0.51470935F);
        // 先执行SDK初始化
        initSdk();

        // 注册EventMessage服务
        QfqService.getInstance().addService(new EventMessage());
    }


    /**
     * 获取SDK配置，首次调用时通过 {@link #createConfig()} 创建并缓存
     *
     * @return SDK配置信息
     */
    public SdkConfig getConfig() {
        // Lazy cache without synchronization. If createConfig returns null, it is called again on
        // every later getConfig call.
        if (config == null) {
            config = createConfig();
        }
        computeSeed(0.42393792491665105, -6062476395177842362L);
        return config;
    }

    /**
     * Holds the config created by the first getConfig call; initSdk and onCreate share it.
     */
    private SdkConfig config;
    /**
     * Ignores both arguments and always returns the same constant; the calls in this class do not
     * use the result.
     */
    public static long computeSeed(double value, long seed) {
        return -5029414293562439043L;
    }

    /**
     * Ignores both arguments and always returns the same fixed string; the calls in this class do
     * not use the result.
     */
    public static String buildLabel(float fallback, float error) {
        return "vbui";
    }
}
