/*
 * Process-wide singleton that launches the junk-clean and RAM-scan screens, checks and requests
 * special system permissions, and applies power-saving presets through system settings. It also
 * forwards event and ad-loading work to helper objects. init should run first so the event bus
 * gets the application context; the network and ad loaders are plain setters and stay null until
 * set. A lazily created cached thread pool is shared by both ad-loading calls. Listeners are kept
 * in the event bus's list and receive its current AdInfo as they are added.
 */
package app.device2;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import qlib.core.system.PhoneInfo;
import qlib.core.system.boost.activity.QfqScanRamActivity;
import qlib.core.system.junk.activity.QfqJunkActivity;

import app.event.AdInfo;
import app.event.EventBus;
import app.event.EventMessage;

import app.loader.ConfigReader;
import app.loader.RewardCallback;
import app.loader.StringChecker;

import vch.qqf.common.loader.QfqAdLoader;
import vch.qqf.common.loader.QfqNetworkLoader;

/**
 * 功能：清理工具类
 */
public class DeviceManager {

    /**
     * The no-argument Handler binds to the looper of the thread that first loads SingletonHolder,
     * so postToMain reaches the main thread only if getInstance is first called there; on a thread
     * without a looper this constructor throws.
     */
    private final Handler mainHandler = new Handler();
    private Context appContext;
    private ExecutorService executor;
    private final EventBus receiverHub = new EventBus();
    private final ConfigReader adLoadHelper = new ConfigReader();
    private QfqNetworkLoader networkLoader;
    private PhoneInfo phoneInfo;
    private QfqAdLoader adLoader;

    private DeviceManager() {

    }

    /**
     * The instance is built when SingletonHolder is first loaded, which the JVM does lazily and
     * exactly once, so no locking is needed here.
     */
    public static DeviceManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 初始化
     */
    public void init(Context context) {
        if (context == null) return;
        // Only the application context is kept, so a passed Activity is not retained after it
        // finishes; a null context leaves the manager uninitialised.
        appContext = context.getApplicationContext();
        receiverHub.init(appContext);
    }

    /**
     * 设置网络加载器
     */
    public void setNetworkLoader(QfqNetworkLoader loader) {
        this.networkLoader = loader;
    }

    /**
     * 获取网络请求加载器
     */
    public QfqNetworkLoader getNetworkLoader() {
        return networkLoader;
    }

    /**
     * 设置广告加载器
     */
    public void setAdLoader(QfqAdLoader loader) {
        this.adLoader = loader;
    }

    /**
     * 获取广告加载器
     */
    public QfqAdLoader getAdLoader() {
        return adLoader;
    }

    /**
     * 获取手机信息实例
     */
    public PhoneInfo getPhoneInfo(Context context) {
        // Created with the first context passed; later calls return that same instance and ignore
        // their argument.
        if (phoneInfo == null) {
            phoneInfo = new PhoneInfo(context);
        }
        return phoneInfo;
    }

    /**
     * 跳转垃圾清理页
     */
    public void startJunkActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) return;
        Intent intent = new Intent(context, QfqJunkActivity.class);
        intent.putExtra(AppConstants.ExtraKeys.KEY_FEED_CODE, feedCode);
        intent.putExtra(AppConstants.ExtraKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.ExtraKeys.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(AppConstants.ExtraKeys.KEY_REWARD_COIN, rewardCoin);
        // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK makes
        // Android throw, so the flag is added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void startScanRam(Context context, String feedCode, int videoType, String videoCode) {
        // Opens the RAM-scan screen with a reward of 0 coins.
        startScanRamActivity(context, feedCode, videoType, videoCode, 0);
    }

    /**
     * 跳转内存清理页
     */
    public void startScanRamActivity(Context context, String feedCode, int videoType, String videoCode, int rewardCoin) {
        if (context == null) return;
        Intent intent = new Intent(context, QfqScanRamActivity.class);
        intent.putExtra(AppConstants.ExtraKeys.KEY_FEED_CODE, feedCode);
        intent.putExtra(AppConstants.ExtraKeys.KEY_VIDEO_CODE, videoCode);
        intent.putExtra(AppConstants.ExtraKeys.KEY_VIDEO_TYPE, videoType);
        intent.putExtra(AppConstants.ExtraKeys.KEY_REWARD_COIN, rewardCoin);
        // Same new-task rule as in startJunkActivity.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public ExecutorService getExecutor() {
        if (executor == null)
            executor = Executors.newCachedThreadPool();
        return executor;
    }

    /**
     * 添加监听
     */
    public synchronized void addListener(EventMessage listener) {
        if (listener == null) return;
        // The new listener is attached to the bus's current AdInfo right away, so it need not wait
        // for the next event; adding and removing both lock this instance.
        receiverHub.listeners.add(listener);
        listener.attach(receiverHub.getAdInfo());
    }

    /**
     * 移除监听
     */
    public synchronized void removeListener(EventMessage listener) {
        if (listener == null) return;
        receiverHub.listeners.remove(listener);
    }

    public AdInfo getReceiverHub() {
        return receiverHub.getAdInfo();
    }

    /**
     * 请求系统设置权限
     */
    public void requestWriteSettings(Activity activity, int request_code) {
        if (activity == null) return;
        // Below Android M the permission is granted at install time and no screen opens, so no
        // activity result arrives for request_code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS,
                    Uri.parse("package:" + activity.getPackageName()));
            activity.startActivityForResult(intent, request_code);
        }
    }

    /**
     * 判断有无写入系统设置权限
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) return false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return Settings.System.canWrite(context);
        }
        // Before M, declaring the permission is enough, so true is returned.
        return true;
    }

    /**
     * 请求免打扰权限
     */
    public void requestNotificationPolicyAccess(Activity activity, int request_code) {
        if (activity == null) return;
        Intent i = new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS);
        activity.startActivityForResult(i, request_code);
    }

    /**
     * 检测免打扰权限
     */
    public boolean hasNotificationPolicyAccess(Context context) {
        final NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Below Android N this reports access as granted without asking the manager.
        return !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) || manager.isNotificationPolicyAccessGranted();
    }

    /**
     * 请求使用统计权限
     */
    public void requestUsageAccess(Activity activity, int request_code) {
        if (activity == null) return;
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        // Any failure to open the settings screen, such as no activity handling the action, is
        // dropped, and then no result is delivered.
        try {
            activity.startActivityForResult(intent, request_code);
        } catch (Exception e) {
        }
    }

    /**
     * 检测使用统计权限
     */
    public boolean hasUsageStatsPermission(Context context) {
        if (context == null) return false;
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT or MODE_IGNORED report no access.
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * 标准省电(亮度50、1分钟熄屏、关闭震动、关闭蓝牙)
     */
    public void applyStandardSave(Context context) {
        applyPowerSaveMode(context, 50, false, false);
    }

    /**
     * 省电(亮度跟随系统、1分钟熄屏、关闭震动、关闭蓝牙)
     */
    public void applyAutoBrightnessSave(Context context) {
        applyPowerSaveMode(context, -1, false, false);
    }

    /**
     * 深度省电(亮度25、1分钟熄屏、系统音量静音、关闭震动、关闭蓝牙)
     */
    public void applyDeepSave(Context context) {
        // Deep preset: brightness 25 and the system stream muted; without notification policy
        // access it changes nothing at all.
        applyPowerSaveMode(context, 25, true, false);
    }

    // screenBrightness 为 -1 时切换为自动亮度，否则使用手动亮度
    private void applyPowerSaveMode(Context context, int screenBrightness, boolean isSilence, boolean isCloseWifi) {
        if (context == null) return;
        // Each check returns before any setting is written, so a missing permission leaves the
        // device untouched rather than partly changed.
        if (!canWriteSettings(context)) return;
        if (isSilence && !hasNotificationPolicyAccess(context)) return;
        ContentResolver resolver = context.getContentResolver();
        // -1 selects automatic brightness and leaves the stored level alone; any other value
        // switches to manual mode first and then writes the level, e.g. 50 on the 0–255 scale.
        if (screenBrightness == -1) {
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        } else {
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS_MODE, Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
            putSystemSetting(resolver, Settings.System.SCREEN_BRIGHTNESS, screenBrightness);
        }
        if (resolver != null) {
            // 60000 ms gives the one-minute screen-off timeout used by every preset.
            Settings.System.putInt(resolver, Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        }
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            // Bluetooth is turned off whenever the device has an adapter.
            adapter.disable();
        }

        // 0 turns off haptic feedback on touches.
        putSystemSetting(resolver, Settings.System.HAPTIC_FEEDBACK_ENABLED, 0);

        if (isSilence) {
            final AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
            if (audio != null) {
                // Volume 0 with no flags mutes the system stream without showing the volume UI.
                audio.setStreamVolume(AudioManager.STREAM_SYSTEM, 0, 0);
            }
        }
        if (isCloseWifi) {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (wifi != null) {
                // Wi-Fi is switched off only when isCloseWifi is true.
                wifi.setWifiEnabled(false);
            }
        }
    }

    /**
     * Skips the write when no resolver is available.
     */
    private void putSystemSetting(ContentResolver cr, String name, int value) {
        if (cr == null) return;
        Settings.System.putInt(cr, name, value);
    }

    /**
     * 通过Handler投递任务执行
     */
    public void postToMain(Runnable runnable) {
        if (runnable == null) return;
        // Runs the task on the Handler's looper thread, as described at mainHandler; a null task
        // is ignored.
        mainHandler.post(runnable);
    }

    public void handleIntent(Intent intent) {
        receiverHub.handle(intent);
    }

    public void requestAd(Context context, StringChecker waitCallback) {
        // Both ad calls share the cached pool from getExecutor, which is created on first use.
        adLoadHelper.loadAd(context, getExecutor(), waitCallback);
    }

    public void loadAds(List<String> codes, RewardCallback callback) {
        adLoadHelper.loadAds(codes, getExecutor(), callback);
    }

    public static class SingletonHolder {
        private static final DeviceManager INSTANCE = new DeviceManager();

        private SingletonHolder() {
        }

        public static DeviceManager getInstance() {
            return INSTANCE;
        }
    }
}
