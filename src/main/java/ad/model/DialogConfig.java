/*
 * Holds the settings for a dialog: an account block, an ad config for the button logic, a text
 * block and an icon, each parsed from one JSON object by jsonToObject. A section is built only
 * when its key holds a JSON object; otherwise the field stays null or keeps an earlier value.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class DialogConfig implements Serializable {
    public AdConfig adConfig;//按钮逻辑
    public AccountInfo accountInfo;
    public TextInfo textInfo;
    public Icon icon;

    /**
     * The four sections are independent, so their order here has no effect; a section object is
     * replaced whole each time its key is present.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("accountInfo")) {
            JSONObject accountObj = jsonObject.optJSONObject("accountInfo");
            if (accountObj != null) {
                 accountInfo = new AccountInfo();
                if (accountObj.has("visible")) accountInfo.visible = accountObj.optInt("visible");//是否展示可兑换金币（0不展示 1展示）
                if (accountObj.has("accountDesc")) accountInfo.accountDesc = accountObj.optString("accountDesc");//可兑换的金币
            }
        }
        if (jsonObject.has("adConfig")) {
            JSONObject adConfigObj = jsonObject.optJSONObject("adConfig");
            if (adConfigObj != null) {
                adConfig = new AdConfig();
                if (adConfigObj.has("time")) adConfig.time = adConfigObj.optInt("time");
                if (adConfigObj.has("adCode")) adConfig.adCode = adConfigObj.optString("adCode");
                if (adConfigObj.has("adType")) adConfig.adType = adConfigObj.optInt("adType");
            }
        }
        if (jsonObject.has("textInfo")) {
            JSONObject textInfoObj = jsonObject.optJSONObject("textInfo");
            if (textInfoObj != null) {
                 textInfo = new TextInfo();
                if (textInfoObj.has("preDesc")) textInfo.preDesc = textInfoObj.optString("preDesc");
                if (textInfoObj.has("number")) textInfo.number = textInfoObj.optInt("number");
                if (textInfoObj.has("unit")) textInfo.unit = textInfoObj.optString("unit");
            }
        }
        if (jsonObject.has("icon")) {
            JSONObject iconObj = jsonObject.optJSONObject("icon");
            // Unlike the other sections, icon is created only when iconUrl is also present, so a
            // non-null icon always came from an object with an iconUrl key.
            if (iconObj != null && iconObj.has("iconUrl")){
                 icon=new Icon();
                icon.iconUrl= iconObj.optString("iconUrl");
            }
        }
    }

    /**
     * preDesc and unit start as empty strings, so a textInfo parsed without those keys gives empty
     * text instead of null.
     */
    public static class TextInfo implements Serializable {
        public String preDesc = "";
        public int number;
        public String unit = "";
    }

    public static class AccountInfo implements Serializable {
        public int visible;//是否展示可兑换金币（0不展示 1展示）
        public String accountDesc;//可兑换的金币
    }

    public static class AdConfig implements Serializable {
        public int time;//获取金币延时时间
        public String adCode;
        public int adType; // 广告类型
    }

    public static class Icon implements Serializable {
        public String iconUrl;
    }
}
