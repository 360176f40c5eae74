/*
 * Handles the defence-config response for a CheckTask: only a model with isImplement true goes on
 * to the device-token report, optionally capped by a server-given checkTime, while a missing model
 * or a false flag reports 0.
 */
package app.risk;

import com.tencent.mmkv.MMKV;

import org.json.JSONObject;

import app.netcache.Callbacks;

public class CheckSuccessCallback implements Callbacks.JsonResponseCallback<JSONObject> {
    public final CheckTask task;


    public CheckSuccessCallback(final CheckTask task) {
        this.task = task;

    }

    @Override
    public void onResponse(JSONObject jsonObject) {
        JSONObject model = jsonObject != null ? jsonObject.optJSONObject("model") : null;
        int checkTime = -1;
        if (model != null) {
          boolean isPipei = model.optBoolean("isImplement");
            if (isPipei) {
                int maxCheckTime = model.optInt("checkTime", -1);
                if (maxCheckTime > -1) {
                    checkTime = MMKV.defaultMMKV().decodeInt("checkTime", 0);
                    // Example: a server checkTime of 3 and a stored count of 3 return here with no
                    // callback at all; a stored 2 goes on and passes 2.
                    if (checkTime >= maxCheckTime) { // 配置且校验过的不再校验
                        return;
                    }
                }
                RiskDeviceChecker.requestCheckTime(task.checker, task.callback, checkTime);
                return;
            }
        }
        if (task.callback != null) {
            task.callback.onResult(0);
        }
    }
}
