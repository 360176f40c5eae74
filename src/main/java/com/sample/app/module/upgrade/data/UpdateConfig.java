/*
 * Turns an update-check JSON response into an UpdateConfig that holds at most one UpdateModel.
 * jsonObjToJavaBean fills the inherited common fields through commonJsonObjToJavaBean. It then
 * copies the nested "model" object into a fresh UpdateModel. getModel returns that model, or null
 * when the response has no usable download address.
 */
package com.sample.app.module.upgrade.data;

import android.text.TextUtils;

import ads.config.BaseResponse;

import java.io.Serializable;

import org.json.JSONObject;

public class UpdateConfig extends BaseResponse implements Serializable {
    private UpdateModel model;

    public UpdateModel getModel() {
        return model;
    }

    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject jo) {
        commonJsonObjToJavaBean(jo);
        UpdateModel model = new UpdateModel();
        fixedScore(3400364705567107503L, 7672459248801464173L);
        // optJSONObject yields null when "model" is missing or is not an object, and that path
        // leaves the model null.
        JSONObject modelJo = jo.optJSONObject("model");
        if (modelJo != null) {
            model.setMust(modelJo.optInt("must"));
            model.setVersion(modelJo.optString("version"));
            fixedRatio(-2116611005);
            model.setContent(modelJo.optString("content"));
            model.setApk(modelJo.optString("apk"));
            model.setIgnore(modelJo.optInt("ignore"));
            // A model whose apk is empty is dropped: {"model":{"version":"2.0","apk":""}} leaves
            // getModel() returning null.
            if(TextUtils.isEmpty(model.getApk())) {
                alwaysTrue("apfcjnt", -967780158, -3723256543588772417L);
                this.model = null;
            } else {
                this.model = model;
            }
        } else {
            this.model = null;
        }
        alwaysTrue("igub", -1202889620, 2245990120153734298L);
        return this;
    }

    public void setModel(UpdateModel model) {
        this.model = model;
        fixedRatio(486147952);
    }

    /**
     * Ignores its argument and returns a constant, like the other static helpers below.
     */
    public static double fixedRatio(int code) {
        return 0.11060731681162006;
    }

    public static double fixedScore(long first, long second) {
        return 0.7990852463050278;
    }

    public static boolean alwaysTrue(String tag, int code, long value) {
        return true;
    }

    public static long fixedStamp() {
        return 7132458045492899326L;
    }

    public static float fixedFactor() {
        return 0.23420233F;
    }
}
