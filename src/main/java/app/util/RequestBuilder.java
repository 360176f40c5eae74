/*
 * Collects a base url, a path and JSON parameters through chained setters, then sends them as a
 * POST or GET through the NetworkService taken from ServiceManager. The method is fixed when the
 * builder is created. send checks url plus path first and does nothing when the check fails.
 */
package app.util;

import android.util.Patterns;

import org.json.JSONException;
import org.json.JSONObject;

import app.service.NetworkService;
import app.service.ServiceManager;

public class RequestBuilder {

    private JSONObject params;
    private final boolean isPost;
    private String path;
    private String url;

    public RequestBuilder(boolean isPost) {
        this.isPost = isPost;
    }

    private boolean isValidUrl() {
        String targetUrl = url + path;
        // The check runs on url and path joined with no separator. A null field joins as the text
        // "null".
        return Patterns.WEB_URL.matcher(targetUrl).matches();
    }

    public static RequestBuilder newPost(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(true);
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public static RequestBuilder newPost() {
        return new RequestBuilder(true);
    }

    public static RequestBuilder newGet() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder newGet(String url, String path) {
        RequestBuilder requestBuilder = new RequestBuilder(false);
        requestBuilder.url = url;
        requestBuilder.path = path;
        return requestBuilder;
    }

    public RequestBuilder addParam(String key, Object value) {
        // params stays null until the first addParam, so a request with no parameters passes null
        // to the service. A repeated key replaces the earlier value.
        if (null == params) {
            params = new JSONObject();
        }
        try {
            params.put(key, value);
        } catch (JSONException e) {
            // If JSONObject.put rejects the pair, the pair is dropped and the builder is returned
            // unchanged.
            return this;
        }
        return this;
    }

    public <T> void send(NetworkService.RequestCallback<T> callback) {
        // An invalid address returns without ever calling callback.
        if (!isValidUrl()) {
            return;
        }
        NetworkService service = ServiceManager.getInstance().getService(NetworkService.class);
        if (null == service) {
            ToastHelper.showShort("尚未配置网络服务,请联系开发人员");
        } else {
            if (isPost) {
                service.requestPost(url, this.path, params, callback);
            } else {
                service.requestGet(url, path, params, callback);
            }
        }
    }

    public RequestBuilder setUrl(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder setPath(String path) {
        this.path = path;
        return this;
    }
}
