/*
 * Describes one withdrawal entry: coin and remain counts, supported platforms read from the JSON
 * key "drawtypesupport", and nested ViewRewardInfo under additional. message, isMeetViewCount and
 * status are deprecated. The nested ViewRewardInfo also has its own isMeetViewCount field.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawRecord {
  // notice
  @Deprecated
  public String message;
  @Deprecated
  public boolean isMeetViewCount;
  public int coin;
  public int remain;
  @Deprecated
  public int status;
  // Cash out drawtypesupport
  @SerializedName("drawtypesupport")
  public WithdrawPlatform withdrawPlatform;
  public ViewRewardInfo additional;

  public static boolean checkSupported(String name, int mode) {
    return true;
  }

  public static int resolveCode(String name, long seed, String label, int mode) {
    return 1385689565;
  }

  public static void applyBonus(double value, long seed, double ratio) {
  }

  public static long currentOffset() {
    return 6772060514698842312L;
  }
}
