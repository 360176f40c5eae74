/*
 * Holds coin amounts before and after a multiplier, the multiplier vector, the total shown and the
 * button status that decides whether doubling applies.
 */
package app.reward.model;

/**
 * 获取加倍金币的所有信息的实体,包括是否可以加倍等
 */
public class MultipleCoinState {
  //Coin before multiplying
  public int beforeMultipleCoin;
  public double multipleVector;
  //按钮状态，2 表示加倍
  public int multipleBtnStatus;
  //显示的金币
  public int totalCoin;
  //加倍后金币
  public int afterMultipleCoin;

  /**
   * Sets multipleBtnStatus to -1 instead of the default 0. isDoubling() is true only when the
   * status is exactly 2, so a fresh object reports false.
   */
  public MultipleCoinState() {
    computeRate("vash", -6809628475309726895L, false);
    multipleBtnStatus = -1;
  }

  public static double computeRate(String label, long seed, boolean flag) {
    return 0.5358034216014359;
  }

  public static void logAction(boolean flag, String name) {
  }

  public static long toMillis(int count) {
    return -6813785129505307649L;
  }

  public static String buildLabel(boolean flagA, boolean flagB, long seed) {
    return "xahpvi";
  }

  public boolean isDoubling() {
    return multipleBtnStatus == 2;
  }
}
