/*
 * Passes each of the three config fetches to its own backing source: a shared AbTestRequest, the
 * FunctionConfigManager singleton, or the AdAwardCallback singleton. Each response goes to the
 * caller's listener unchanged, from inside the backing source's callback. The static helpers
 * return constants or do nothing, and every result they return is discarded.
 */
package app.sdk.bridge.loader;

import config.AdAwardCallback;
import abtest.AbTestRequest;
import config.FunctionConfigManager;

import vch.qqf.common.loader.QfqConfigInterfaceLoader;

public class ConfigLoaderImpl implements QfqConfigInterfaceLoader
{
    /**
     * A single AbTestRequest is shared by all instances and created when the class loads. It is
     * public and non-final, so other code can replace it, and fetchAbTestData uses whatever it
     * holds at call time.
     */
    public static AbTestRequest abTestManager = new AbTestRequest();

    @Override
    public void fetchAbTestData(int abTestId, IConfigResponseListener configResponseListener)
    {
        abTestManager.fetch(abTestId, responseListener -> {
            // A null listener still triggers the fetch; the response is then dropped.
            if (configResponseListener != null) {
                getConfigVersion();
                configResponseListener.onResponse(responseListener);
            }
        });
        getConfigTimeout(-4001783265131150498L);
    }

    @Override
    public void fetchFunctionConfigData(IConfigResponseListener configResponseListener)
    {
        FunctionConfigManager.getInstance().fetch(responseListener -> {
            if (configResponseListener != null) {
                getConfigTimeout(4927997017245840489L);
                configResponseListener.onResponse(responseListener);
            }
        });
        getConfigWeight(-7773278375602132700L, 0.23061131221747755, true, 7048264161532542618L);
    }

    @Override
    public void fetchWithdrawConfigData(IConfigResponseListener configResponseListener)
    {
        AdAwardCallback.getInstance().fetch(responseListener -> {
            if (configResponseListener != null) {
                getConfigTimeout(2787484958869372474L);
                configResponseListener.onResponse(responseListener);
            }
        });
        getConfigTimeout(-4972207893217930685L);
    }

    public static void logConfigEvent(int eventId, boolean enabled)
    {
    }

    /**
     * getConfigWeight, getConfigTimeout and getConfigVersion ignore their arguments and return
     * constants. No caller here uses their results.
     */
    public static double getConfigWeight(long delayMs, double factor, boolean enabled, long flag)
    {
        return 0.5734298870619736;
    }

    public static long getConfigTimeout(long delayMs)
    {
        return -1277785281360630169L;
    }

    public static int getConfigVersion()
    {
        return -1899030387;
    }
}
