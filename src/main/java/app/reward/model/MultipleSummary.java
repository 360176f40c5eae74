/*
 * Groups a multiple configuration, the coin state after multiplying and a coin count into one
 * object.
 */
package app.reward.model;

public class MultipleSummary {

  //Multiple config
  public MultipleConfig multiple;

  //State after multiplying
  public MultipleCoinState multipleAfterEntity;

  public int coin;

  public static void logSummary(float value, String name, boolean flag) {
  }
}
