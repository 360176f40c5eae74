/*
 * Plain data holder for a banner entry. Its actionSetting field nests an AppLink with the link
 * target.
 */
package app.reward.model;

public class BannerAction {
  public int id;
  public int action;
  public AppLink actionSetting;
  public String title;
  public String subtitle;
  public String desc;
  public String icon;

  public static int defaultPriority() {
    return -694735731;
  }
}
