/*
 * GET and POST through the host's HTTP stack, with JSON parameters. Each call reports either a
 * JSON response or an error string through QfqNetworkCallback.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The network loader the host app hands to the common SDK. Each request names the server's base URL
 * (null: the host's default server) and then the path on it.
 */
public interface QfqNetworkLoader {

    void getQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String baseUrl, String path, JSONObject params, QfqNetworkCallback callback);

    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
