/*
 * Holds a popup's title, three text lines, ad code and its top and close buttons, filled from a
 * JSON object by jsonToObject. Top-level strings are copied only when their key is present. Each
 * button block is rebuilt as a new instance when its key holds a JSON object.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

public class PopupInfo implements Serializable {
    public String fromUrl;//跳转到广告页时，需携带此字段
    public String adCode;
    public String text1;
    public String text2;
    public String text3;
    public String title;
    public TopButtonInfo topButtonInfo;
    public CloseButton closeButton;

    /**
     * Reads only title, text1 to text3, adCode and the two button blocks; fromUrl is not among the
     * keys it copies.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("title")) title = jsonObject.optString("title");
        if (jsonObject.has("text1")) text1 = jsonObject.optString("text1");
        if (jsonObject.has("text2")) text2 = jsonObject.optString("text2");
        if (jsonObject.has("text3")) text3 = jsonObject.optString("text3");
        if (jsonObject.has("adCode")) adCode = jsonObject.optString("adCode");
        if (jsonObject.has("topButtonInfo")) {
            JSONObject topObj = jsonObject.optJSONObject("topButtonInfo");
            if (topObj != null) {
                topButtonInfo = new TopButtonInfo();
                if (topObj.has("data")) topButtonInfo.data = topObj.optString("data");
                if (topObj.has("text")) topButtonInfo.text = topObj.optString("text");
                // When able is absent, the new holder keeps 0, the same value the field's comment
                // gives for the shown state.
                if (topObj.has("able")) topButtonInfo.able = topObj.optInt("able");//0 出现  2 选中
                if (topObj.has("isVideo")) topButtonInfo.isVideo = topObj.optInt("isVideo");//1视频，0不是
            }
        }
        if (jsonObject.has("closeButton")) {
            JSONObject closeObj = jsonObject.optJSONObject("closeButton");
            if (closeObj != null) {
                closeButton = new CloseButton();
                if (closeObj.has("visible")) closeButton.visible = closeObj.optInt("visible");//0 不显示  1 显示
                if (closeObj.has("time")) closeButton.time = closeObj.optInt("time");
                if (closeObj.has("data")) closeButton.data = closeObj.optString("data");
            }
        }
    }

    public static class CloseButton implements Serializable {
        public int visible;//0 不显示  1 显示
        public int time;//关闭按钮延时出现时间
        public String data;//广告数据
    }

    public static class TopButtonInfo implements Serializable {
        public String data;//顶部按钮 上要返回的数据
        public String text;//顶部按钮字样
        public int able;//0 出现  2 选中
        public int isVideo;//1视频，0不是
    }

    /**
     * Returns true with no condition; it takes no input and reads no state.
     */
    public static boolean isSupported(){
        return true;
    }
}
