/*
 * Static entry point to the ad SDK. start checks its arguments and hands the Application, the
 * configuration and the dialog listener to AdInitializer, and the listener setters forward there
 * as well. The getters return shared services from ServiceLocator, each typed as one of the SDK
 * interfaces. The class holds no state of its own.
 */
package app.ads;

import android.app.Application;

import ads.loader2.AdInitializer;
import ads.loader2.ServiceLocator;
import app.risk.RiskChecker;
import app.ads3.ToggleCallback;

public final class AdSdkManager {

    public static double computeRatio(float f, long j, String str, boolean z) {
        return 0.47222186884236017;
    }

    public static boolean checkState(int i, float f, long j, boolean z) {
        return false;
    }

    public static void setInitCallback(ToggleCallback callback) {
        AdInitializer.setInitCallback(callback);
        computeRatio(0.72025365F, 4652381759243945562L, "shdgetcuy", false);
    }

    /**
     * A null application or a null config throws IllegalArgumentException before
     * AdInitializer.start is reached, so nothing is started.
     */
    public static void start(Application application, AdConfig2 config, DialogListener callback) {
        if (application == null) {
            checkState(-1795336721, 0.2609411F, 2474929799676373312L, false);
            throw new IllegalArgumentException("Context is null");
        }
        if (config == null) {
            throw new IllegalArgumentException("QfqAdConfig is null");
        }
        logState(302851543);
        AdInitializer.start(application, config, callback);
    }

    public static void logState(int i) {
    }

    /**
     * Unlike start, this passes only the Application on and checks nothing here.
     */
    public static void init(Application application) {
        AdInitializer.init(application);

    }

    public static void setDialogListener(DialogListener callback) {
        AdInitializer.setDialogListener(callback);
    }

    /**
     * These getter names differ from the ServiceLocator methods they call, so the return type
     * tells which service comes back, not the name.
     */
    public static AdFactory getAdFactory() {
        return ServiceLocator.getConfigProvider();
    }

    public static AdActionHandler getLoaderFactory() {
        return ServiceLocator.getRequestRouter();
    }

    public static RiskChecker getRewardFactory() {
        return ServiceLocator.getSessionStore();
    }

    public static AccountService getNativeFactory() {
        return ServiceLocator.getAdapterBridge();
    }

    public static app.ads3.AdLoader getConfigFactory() {
        return ServiceLocator.getDeviceInfo();
    }
}
