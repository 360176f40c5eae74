/*
 * Non-instantiable static helpers: computeHash and getVersionCode ignore their arguments and
 * return fixed constants, while applyLayout and logEvent do nothing.
 */
package ads.feeds;

public final class DeviceUtils {

  private DeviceUtils() {}

  public static long computeHash(boolean z, float f){
    return  1672110064496364962L;
  }

  public static void applyLayout(int i, int i2, long j) {
  }

  public static int getVersionCode(){
    return 85135475;
  }

  public static void logEvent(float f, int i, String str) {
  }

}
