/*
 * Checks what RaiseChickenApplication sets up by itself under Robolectric before any screen opens:
 * the SDK and splash configs, the database session, the flavor value and the ARouter route to the
 * main activity. A second run starts the Application with the privacy flag already stored. It
 * checks the session token and then that a resumed splash makes the usage tracker store a start
 * time in MMKV.
 */
package com.chicken.egggift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import com.tencent.mmkv.MMKV;
import app.ads3.AdManager;
import vch.qqf.common.utils.QfqPreferencesUtil;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import allatro.sjxvdfs7.eaxbf8.login.QfqSdkManager;
import app.splash.SplashManager;
import chicken.db.ChickenDatabaseHelper;
import cn.evrizo.raise_chicken_lib.ui.chicken.splash.CustomSplashActivity;
import cn.evrizo.raise_chickens.RaiseChickenApplication;
import cn.evrizo.raise_chickens.RaiseChickenMainActivity;
import config.ConfigManager;

/** The Application's own start: SDK config, splash config, database, router and A/B params. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest extends WithGameServer {

    @Test
    public void applicationBuildsItsConfigDatabaseAndRoutes() {
        // With no @Config the Application comes from the manifest, so every later check sees the
        // real start.
        assertEquals(RaiseChickenApplication.class, RuntimeEnvironment.getApplication().getClass());
        assertNotNull(QfqSdkManager.getInstance().getConfig());
        assertEquals(CustomSplashActivity.class, SplashManager.getInstance().getConfig().getSplashActivity());
        assertNotNull(ChickenDatabaseHelper.getInstance().getDaoSession());
        assertEquals("egggift", ConfigManager.getInstance().getValue("FLAVOR"));
        Postcard main = ARouter.getInstance().build("/app_raise_chickens/main/activity");
        // completion fills the postcard's destination from the route table, so a missing route
        // fails here rather than at navigation.
        LogisticsCenter.completion(main);
        assertEquals(RaiseChickenMainActivity.class, main.getDestination());
    }

    /** A start after the privacy consent: the SDK starts with the Application, on the official channel. */
    public static class ConsentGivenApplication extends RaiseChickenApplication {
        @Override
        public void onCreate() {
            // Stored before super.onCreate, so the Application's own start already finds the
            // consent.
            QfqPreferencesUtil.putBoolean(this, "HAS_SHOW_PRIVACY", true);
            super.onCreate();
        }
    }

    @Test
    @Config(application = ConsentGivenApplication.class)
    public void laterStartRegistersTheUsageTrackerOfTheOfficialChannel() {
        // Checked before any screen opens, so the value comes from the Application's start alone.
        assertEquals("0", AdManager.getSessionToken());
        Robolectric.buildActivity(CustomSplashActivity.class).setup();
        // The tracker notes the day's start time when a screen resumes.
        assertNotEquals(0L, MMKV.defaultMMKV().decodeLong("start_app_time", 0));
    }
}
