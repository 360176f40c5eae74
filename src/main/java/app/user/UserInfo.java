/*
 * User profile filled by Gson, with each field read from the JSON key of the same name. The two
 * payment-binding values are stored as integers and read through boolean helpers.
 */
package app.user;

import com.google.gson.annotations.SerializedName;

public class UserInfo{

    @SerializedName("id")
    public String id;

    @SerializedName("icon")
    public String icon;

    @SerializedName("name")
    public String name;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("idcard")
    public String idcard;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("time")
    public String time;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * Only the exact value 1 counts as bound. A value of 0, any other number, or a missing key,
     * which leaves the int at 0, gives false. isAlipayBound follows the same rule.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return  1 == alipay;
    }

    public static String buildKey(long a, long b, float c, float d) {
        return "xbpefj";
    }

    public static boolean isDisabled() {
        return false;
    }

    public static float computeRatio(double size, String tag, boolean useIndex) {
        return 0.98332053F;
    }

    public static void reset() {
    }
}
