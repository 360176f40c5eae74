/*
 * Builds a GET or POST request from a base URL, a path and optional JSON parameters, then hands it
 * with a callback to the config factory obtained from AdSdkManager. GET requests go through
 * reportAd and POST requests through requestAd. The nested JsonResponseCallback receives the
 * reply: it checks the status fields, turns the "model" entry into the requested type, pushes any
 * "ext" user data to WebHelper, then fires onSuccess or onFailure followed by onFinish. Before
 * sending, execute copies the method, URL and parameters into the callback so the response log can
 * describe the request.
 */
package app.net;

import android.text.TextUtils;
import android.util.Patterns;

import java.lang.reflect.Type;

import app.reward.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import app.user.WebHelper;

import app.ads3.AdLoader;

import app.ads.AdSdkManager;

import vch.qqf.common.utils.QfqStringUtil;

public class HttpRequest {
    private String baseUrl;
    private final boolean isGet;
    /**
     * Created lazily by the first addParam; stays null, and is passed on as null, when no
     * parameter was added.
     */
    private JSONObject params;
    private String path;

    public HttpRequest(final boolean get) {
        this.isGet = get;
    }

    /**
     * Validates only the concatenated string against Android's WEB_URL pattern; nothing is sent
     * when it fails.
     */
    private boolean isUrlValid() {
        final String url = this.baseUrl + this.path;
        return Patterns.WEB_URL.matcher(url).matches();
    }

    /**
     * Leaves base URL and path unset, so setBaseUrl and setPath must be called before execute.
     */
    public static HttpRequest newGet() {
        return new HttpRequest(true);
    }

    public static HttpRequest newPost() {
        return new HttpRequest(false);
    }

    public static HttpRequest createGet(final String baseUrl, final String path) {
        final HttpRequest request = new HttpRequest(true);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public static HttpRequest createPost(final String baseUrl, final String path) {
        final HttpRequest request = new HttpRequest(false);
        request.baseUrl = baseUrl;
        request.path = path;
        return request;
    }

    public HttpRequest setBaseUrl(final String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public HttpRequest setPath(final String path) {
        this.path = path;
        return this;
    }

    /**
     * JSONObject.put replaces an earlier value under the same name and removes the entry when
     * value is null. A JSONException, thrown for a null name or a non-finite number, is swallowed,
     * so that parameter is dropped while chaining continues.
     */
    public HttpRequest addParam(final String name, final Object value) {
        if (this.params == null) {
            this.params = new JSONObject();
        }
        try {
            this.params.put(name, value);
        } catch (JSONException ex) {}
        return this;
    }

    public <T> void execute(final JsonResponseCallback<T> callback) {
        // An invalid URL returns without touching the callback, so neither onFailure nor onFinish
        // fires in that case.
        if (!this.isUrlValid()) {
            return;
        }
        // Request info must reach the callback before sending so logResponse can print the method,
        // URL and params; a null callback skips this step but the request is still sent.
        if (callback != null) {
            JsonResponseCallback.dispatchInfo(callback, this.isGet, this.baseUrl + this.path, this.params);
        }
        if (this.isGet) {
            this.sendGet(callback);
        } else {
            this.sendPost(callback);
        }
    }

    private <T> void sendGet(final JsonResponseCallback<T> callback) {
        AdSdkManager.getConfigFactory().reportAd(this.baseUrl, this.path, this.params, callback);
    }

    private <T> void sendPost(final JsonResponseCallback<T> callback) {
        AdSdkManager.getConfigFactory().requestAd(this.baseUrl, this.path, this.params, callback);
    }

    /**
     * Response handler bound to one model type; subclasses override the no-op hooks below. The
     * Type constructor serves generic targets such as lists, which a Class cannot express.
     */
    public abstract static class JsonResponseCallback<T> implements AdLoader.ResponseListener {
        /**
         * Set only when the status check fails and never cleared, so an instance reused after a
         * failure still carries the old message into its log.
         */
        private String errorMessage;
        private boolean isGet;
        private Class<T> modelClass;
        private Type modelType;
        private JSONObject requestParams;
        private String url;

        public JsonResponseCallback(final Class<T> modelClass) {
            this.modelClass = modelClass;
        }

        public JsonResponseCallback(final Type modelType) {
            this.modelType = modelType;
        }

        /**
         * Returns null when "model" is missing, is JSON null or prints as "null". For
         * {"model":{"a":1}}, JSONObject.class yields the object itself, String.class yields
         * "{\"a\":1}", and any other class or Type is parsed from that text by
         * QfqStringUtil.fromJson.
         */
        private T parseModel(final JSONObject response) {
            Object model = null;
            if (response.has("model")) {
                final Object o = response.opt("model");
                if (o != null && !"null".equals(o.toString())) {
                    if (this.modelClass != null) {
                        if (this.modelClass == JSONObject.class) {
                            model = o;
                        } else if (this.modelClass == String.class) {
                            model = o.toString();
                        } else {
                            model = QfqStringUtil.fromJson(o.toString(), this.modelClass);
                        }
                    } else {
                        model = QfqStringUtil.fromJson(o.toString(), this.modelType);
                    }
                }
            }
            return (T) model;
        }

        /**
         * "statuscode" takes precedence over "status": {"statuscode":0,"status":1} passes because
         * the status branch is never reached. {"status":1,"msg":"x"} fails with "x", and a failing
         * status with neither "msg" nor "message" fails with an empty message. A JSONException,
         * such as a missing "error" key or a non-numeric code, is also turned into a failure.
         */
        private void checkStatus(final JSONObject response) throws QfqHttpException {
            try {
                if (response.has("statuscode")) {
                    if (response.getInt("statuscode") != 0) {
                        final String message = response.getString("error");
                        throw new QfqHttpException(message);
                    }
                }
                else if (response.has("status") && response.getInt("status") != 0) {
                    String message = "";
                    if (response.has("msg")) {
                        message = response.getString("msg");
                    } else if (response.has("message")) {
                        message = response.getString("message");
                    }
                    throw new QfqHttpException(message);
                }
            } catch (JSONException ex) {
                throw new QfqHttpException(ex.getMessage());
            }
        }

        /**
         * Runs after the model is parsed and before onSuccess, so WebHelper holds the new account
         * data by the time the success hook runs.
         */
        private void handleExt(final JSONObject response) {
            final JSONObject extObject = response.optJSONObject("ext");
            if (extObject != null) {
                final UserAccount ext = QfqStringUtil.fromJson(extObject.toString(), UserAccount.class);
                WebHelper.getInstance().updateExt(ext);
                this.onUserUpdated(ext);
            }
        }

        /**
         * Default hooks do nothing; subclasses override only the ones they need.
         */
        public void onUserUpdated(final UserAccount ext) {
        }

        public void onSuccess(final T object) {
        }

        public void onFinish(final boolean success) {
        }

        public void onFailure(final String message) {
        }

        /**
         * Transport errors bypass the status check: errorMessage is not set and logResponse is not
         * called on this path.
         */
        @Override
        public final void onErrorResponse(final String error) {
            this.onFailure(error);
            this.onFinish(false);
        }

        private void setRequestInfo(final boolean isGet, final String url, final JSONObject params) {
            this.isGet = isGet;
            this.url = url;
            this.requestParams = params;
        }

        @Override
        public void onResponse(final JSONObject response) {
            // success turns true as soon as the status check passes. If parsing, handleExt or
            // onSuccess then throws a runtime exception, onFinish still receives true and the
            // exception propagates after the finally block.
            boolean success = false;
            try {
                this.checkStatus(response);
                success = true;
                final T model = this.parseModel(response);
                this.handleExt(response);
                this.onSuccess(model);
            } catch (QfqHttpException e) {
                // Stored so logResponse can add the Message line.
                this.onFailure(this.errorMessage = e.getMessage());
            } finally {
                // onFinish always runs before logging, on success and on status failure alike.
                this.onFinish(success);
                this.logResponse(success, response);
            }
        }

        /**
         * Lays out method, URL, params and response in a boxed multi-line text; the Message line
         * appears only when errorMessage is non-empty.
         */
        private void logResponse(final boolean result, final JSONObject response) {
            final StringBuilder builder = new StringBuilder("Response\n");
            builder.append("┌-------------------------------------------------------------------------------------------------------\n");
            builder.append("|\n");
            builder.append("| Result: ").append(result).append("\n");
            builder.append("|\n");
            builder.append("| Method: ").append(this.isGet ? "GET" : "POST").append("\n");
            builder.append("|\n");
            builder.append("| Url: ").append(this.url).append("\n");
            builder.append("|\n");
            builder.append("| Params: ").append(this.requestParams).append("\n");
            builder.append("|\n");
            builder.append("| Response: ").append(response).append("\n");
            builder.append("|\n");
            if (!TextUtils.isEmpty(this.errorMessage)) {
                builder.append("| Message: ").append(this.errorMessage).append("\n");
                builder.append("|\n");
            }
            builder.append("└-------------------------------------------------------------------------------------------------------\n");
            builder.toString();
        }

        /**
         * Static entry point that lets the outer request reach the private setRequestInfo.
         */
        public static void dispatchInfo(final JsonResponseCallback jsonResponseCallback, final boolean get, final String url, final JSONObject params) {
            jsonResponseCallback.setRequestInfo(get, url, params);
        }
    }

    /**
     * Checked exception carrying the server or JSON error text; checkStatus throws it and
     * onResponse catches it.
     */
    public static class QfqHttpException extends Exception {
        public QfqHttpException(final String detailMessage) {
            super(detailMessage);
        }
    }
}
