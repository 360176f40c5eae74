/*
 * Holds a native ad row: two text lines, a left icon and an ad config for its button. These are
 * parsed from a JSON object by jsonToObject with the same presence checks as the other models.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class NativeAdInfo implements Serializable {
    public Icon icon;//左侧icon图标
    public String text1;
    public String text2;
    public AdConfig adConfig;//按钮逻辑

    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("text1")) text1 = jsonObject.optString("text1");
        if (jsonObject.has("text2")) text2 = jsonObject.optString("text2");
        if (jsonObject.has("adConfig")) {
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
               adConfig = new AdConfig();
                if (adConfigObj.has("time")) adConfig.time = adConfigObj.optInt("time");
                if (adConfigObj.has("adCode")) adConfig.adCode = adConfigObj.optString("adCode");
                if (adConfigObj.has("adType")) adConfig.adType = adConfigObj.optInt("adType");
            }
        }
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // icon is built only when its object carries iconUrl; an icon object without that key
            // leaves icon null or unchanged.
            if (iconObj != null && iconObj.has("iconUrl")){
                icon=new Icon();
                icon.iconUrl= iconObj.optString("iconUrl");
            }
        }
    }

    public static class TextInfo implements Serializable {
        public int number;
        public String unit;
    }

    /**
     * A separate type from DialogConfig.AdConfig despite identical fields, so an instance of one
     * cannot be assigned to the other.
     */
    public static class AdConfig implements Serializable {
        public int time;//获取金币延时时间
        public String adCode;
        public int adType; // 广告类型
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
