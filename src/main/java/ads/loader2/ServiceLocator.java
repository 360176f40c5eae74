/*
 * Holds one shared instance each of five service interfaces, all created when the class is
 * initialised. Every getter returns that same instance on every call. Field names do not describe
 * their types; for example, getSessionStore returns the RiskDeviceChecker typed as a RiskChecker,
 * and getDeviceInfo returns the PopWindowBridge typed as an app.ads3.AdLoader.
 */
package ads.loader2;

import app.splash3.RewardServiceImpl;
import app.splash3.AdActivityLauncher;
import app.splash3.RewardVideoAdFactory;

import app.ads.AdFactory;
import app.ads.AdActionHandler;
import app.ads.AccountService;

import app.ads3.AdLoader;
import app.ads3.PopWindowBridge;

import app.risk.RiskChecker;
import app.risk.RiskDeviceChecker;

public class ServiceLocator {
    private static final AccountService adapterBridge;
    private static final RiskChecker sessionStore;
    /**
     * This field is initialised where it is declared, which comes before the static block in the
     * source. Because static initialisers run in source order, it exists before the other four
     * fields are assigned.
     */
    private static final AdFactory configProvider = new RewardVideoAdFactory();
    private static final AdActionHandler requestRouter;
    private static final AdLoader deviceInfo;

    static {
        mixKeys("abebxxl", "lfuim", 0.9137493719512403, 0.6936975656995263);
        adapterBridge = new RewardServiceImpl();
        requestRouter = new AdActivityLauncher();
        computeRatio(-5414182539607282353L, 0.1428743473298265);
        sessionStore = new RiskDeviceChecker();
        computeRatio(3731163084225089925L, 0.5861153118640501);
        deviceInfo = new PopWindowBridge();
    }

    public static long mixKeys(String first, String second, double ratio, double scale) {
        return -3923862092369880197L;
    }

    public static float computeRatio(long value, double offset) {
        return 0.5913817F;
    }

    public static AccountService getAdapterBridge() {
        return adapterBridge;
    }

    public static RiskChecker getSessionStore() {
        return sessionStore;
    }

    public static AdFactory getConfigProvider() {
        return configProvider;
    }

    public static AdActionHandler getRequestRouter() {
        return requestRouter;
    }

    public static AdLoader getDeviceInfo() {
        return deviceInfo;
    }
}
