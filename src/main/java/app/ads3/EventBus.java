/*
 * Requests the "appupdate" config through the web bridge, parses the JSON response into an
 * UpdateConfig, and passes its model to the listener.
 */
package app.ads3;

import com.sample.app.module.upgrade.data.UpdateConfig;

import app.ads3.AdLoader.ResponseListener;

import org.json.JSONObject;

/**
 * 请求 appupdate 配置并回调结果
 */
public class EventBus implements AdEventListener {

    @Override
    public void notifyStatus(final EventListener listener) {
        // Errors are dropped, so the listener is called only after a successful response.
        Services.getWebBridge().reportAd(null, "appupdate", null, new ResponseListener() {
            @Override
            public void onResponse(JSONObject response) {
                UpdateConfig configModel = new UpdateConfig();
                configModel.jsonObjToJavaBean(response);
                // The response is parsed even when there is no listener to receive it.
                if(listener != null){
                    listener.onEvent(configModel.getModel());
                }
            }
            @Override
            public void onErrorResponse(String error) {

            }
        });
    }

    public static void onToggle(boolean flag) {
    }

    public static void onScale(float value) {
    }

    public static int getStatusCode(int code) {
        // Returns the same constant whatever code is passed.
        return 1590994947;
    }
}
