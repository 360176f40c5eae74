/*
 * Describes one ad as a set of public fields, filled from a server JSON object by jsonToObject,
 * with small holder classes for its top, close, more, extra, bottom and bounce elements. Parsing
 * copies each top-level key only when it is present, so missing keys leave whatever the object
 * already held. Each nested block that holds a JSON object is rebuilt as a new holder instance.
 * Everything is Serializable, so a parsed AdInfo can be stored or passed whole.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Fields are public and unvalidated: numeric flags take whatever integer the JSON gives, and
 * string fields stay null until their key appears.
 */
public class AdInfo implements Serializable {
    public String iconUrl;//广告icon图标
    public int noIntercept;//0 拦截跳转，1非拦截跳转 
    public String fromUrl;//跳转到广告页时，需携带此字段
    public String title;//广告标题
    public int hasReward;//是否有奖励（0无奖励 1有奖励）
    public String desc;//广告描述文字
    public String rewardUnit;//有奖励时，显示的单位
    public String rewardCount;//有奖励时，显示的金额
    public String adCode;            //广告编号
    public String channel;
    public String taskId;            //广告任务id
    public String actionId;
    public int adType;   //是否为广点通自渲染广告（1用到信息流上报，0不用）
    public TopButtonInfo topButtonInfo;//顶部停靠按钮返回内容
    public CloseButton closeButton;//关闭按钮图标
    public String coinDesc;//赚XXX
    public int noCache;//是否存储广告内容，1不存，0存本地
    public TopCloseButton topCloseButton;//更多按钮的样式
    public ExtraButton extraButton;
    public BottomButtonInfo bottomButtonInfo;//底部按钮的数据
    public BounceAdInfo bounceAdInfo;//弹跳广告对象

    /**
     * Only noIntercept is set explicitly, to the same 0 an int field gets anyway; every other
     * field starts as null or 0.
     */
    public AdInfo(){
        noIntercept =0;
    }

    /**
     * Declared without static, so each instance holds a hidden reference to its enclosing AdInfo;
     * it can only be created through an AdInfo, and serializing it also serializes that AdInfo.
     */
    public class BounceAdInfo implements Serializable {
        public int noCode;//是否有广告
        public int delay;//频率显示间隔
    }

    /**
     * Also a non-static inner class, tied to its enclosing AdInfo in the same way as BounceAdInfo.
     */
    public class BottomButtonInfo implements Serializable {
        public String text;//底部按钮字样
        public String data;//底部按钮广告数据
        public int hasTimer;//底部按钮是否有倒计时  1-有，2-没有
        public int time;//底部按钮倒计时
        public String text1;//底部按钮拼接上面的text
        public String text2;//底部按钮拼接上面的text
    }

    public static class ExtraButton implements Serializable {
        public String data;
        public String text;
    }

    public static class TopCloseButton implements Serializable {
        public String data;
        public int time;
    }

    public static class TopButtonInfo implements Serializable {
        public String data;//顶部按钮 上要返回的数据
        public String text;//顶部按钮字样
        public int multipleCount;//multiple乘积
        public int isVideo;
    }

    public static class CloseButton implements Serializable {
        public int visible;//0 不显示  1 显示
        public int time;//关闭按钮延时出现时间
        public String data;//广告数据
    }

    /**
     * Each key is checked with has() before optString/optInt, so a present value that cannot be
     * read as a number gives 0 instead of throwing. A second call on the same object merges:
     * top-level fields absent from the new JSON keep their old values. Example:
     * {"title":"A","closeButton":{"time":3}} sets title to A and replaces closeButton with a new
     * one whose time is 3, visible 0 and data null.
     */
    public void jsonToObject(JSONObject jsonObject) {
        if (jsonObject.has("iconUrl")) iconUrl = jsonObject.optString("iconUrl");
        if (jsonObject.has("noIntercept")) noIntercept = jsonObject.optInt("noIntercept");
        if (jsonObject.has("fromUrl")) fromUrl = jsonObject.optString("fromUrl");
        if (jsonObject.has("title")) title = jsonObject.optString("title");
        if (jsonObject.has("hasReward")) hasReward = jsonObject.optInt("hasReward");
        if (jsonObject.has("desc")) desc = jsonObject.optString("desc");
        if (jsonObject.has("rewardUnit")) rewardUnit = jsonObject.optString("rewardUnit");
        if (jsonObject.has("rewardCount")) rewardCount = jsonObject.optString("rewardCount");
        if (jsonObject.has("adCode")) adCode = jsonObject.optString("adCode");
        if (jsonObject.has("channel")) channel = jsonObject.optString("channel");
        if (jsonObject.has("taskId")) taskId = jsonObject.optString("taskId");
        if (jsonObject.has("actionId")) actionId = jsonObject.optString("actionId");
        if (jsonObject.has("adType")) adType = jsonObject.optInt("adType");
        if (jsonObject.has("coinDesc")) coinDesc = jsonObject.optString("coinDesc");
        if (jsonObject.has("noCache")) noCache = jsonObject.optInt("noCache");
        // If the key is present but not a JSON object, optJSONObject returns null and
        // topButtonInfo is left untouched rather than cleared.
        if (jsonObject.has("topButtonInfo")) {
            JSONObject topInfoObj = jsonObject.optJSONObject("topButtonInfo");
            if (topInfoObj != null) {
               topButtonInfo = new TopButtonInfo();
                if (topInfoObj.has("multipleCount"))
                    topButtonInfo.multipleCount = topInfoObj.optInt("multipleCount");
                if (topInfoObj.has("text")) topButtonInfo.text = topInfoObj.optString("text");
                if (topInfoObj.has("data")) topButtonInfo.data = topInfoObj.optString("data");
                if (topInfoObj.has("isVideo")) topButtonInfo.isVideo = topInfoObj.optInt("isVideo");
            }
        }
        // Sub-keys missing from a present closeButton object keep the fresh instance's defaults,
        // not values from any earlier closeButton.
        if (jsonObject.has("closeButton")) {
            JSONObject closeObj = jsonObject.optJSONObject("closeButton");
            if (closeObj != null) {
               closeButton = new CloseButton();
                if (closeObj.has("visible")) closeButton.visible = closeObj.optInt("visible");
                if (closeObj.has("time")) closeButton.time = closeObj.optInt("time");
                if (closeObj.has("data")) closeButton.data = closeObj.optString("data");
            }
        }
        if (jsonObject.has("topCloseButton")) {
            JSONObject topCloseObj = jsonObject.optJSONObject("topCloseButton");
            if (topCloseObj != null) {
                topCloseButton = new TopCloseButton();
                if (topCloseObj.has("time")) topCloseButton.time = topCloseObj.optInt("time");
                if (topCloseObj.has("data")) topCloseButton.data = topCloseObj.optString("data");
            }
        }//内部更多按钮
        if (jsonObject.has("extraButton")) {
            JSONObject extraObj = jsonObject.optJSONObject("extraButton");
            if (extraObj != null) {
               extraButton = new ExtraButton();
                if (extraObj.has("data")) extraButton.data = extraObj.optString("data");
                if (extraObj.has("text")) extraButton.text = extraObj.optString("text");
            }
        }//底部按钮信息
        if (jsonObject.has("bottomButtonInfo")) {
            JSONObject extraObj = jsonObject.optJSONObject("bottomButtonInfo");
            if (extraObj != null) {
               bottomButtonInfo = new BottomButtonInfo();
                if (extraObj.has("text")) bottomButtonInfo.text = extraObj.optString("text");
                if (extraObj.has("data")) bottomButtonInfo.data = extraObj.optString("data");
                // When hasTimer is absent, the fresh holder keeps 0, so callers see 0 rather than
                // 1 or 2.
                if (extraObj.has("hasTimer"))
                    bottomButtonInfo.hasTimer = extraObj.optInt("hasTimer");
                if (extraObj.has("time")) bottomButtonInfo.time = extraObj.optInt("time");
                if (extraObj.has("text1")) bottomButtonInfo.text1 = extraObj.optString("text1");
                if (extraObj.has("text2")) bottomButtonInfo.text2 = extraObj.optString("text2");
            }
        }//弹跳广告数据
        // Same pattern as the other nested blocks; creating BounceAdInfo here binds it to this
        // AdInfo as its enclosing instance.
        if (jsonObject.has("bounceAdInfo")) {
            JSONObject extraObj = jsonObject.optJSONObject("bounceAdInfo");
            if (extraObj != null) {
               bounceAdInfo = new BounceAdInfo();
                if (extraObj.has("noCode"))
                    bounceAdInfo.noCode = extraObj.optInt("noCode");
                if (extraObj.has("delay")) bounceAdInfo.delay = extraObj.optInt("delay");
            }
        }
    }
}
