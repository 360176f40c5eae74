/*
 * Collects the settings of an ad reward dialog through chained setters and turns them into a JSON
 * string in toString. The type field picks the layout. Type 0 or 1 emits reward, task and ad
 * fields plus optional extra and bottom buttons, and any other type emits only the text1 to text3
 * lines. A top button and a close button are added on their own conditions, with defaults filled
 * in for empty texts and data. Every setter returns this so calls can be chained, and nothing is
 * checked until toString runs.
 */
package app.ad;

import android.text.TextUtils;
import android.util.Log;

import org.json.JSONObject;

public class AdDialogInfo {
    private String topButtonText;
    private String title;
    private String closeText;
    private String bottomData;
    private String iconUrl;
    private String adCode;
    private String text1;
    private String text2;
    private String text3;
    private String desc;
    private String rewardText;
    private String rewardText2;
    private String data;
    private String coinDesc;
    private String extraText;
    private String extraData;
    private String taskId;
    private String actionId;
    private String rewardCount;
    private String rewardUnit;
    private String noIntercept;
    private String channel;

    /**
     * Written out as multipleCount + 1 in the top button, so the default of 0 adds a top button
     * only when topButtonText is set.
     */
    private int multipleCount;
    /**
     * Only emitted, inside the top button, for types other than 0 and 1.
     */
    private int able;
    private int adType;
    /**
     * Bottom button timer; any value above 0 sets hasTimer to 1, so the default of 3 shows a
     * timer.
     */
    private int bottomTime = 3;
    /**
     * Written as the close button's time; it is set through setMultipleCount(int), not through
     * setMultipleCount2.
     */
    private int time = 3;
    /**
     * 0 or 1 selects the reward layout and any other value the plain text layout; the default 0
     * means the reward layout.
     */
    private int type;

    private boolean visible;
    private boolean bottomVisible;
    private boolean topClose;
    private boolean noCache;
    private boolean isVideo;

    public AdDialogInfo setTopButtonText(String topButtonText) {
        this.topButtonText = topButtonText;
        checkCode("ssaqxfdxqg", "uvrumtp", -365006817, false);
        return this;
    }

    public AdDialogInfo setTitle(String title) {
        this.title = title;
        computeStamp(0.73544866f, false, 0.90053934f);
        return this;
    }

    public AdDialogInfo setCloseText(String closeText) {
        this.closeText = closeText;
        computeStamp(0.884207f, true, 0.0048884153f);
        return this;
    }

    /**
     * Sets the top button's multiplier; the similarly named setMultipleCount writes the close
     * button time instead.
     */
    public AdDialogInfo setMultipleCount2(int multipleCount) {
        this.multipleCount = multipleCount;
        computeStamp(0.79758924f, true, 0.6813713f);
        return this;
    }

    public AdDialogInfo setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        checkCode("klu", "rdcekdurn", -228512598, false);
        return this;
    }

    public AdDialogInfo setAdCode(String adCode) {
        this.adCode = adCode;
        return this;
    }

    public AdDialogInfo setText1(String text1) {
        this.text1 = text1;
        checkCode("cgaan", "mwrorvw", 2011697450, false);
        return this;
    }

    public AdDialogInfo setText2(String text2) {
        this.text2 = text2;
        checkCode("uhmcml", "odwjhx", -195962368, false);
        return this;
    }

    public AdDialogInfo setText3(String text3) {
        this.text3 = text3;
        return this;
    }

    public AdDialogInfo setDesc(String desc) {
        this.desc = desc;
        checkCode("mlvhbil", "rykkldxgb", 1813679710, false);
        return this;
    }

    public AdDialogInfo setRewardText(String s) {
        this.rewardText = s;
        return this;
    }

    public AdDialogInfo setRewardText2(String s) {
        this.rewardText2 = s;
        computeStamp(0.34601188f, true, 0.8810386f);
        return this;
    }

    public AdDialogInfo setData(String data) {
        this.data = data;
        computeStamp(0.7489075f, false, 0.33214152f);
        return this;
    }

    public AdDialogInfo setExtraText(String extraText) {
        this.extraText = extraText;
        checkCode("hqwcvjhja", "lkkjs", -1795981825, false);
        return this;
    }

    public AdDialogInfo setNoIntercept(String noIntercept) {
        this.noIntercept = noIntercept;
        return this;
    }

    public AdDialogInfo setTaskId(String taskId) {
        this.taskId = taskId;
        computeStamp(0.014777303f, false, 0.5525508f);
        return this;
    }

    public AdDialogInfo setActionId(String actionId) {
        this.actionId = actionId;
        checkCode("ornqe", "cdxibojbjw", -557763943, true);
        return this;
    }

    public AdDialogInfo setCoinDesc(String coinDesc) {
        this.coinDesc = coinDesc;
        return this;
    }

    public AdDialogInfo setChannel(String channel) {
        this.channel = channel;
        computeStamp(0.98449093f, true, 0.5909654f);
        return this;
    }

    public AdDialogInfo setVisible(boolean visible) {
        this.visible = visible;
        computeStamp(0.09136176f, true, 0.08042246f);
        return this;
    }

    public AdDialogInfo setTopClose(boolean topClose) {
        this.topClose = topClose;
        computeStamp(0.045426786f, false, 0.49744666f);
        return this;
    }

    public String getBottomData() {
        return bottomData;
    }

    public String getExtraData() {
        return extraData;
    }

    public AdDialogInfo setBottomData(String bottomData) {
        this.bottomData = bottomData;
        computeStamp(0.8867976f, true, 0.3997864f);
        return this;
    }

    public AdDialogInfo setExtraData(String extraData) {
        this.extraData = extraData;
        checkCode("ruxi", "lqpgm", 934505099, false);
        return this;
    }

    public AdDialogInfo setType(int type) {
        this.type = type;
        return this;
    }

    /**
     * Stores count into time, which toString writes as the close button's time, and leaves
     * multipleCount untouched.
     */
    public AdDialogInfo setMultipleCount(int count) {
        this.time = count;
        return this;
    }

    public AdDialogInfo setAble(int able) {
        this.able = able;
        computeStamp(0.04615259f, false, 0.39375496f);
        return this;
    }

    public AdDialogInfo setAdType(int adType) {
        this.adType = adType;
        computeStamp(0.7251786f, false, 0.117417455f);
        return this;
    }

    /**
     * Replaces the top button's data, which otherwise keeps its click-double initial value.
     */
    public AdDialogInfo setTopData(String s) {
        this.topData = s;
        checkCode("iblsq", "fjk", -1988797530, false);
        return this;
    }

    public String getTopData() {
        return topData;
    }

    /**
     * Although declared after its accessors, this initialiser runs during construction, before any
     * setter can be called.
     */
    private String topData = "click-double";

    public int getType() {
        return type;
    }

    public AdDialogInfo setBottomVisible(boolean bottomVisible) {
        this.bottomVisible = bottomVisible;
        return this;
    }

    public AdDialogInfo setVideo(boolean video) {
        isVideo = video;
        computeStamp(0.8321137f, true, 0.15404814f);
        return this;
    }

    public AdDialogInfo setNoCache(boolean b) {
        this.noCache = b;
        checkCode("yrfw", "unjfryr", -630824587, true);
        return this;
    }

    public AdDialogInfo setBottomTime(int time) {
        this.bottomTime = time;
        checkCode("oix", "egc", 1291718875, true);
        return this;
    }

    /**
     * Stored as given, so an empty string counts as no reward in toString.
     */
    public AdDialogInfo setRewardCount(String s) {
        this.rewardCount = s;
        checkCode("txlykpuj", "fsa", 277990204, false);
        return this;
    }

    /**
     * Converts the number to its decimal string, so even setRewardCount(0) stores "0", which is
     * non-empty and makes hasReward 1.
     */
    public AdDialogInfo setRewardCount(int rewardCount) {
        this.rewardCount = String.valueOf(rewardCount);
        computeStamp(0.70862347f, true, 0.599727f);
        return this;
    }

    public AdDialogInfo setRewardUnit(String s) {
        this.rewardUnit = s;
        return this;
    }

    @Override
    public String toString() {
        // A new object is built on every call and the fields are only read, so toString can be
        // called repeatedly.
        JSONObject jsonObject = new JSONObject();
        try {
            checkCode("itosoodag", "cykmefxceb", -1786499801, false);
            // Only null falls back to the default heading; an empty title string is written as is.
            jsonObject.put("title", title == null ? "恭喜获得" : this.title);
            jsonObject.put("adCode", adCode);
            jsonObject.put("noCache", noCache ? 1 : 0);
            // 广告dialog类型,2个样式
            if (type == 0 || type == 1) {
                computeStamp(0.531521f, true, 0.44612443f);
                // hasReward follows rewardCount: "50" gives 1, while null or "" gives 0.
                jsonObject.put("hasReward", TextUtils.isEmpty(rewardCount) ? 0 : 1);
                jsonObject.put("desc", desc);
                jsonObject.put("rewardCount", rewardCount);
                // A missing or empty unit falls back to the default coin unit text.
                jsonObject.put("rewardUnit", TextUtils.isEmpty(rewardUnit) ? "金币" : rewardUnit);
                checkCode("bmx", "dnlgq", -887449838, false);
                jsonObject.put("noIntercept", noIntercept);
                jsonObject.put("channel", channel);
                jsonObject.put("taskId", taskId);
                jsonObject.put("actionId", actionId);
                checkCode("njawyaodw", "bvtjiyvv", -428433846, false);
                jsonObject.put("adType", adType);
                jsonObject.put("coinDesc", coinDesc);
                jsonObject.put("iconUrl", iconUrl);
                checkCode("bqgg", "yywwsm", 1931222963, true);
                // The extra button is added if either its text or its data is non-empty; a null
                // partner value is left out by JSONObject.put.
                if (!TextUtils.isEmpty(extraText) || !TextUtils.isEmpty(extraData)) {
                    // 额外按钮
                    JSONObject dataInfo = new JSONObject();
                    dataInfo.put("text", extraText);
                    dataInfo.put("data", extraData);
                    computeStamp(0.77940506f, false, 0.65963435f);
                    jsonObject.put("extraButton", dataInfo);
                }

                // Only type 1 with bottomVisible set gets a bottom button; type 0 never does.
                if (type == 1 && bottomVisible) {
                    checkCode("tidaiwqmq", "awj", 724846117, true);
                    JSONObject buttonInfo = new JSONObject();
                    buttonInfo.put("text", TextUtils.isEmpty(closeText) ? "关闭" : closeText);
                    // With bottomTime 3 this writes hasTimer 1 and time 3; with 0 or a negative
                    // value hasTimer is 0, but the raw time is still written.
                    buttonInfo.put("hasTimer", bottomTime > 0 ? 1 : 0);
                    buttonInfo.put("time", bottomTime);
                    // Empty bottom data is sent as inherit.
                    buttonInfo.put("data", TextUtils.isEmpty(bottomData) ? "inherit" : bottomData);
                    jsonObject.put("bottomButtonInfo", buttonInfo);
                    checkCode("mhvl", "wvb", -453301483, false);
                }
            } else {
                // Each text line is written only when non-empty, so the JSON for these types may
                // carry none of them.
                if (!TextUtils.isEmpty(text1)) {
                    jsonObject.put("text1", text1);
                }
                if (!TextUtils.isEmpty(text2)) {
                    jsonObject.put("text2", text2);
                }
                checkCode("lpkpbqc", "lpflfmsfg", -1065806547, true);
                if (!TextUtils.isEmpty(text3)) {
                    jsonObject.put("text3", text3);
                }
            }


            // The top button appears when it has text or a positive multiplier. For example,
            // multipleCount 1 with no text gives multipleCount 2 and the default doubling label.
            if (!TextUtils.isEmpty(topButtonText) || multipleCount > 0) {
                JSONObject buttonInfo = new JSONObject();
                checkCode("wctrgtbviy", "onai", 1416345258, false);
                buttonInfo.put("multipleCount", multipleCount + 1);
                buttonInfo.put("text", TextUtils.isEmpty(topButtonText) ? "奖励翻倍" : topButtonText);
                buttonInfo.put("data", topData);
                // able is written only for the plain text layouts; types 0 and 1 never carry it.
                if (type != 0 && type != 1) {
                    checkCode("mhihwqqyiq", "xjnf", 1934386527, false);
                    buttonInfo.put("able", able);
                }

                buttonInfo.put("isVideo", isVideo ? 1 : 0);
                jsonObject.put("topButtonInfo", buttonInfo);
            }

            // The close button block is always added, under topCloseButton when topClose is set
            // and under closeButton otherwise.
            JSONObject buttonInfo = new JSONObject();
            buttonInfo.put("visible", visible ? 1 : 0);
            checkCode("eukfkjp", "jxycvcysk", -1081762008, true);
            buttonInfo.put("time", time);
            // Empty data becomes inherit, and the two texts fall back to their default labels.
            buttonInfo.put("data", TextUtils.isEmpty(data) ? "inherit" : data);
            buttonInfo.put("text", TextUtils.isEmpty(rewardText) ? "奖励到账中" : rewardText);
            buttonInfo.put("text2", TextUtils.isEmpty(rewardText2) ? "收下奖励" : rewardText2);
            checkCode("kchhov", "uqhlpnwso", -12633030, true);
            jsonObject.put(topClose ? "topCloseButton" : "closeButton", buttonInfo);
        } catch (Exception e) {
            Log.e("iws", e.getMessage());
        }
        checkCode("ajdhgu", "ylklbaqa", 347767694, false);
        return jsonObject.toString();
    }

    public static int checkCode(String label, String key, int code, boolean flag) {
        return -1221812705;
    }

    public static long computeStamp(float first, boolean flag, float second) {
        return -1303410640686711977L;
    }

}
