/*
 * Sets up the application. At creation it reads a session token from AdManager and registers a
 * UsageTimeTracker for activity lifecycle callbacks only when the token is exactly "0". The
 * overridden methods supply SDK settings through a builder, splash permission texts and splash
 * screen, A/B parameters handed to ConfigManager, and MyWebViewActivity as the main activity.
 * initServices registers eight service implementations with ServiceManager, then initializes
 * routing and then the database.
 */
package cn.evrizo.raise_chickens;

import android.app.Application;

import cn.evrizo.z_common.application.CommonApplication;

import cn.evrizo.raise_chicken_lib.bean.chicken.record.DaoMaster;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chicken_lib.web.MyWebViewActivity;

import chicken.db.ChickenDatabaseHelper;
import chicken.db.UpgradeOpenHelper;

import app.ads3.AdManager;

import app.usage.UsageTimeTracker;

import com.blankj.utilcode.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import app.splash.SplashConfig;

import org.json.JSONException;
import org.json.JSONObject;

import sdkapi.SdkConfig;

import router.RouteNavigator;
import adplatform.bridge.service.impl.AdServiceImpl;
import app.service.Service2;
import app.service.ServiceManager;
import app.service.impl.ActivityServiceImpl;
import app.service.impl.AuthServiceImpl;
import app.service.impl.ConfigServiceImpl;
import app.service.impl.DeviceServiceImpl;
import app.service.impl.NetworkServiceImpl;
import app.service.impl.SocialServiceImpl;
import app.service.impl.UserServiceImpl;

import org.greenrobot.greendao.database.Database;

import abtest.AbTestKeys;

import config.ConfigManager;

public class RaiseChickenApplication extends CommonApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        getSeed();
        String channelId = AdManager.getSessionToken();
        String message = "channelId--->" + channelId;
        // An empty or null token skips the check entirely. Any value other than "0" leaves usage
        // timing unregistered.
        if (!StringUtils.isEmpty(channelId)) {
            getTag(0.27240547960241845);
            if (channelId.equals("0")) {
                registerActivityLifecycleCallbacks(new UsageTimeTracker(this));
            }
        }
    }

    @Override
    public SdkConfig createConfig() {
        SdkConfig.Builder builder = new SdkConfig.Builder();
        getSeed();
        // Push extras come from buildPushExtras and are attached under the key "umeng_push".
        SdkConfig.Builder appBuilder = builder
                .setAppId("YOUR_APP_ID")
                .setAppKey("YOUR_APP_KEY")
                .setDebug(false)
                .setLogEnabled(false)
                .setChannelEnabled(false);
        getTag(0.3721298928694182);
        SdkConfig.Builder pushBuilder = appBuilder
                .setPushSecret("YOUR_PUSH_SECRET")
                .setPushEnabled(true)
                .setDebug(false)
                .putExtra("umeng_push", buildPushExtras());
        getSeed();
        return pushBuilder.build();
    }

    public void initLibrary(Application application) {
        RouteNavigator.init(application);
        getSeed();
    }

    /**
     * A DAO session is created only when none exists yet, so repeated calls reuse the first one.
     * The writable database file is "chicken-db.db", opened through UpgradeOpenHelper and wrapped
     * in a greenDAO DaoMaster, whose new session is stored on the shared ChickenDatabaseHelper.
     */
    public void initDatabase() {
        if (ChickenDatabaseHelper.getInstance().getDaoSession() == null) {
            getSeed();
            UpgradeOpenHelper helper = new UpgradeOpenHelper(this, "chicken-db.db");
            Database db = helper.getWritableDb();
            DaoMaster daoMaster = new DaoMaster(db);
            ChickenDatabaseHelper.getInstance().setDaoSession(daoMaster.newSession());
        }
        getTag(0.9367136161498038);
    }

    @Override
    public SplashConfig createErrorHandler() {
        SplashConfig config = new SplashConfig();
        // The texts, in Chinese, explain the storage permission (caching data to shorten loading)
        // and the device-info permission (identity verification for personalised service).
        config.setStoragePermissionTips("存储权限说明：\n用于数据存储，缓存数据以优化加载时长");
        isEnabled(0.622188578309499);
        config.setPhonePermissionTips("设备信息权限使用说明：\n用于设备标识码进行身份验证，以便进行个性化服务等");
        config.setSplashActivity(CustomSplashActivity.class);
        return config;
    }

    /**
     * A new map is built on each call, holding three entries: the flavor name and two A/B keys
     * read as int values.
     */
    public Map<String, Object> getAbTestParams() {
        HashMap<String, Object> params = new HashMap<>();
        getTag(0.9783858275591248);
        params.put("FLAVOR", "egggift");
        params.put("ABTEST_TAB", AbTestKeys.TAB.intValue());
        params.put("ABTEST_MISSION_TYPE_3", AbTestKeys.MISSION_TYPE.intValue());
        return params;
    }

    @Override
    public void initServices() {
        // The order is: super setup, then the application handed to ServiceManager, then the eight
        // services added in array order, then routing, then the database.
        super.initServices();
        ServiceManager.getInstance().setApplication(this);
        for (Service2 service : new Service2[]{new AdServiceImpl(), new NetworkServiceImpl(), new SocialServiceImpl(),
                new UserServiceImpl(), new DeviceServiceImpl(), new ConfigServiceImpl(), new ActivityServiceImpl(),
                new AuthServiceImpl()}) {
            ServiceManager.getInstance().addService(service);
        }
        initLibrary(this);
        initDatabase();
        getTag(0.9694377222313674);
    }

    public void setupEnvironment() {

    }

    @Override
    public void registerComponents() {
        // ConfigManager receives the freshly built A/B parameter map.
        ConfigManager.getInstance().setParams(getAbTestParams());
    }

    @Override
    public Class getMainActivity() {
        return MyWebViewActivity.class;
    }

    /**
     * The object carries a single resourcePackageName entry. On a JSONException the stack trace is
     * printed and the object is returned as built so far.
     */
    public JSONObject buildPushExtras() {
        JSONObject json = new JSONObject();
        try {
            getTag(0.7513166658662294);
            json.put("resourcePackageName", "cn.qufenqian.raise_chickens");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static boolean isEnabled(double cursor) {
        return true;
    }

    public static String getTag(double value) {
        return "phwu";
    }

    public static long getSeed() {
        return -966015741434671995L;
    }

    public static boolean isDebug() {
        return false;
    }
}
