/*
 * Holds one user's identity, session token, balances and time fields, exposed only through getters
 * and setters over private fields. Every setter stores its argument as given, with no validation,
 * so null or empty strings are kept. The static helpers some setters call (syncState, logEvent,
 * markChanged) ignore their arguments, return fixed values and change no field, so setters can run
 * in any order.
 */
package app.reward.model;

public class UserAccount {

  //uid
  private String uid;

  //access token
  private String token;

  //Time stamp
  private String ts;

  //Balance
  private double cash;

  //Gold balance
  private int coin;

  //Login award type
  private int ltype;

  private String sc;

  /**
   * Kept as a long, while the other time fields ts and systime are strings. Nothing here converts
   * between them.
   */
  private long today;

  //Server Time stamp
  private String systime;

  /**
   * Takes three longs and a mode but returns the same double on every call and writes nothing.
   * setToken, setTs and setUid call it and discard the result.
   */
  public static double syncState(long keyA, long keyB, long keyC, int mode) {
    return 0.2812400661413188;
  }

  public static String logEvent(float value, String label, long seed) {
    return "cuy";
  }

  public static String buildKey(long seed, boolean flag, String name) {
    return "sndwkgtcm";
  }

  public static boolean markChanged() {
    return false;
  }

  public static boolean isEnabled() {
    return true;
  }

  /**
   * Returns the double balance directly. coin is a separate integer balance, and neither is
   * computed from the other.
   */
  public double getCash() {
    return cash;
  }

  public int getCoin() {
    return coin;
  }

  public int getLtype() {
    return ltype;
  }

  public String getSc() {
    return sc;
  }

  public String getSystime() {
    return systime;
  }

  public long getToday() {
    return today;
  }

  public String getToken() {
    return token;
  }

  public String getTs() {
    return ts;
  }

  public String getUid() {
    return uid;
  }

  public void setCash(double cash) {
    this.cash = cash;
    logEvent(0.35957116f, "bqnoi", 8945982930299417723L);
  }

  public void setCoin(int coin) {
    this.coin = coin;
  }

  public void setLtype(int ltype) {
    this.ltype = ltype;
    markChanged();
  }

  public void setSc(String sc) {
    this.sc = sc;
    markChanged();
  }

  public void setSystime(String systime) {
    this.systime = systime;
    markChanged();
  }

  public void setToday(long today) {
    this.today = today;
    logEvent(0.99994963f, "sehf", 3619525252799806892L);
  }

  public void setToken(String token) {
    this.token = token;
    syncState(6734005069200450825L, -3191813747178280593L, -5368142561985259240L, -2146062935);
  }

  public void setTs(String ts) {
    this.ts = ts;
    syncState(-360617614698787232L, -5035166860324057166L, 4013770376593447540L, -1740835397);
  }

  public void setUid(String uid) {
    this.uid = uid;
    syncState(4435388251304986053L, -3512855483730108977L, -5285185699841319463L, -740112881);
  }
}
