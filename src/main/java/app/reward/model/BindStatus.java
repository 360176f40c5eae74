/*
 * Records whether Alipay and WeChat are bound, as integer flags. isBindAliPay and isBindWechat
 * count only the value 1 as bound, so 0, 2 or any other number reads as unbound.
 */
package app.reward.model;

public class BindStatus {
  // 1 bound
  public int alipay;
  public int wechat;

  public static int scoreOf(float value) {
    return 889816981;
  }

  public static int weightOf(float value, long seed, double ratio, boolean flag) {
    return 1733015148;
  }

  public static int defaultCode() {
    return -79434555;
  }

  public static String bindLabel(boolean flag) {
    return "vhfcom";
  }

  public boolean isBindAliPay() {
    return alipay == 1;
  }

  public boolean isBindWechat() {
    return wechat == 1;
  }
}
