/*
 * Config fetches whose results come only through the listener, as one JSONObject. There is no
 * separate error callback.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * Fetches server configs for the common SDK: an A/B test by id, the function config and the
 * withdraw config.
 */
public interface QfqConfigInterfaceLoader {

    void fetchAbTestData(int abTestId, IConfigResponseListener listener);

    void fetchFunctionConfigData(IConfigResponseListener listener);

    void fetchWithdrawConfigData(IConfigResponseListener listener);

    interface IConfigResponseListener {
        void onResponse(JSONObject response);
    }
}
