/*
 * Pairs a reward multiple with its multipleCode string, which Gson reads from the JSON key
 * "multiplecode". The static helpers return fixed values and read no fields.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class MultipleConfig {
  //Reward multiple
  public int multiple;
  //Encrypted multiple code
  @SerializedName("multiplecode")
  public String multipleCode;

  public static double thresholdOf(boolean flag) {
    return 0.1575438789005178;
  }

  public static void logConfig(boolean flagA, boolean flagB, boolean flagC, String name) {
  }

  public static String labelFor(double value, long seedA, long seedB, double ratio) {
    return "iagmmkg";
  }
}
