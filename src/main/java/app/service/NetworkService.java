package app.service;

import org.json.JSONObject;

/**
 * 功能：网络请求接口
 */
public interface NetworkService extends Service2 {

    @Override
    String getName();

    <T> void requestGet(String url, String token, JSONObject params, RequestCallback<T> callback);

    <T> void requestPost(String url, String token, JSONObject params, RequestCallback<T> callback);

    /**
     * The type returned by getResponseType is the same T that onSuccess receives. onFinish carries
     * only a success flag.
     */
    interface RequestCallback<T> {

        void onSuccess(T result);

        void onFinish(boolean success);

        void onError(String msg);

        /**
         * The reply's extra part (e.g. the server time); ignored unless a caller needs it.
         */
        default void onExtResponse(JSONObject serverTime) {
        }

        Class<T> getResponseType();
    }
}
