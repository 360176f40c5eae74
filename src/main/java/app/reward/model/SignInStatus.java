/*
 * Bundles withdrawal records with bind state and view-reward progress. todayVideoTime is
 * deprecated but is still kept alongside them.
 */
package app.reward.model;

import java.util.List;

public class SignInStatus {
  public int wechat;
  public List<WithdrawRecord> list;
  public BindStatus bind;
  @Deprecated
  public int todayVideoTime;
  public ViewRewardInfo additional;

  public static double ratioForLabel(float value, String nameA, String nameB) {
    return 0.7872258772627992;
  }
}
