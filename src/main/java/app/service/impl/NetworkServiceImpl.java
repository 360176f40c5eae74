/*
 * Adapts the web bridge's JSON replies to typed RequestCallbacks. Both request methods build the
 * same listener. It checks the status, stores any ext as the user's account, converts the model to
 * the callback's response type, and ends with onFinish(true) or onFinish(false).
 */
package app.service.impl;

import org.json.JSONObject;

import app.ads3.AdLoader;
import app.ads3.Services;
import app.service.NetworkService;
import app.reward.model.UserAccount;
import app.service.NetworkServiceHelper;
import app.user.WebHelper;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * The app's NetworkService (util/RequestBuilder): hands the request on to the web bridge's HTTP
 * layer (GET: reportAd, POST: requestAd) and reads its answer, the envelope
 * {"status":0,"msg":..,"model":..,"ext":..}: status 0 gives the model (as the callback's response
 * type) and the ext (the account, kept by UserCoinViewModel), any other status the msg as an error.
 */
public class NetworkServiceImpl implements NetworkService {

    @Override
    public String getName() {
        return NetworkServiceHelper.getServiceName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public <T> void requestGet(String url, String path, JSONObject params, RequestCallback<T> callback) {
        // GET requests go through reportAd and POST requests through requestAd, with the same
        // listener.
        Services.getWebBridge().reportAd(url, path, params, listener(callback));
    }

    @Override
    public <T> void requestPost(String url, String path, JSONObject params, RequestCallback<T> callback) {
        Services.getWebBridge().requestAd(url, path, params, listener(callback));
    }

    private static <T> AdLoader.ResponseListener listener(final RequestCallback<T> callback) {
        return new AdLoader.ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                if (callback == null) {
                    return;
                }
                // Defaulting to -1 makes a missing status count as failure; {"status":1,"msg":"x"}
                // gives onError("x") and then onFinish(false).
                if (response == null || response.optInt("status", -1) != 0) {
                    callback.onError(response == null ? "请求错误" : response.optString("msg"));
                    callback.onFinish(false);
                    return;
                }
                // The ext is stored and reported before onSuccess, so the account is already
                // updated when the success callback runs.
                JSONObject ext = response.optJSONObject("ext");
                if (ext != null) {
                    // The account beside the answer, as the app's other requests (net/HttpRequest) keep it.
                    WebHelper.getInstance().updateExt(QfqStringUtil.fromJson(ext.toString(), UserAccount.class));
                    callback.onExtResponse(ext);
                }
                callback.onSuccess(model(response, callback.getResponseType()));
                callback.onFinish(true);
            }

            @Override
            public void onErrorResponse(String message) {
                if (callback != null) {
                    callback.onError(message);
                    callback.onFinish(false);
                }
            }
        };
    }

    @SuppressWarnings("unchecked")
    private static <T> T model(JSONObject response, Class<T> type) {
        Object model = response.opt("model");
        // A JSON null counts as no model, and null is delivered.
        if (model == null || model == JSONObject.NULL) {
            return null;
        }
        // With no type given, or a value already of the type (such as a JSONObject when JSONObject
        // is asked for), the value is returned as it is.
        if (type == null || type.isInstance(model)) {
            return (T) model;
        }
        // For String, the text of the value is used, so an object model arrives as its JSON text.
        if (type == String.class) {
            return (T) model.toString();
        }
        // Any other type is parsed from the model's JSON text, for example an object model into a
        // bean class.
        return QfqStringUtil.fromJson(model.toString(), type);
    }
}
