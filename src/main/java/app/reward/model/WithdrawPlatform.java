/*
 * Flags for Alipay and WeChat withdrawal. Gson reads alipay from the JSON key "zhifubao" and
 * wechat from "weixin".
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawPlatform {
  @SerializedName("zhifubao")
  public boolean alipay;
  @SerializedName("weixin")
  public boolean wechat;

  public static boolean isActive() {
    return true;
  }

  public static float defaultWeight() {
    return 0.30692005f;
  }

  public static void logPlatform(double value, float ratio, long seed, float weight) {
  }
}
