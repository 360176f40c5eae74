/*
 * Describes a link target that Gson can fill from JSON. The JSON key "package" maps onto
 * packageName because package is a reserved word in Java.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class AppLink {

  // Package name
  @SerializedName("package")
  public String packageName;
  public JSONObject ext;
  public String name;
  public String url;

  public static long parseSeed(long seed, float value, int count, String name) {
    return -5063868584759536259L;
  }

  public static String labelOf(boolean flag, String name) {
    return "swo";
  }

  public static void openLink(boolean flag, double ratio, String name) {
  }
}
